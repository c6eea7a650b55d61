package valsavo.iPhoneNewFeatures;

/**
 * Page 6, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page6Activity extends menu2 {
}
