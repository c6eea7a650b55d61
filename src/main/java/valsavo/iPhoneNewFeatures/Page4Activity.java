package valsavo.iPhoneNewFeatures;

/**
 * Page 4, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page4Activity extends menu2 {
}
