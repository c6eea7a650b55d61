/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain replacement
 * with only the members that menu1 calls. It plays an empty rewarded ad on this device.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import java.util.function.Consumer;

/** Answers on the main thread, later than the call, as the service does, to the listener set then. */
public class RewardedVideoAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        main.post(() -> loaded = true);
        tell(RewardedVideoAdListener::onRewardedVideoAdLoaded);
    }

    /** Plays a loaded ad, which is then used up; without one it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        tell(RewardedVideoAdListener::onRewardedVideoAdOpened);
        tell(RewardedVideoAdListener::onRewardedVideoStarted);
        tell(l -> l.onRewarded(new RewardItem()));
        tell(RewardedVideoAdListener::onRewardedVideoAdClosed);
    }

    private void tell(Consumer<RewardedVideoAdListener> call) {
        main.post(() -> {
            if (listener != null) {
                call.accept(listener);
            }
        });
    }
}
