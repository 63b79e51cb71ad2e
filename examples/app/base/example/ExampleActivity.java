/*
 * Sets up one screen with the library. The store is initialised first because the ad manager reads
 * its flags. Then the ad request starts and the confirm dialog is shown at once.
 */
package app.base.example;

import android.app.Activity;
import android.os.Bundle;

import app.base.dialog.ConfirmDialogs;
import app.base.dialog.InterstitialAdManager;
import kotlin.Unit;

/**
 * An app's screen using the library: it starts the store, loads an interstitial ad and asks the
 * user to confirm the health app; OK shows the ad once it has loaded.
 */
public class ExampleActivity extends Activity {
    public final InterstitialAdManager adManager = new InterstitialAdManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s.a.a.init(this);
        adManager.loadAd(this);
        ConfirmDialogs.Companion.show(this, () -> {
            // The load answers later through the main looper, so an OK pressed before then shows
            // no ad.
            if (adManager.interstitialAd != null) {
                adManager.interstitialAd.show(this);
            }
            return Unit.INSTANCE;
        });
    }
}
