package valsavo.iPhoneNewFeatures;

/**
 * Page 2, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page2Activity extends menu2 {
}
