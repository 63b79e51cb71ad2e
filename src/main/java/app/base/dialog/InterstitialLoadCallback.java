/*
 * Receives the result of an interstitial load request: a loaded ad is stored on the manager and
 * given a content callback that reaches the manager and context through this object. A failed load
 * leaves the manager's ad null.
 */
package app.base.dialog;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final Context context;

    @Override
    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
        super.onAdLoaded(loadedInterstitialAd);
        Log.i("AdsLog", "Ads loaded, ready to show");
        manager.interstitialAd = loadedInterstitialAd;
        // The callback is attached here, before any show, so that show and dismissal events update
        // the manager.
        loadedInterstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

    public InterstitialLoadCallback(
            InterstitialAdManager manager,
            Context context
    ) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

}
