package valsavo.iPhoneNewFeatures;

/**
 * Page 9, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page9Activity extends menu2 {
}
