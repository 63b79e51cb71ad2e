/*
 * Full-screen callback for a loaded interstitial: on show it clears the manager's ad and records
 * the show time, and on dismissal it notifies the manager's listener and starts another load.
 */
package app.base.dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends
        FullScreenContentCallback {
    public final InterstitialLoadCallback parent;

    public InterstitialDismissCallback(InterstitialLoadCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown; it can't be shown a second time.
        parent.manager.interstitialAd = null;
        s.a.a.l("LAST_SHOW_FULL__SCREEN_ADS", System.currentTimeMillis());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        InterstitialAdManager.AdClosedListener listener = parent.manager.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
        // Because the show time was just recorded, loadAd's interval check fails here for any
        // interval longer than the ad was on screen, so no request is made then.
        parent.manager.loadAd(parent.context);
    }
}
