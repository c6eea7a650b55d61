package valsavo.iPhoneNewFeatures;

/**
 * Page 3, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page3Activity extends menu2 {
}
