package valsavo.iPhoneNewFeatures;

/**
 * Page 7, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page7Activity extends menu2 {
}
