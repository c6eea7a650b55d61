/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain replacement
 * with only the members that menu1 calls. It plays an empty rewarded ad on this device.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
