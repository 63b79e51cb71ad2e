// Stand-in for the ad service's full-screen content callback.
package com.google.android.gms.ads;

/**
 * This stub lacks the real class's onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
