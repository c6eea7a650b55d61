package valsavo.iPhoneNewFeatures;

/**
 * Page 5, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page5Activity extends menu2 {
}
