package valsavo.iPhoneNewFeatures;

/**
 * Page 1, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page1Activity extends menu2 {
}
