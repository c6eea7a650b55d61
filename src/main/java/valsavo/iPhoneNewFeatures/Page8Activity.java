package valsavo.iPhoneNewFeatures;

/**
 * Page 8, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page8Activity extends menu2 {
}
