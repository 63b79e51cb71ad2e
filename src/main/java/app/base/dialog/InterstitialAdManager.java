/*
 * Requests an interstitial ad unless the pro flag is set or too little time has passed since the
 * last full-screen ad. InterstitialLoadCallback stores the loaded ad back into interstitialAd, and
 * InterstitialDismissCallback clears it on show and calls loadAd again after dismissal.
 */
package app.base.dialog;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public InterstitialAd interstitialAd;
    public AdClosedListener listener;
    public FirebaseAnalytics analytics;

    public final void loadAd(Context context) {

        //no ads once pro is activated
        if (s.a.a.b("PRO_VERSION_IS_ACTIVATED")) return;
        // With the default of 0 when nothing was recorded, the elapsed time equals the current
        // clock, which passes any smaller interval.
        long lastAdsTime = s.a.a.d().b.getLong("LAST_SHOW_FULL__SCREEN_ADS", 0L);
        boolean canReload =
                (System.currentTimeMillis() - lastAdsTime > b.f.d.b0.g.d().e("ads_inter_reload_interval"));

        Log.i("AdsLog", "Inte load ads: canReload: " + canReload);
        if (!canReload) return;
        // A non-null ad has been loaded but not yet shown, so no second request is made while it
        // waits.
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            analytics = FirebaseAnalytics.getInstance(context);
            InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000"
                    , adRequest, new InterstitialLoadCallback(this, context)
            );
        }
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
