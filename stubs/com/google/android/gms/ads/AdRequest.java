/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain replacement
 * with only the members that menu1 calls. It plays an empty rewarded ad on this device.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
