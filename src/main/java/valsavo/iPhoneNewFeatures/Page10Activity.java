package valsavo.iPhoneNewFeatures;

/**
 * Page 10, opened from menu1's tile; the page screen itself is menu2.
 */
public class Page10Activity extends menu2 {
}
