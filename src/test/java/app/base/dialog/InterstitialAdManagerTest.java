/*
 * Tests InterstitialAdManager's load rules against the ad, remote-config and store stubs. Nothing
 * is requested while the pro flag is set or while the reload interval has not passed since the
 * last show. One ad is held at a time, and a show empties the slot and stamps the time. A failure
 * or a dismissal leads to a reload. The stub ad answers through a main-looper post, so loadAd
 * idles the looper before the slot is checked.
 */
package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private Activity activity;
    private final InterstitialAdManager manager = new InterstitialAdManager();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        s.a.a.init(activity);
        // The config stub is one instance for the whole process, so its values are cleared per
        // test; a missing interval reads as 0.
        b.f.d.b0.g.d().values.clear();
    }

    private void loadAd() {
        manager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void proVersionOrAnUnexpiredIntervalRequestsNothing() {
        s.a.a.l("PRO_VERSION_IS_ACTIVATED", true);
        loadAd();
        assertNull(manager.interstitialAd);

        s.a.a.l("PRO_VERSION_IS_ACTIVATED", false);
        // Worked numbers: the interval is 60000 ms. With the last show stamped now, under 60000 ms
        // have passed and nothing is requested. Stamped 60001 ms back, the interval has passed and
        // an ad loads.
        b.f.d.b0.g.d().values.put("ads_inter_reload_interval", 60_000L);
        s.a.a.l("LAST_SHOW_FULL__SCREEN_ADS", System.currentTimeMillis());
        loadAd();
        assertNull(manager.interstitialAd);

        s.a.a.l("LAST_SHOW_FULL__SCREEN_ADS", System.currentTimeMillis() - 60_001L);
        loadAd();
        assertNotNull(manager.interstitialAd);
    }

    @Test
    public void oneLoadedAdIsHeldWithItsContentCallback() {
        loadAd();
        InterstitialAd held = manager.interstitialAd;
        assertNotNull(held);
        loadAd();
        // A second load while an ad is held keeps that same instance.
        assertSame(held, manager.interstitialAd);

        // The content callback is attached: showing empties the slot and stores the show time.
        long before = System.currentTimeMillis();
        // The stub show runs shown and then dismissed at once, so the slot is empty and the time
        // stored by the time show returns.
        held.show(activity);
        assertNull(manager.interstitialAd);
        // The store stub has no long reader, so the time is read from its SharedPreferences.
        long shownAt = s.a.a.d().b.getLong("LAST_SHOW_FULL__SCREEN_ADS", 0L);
        assertTrue(shownAt >= before && shownAt <= System.currentTimeMillis());
    }

    @Test
    public void aFailedLoadLeavesTheSlotEmptyAndTheNextLoadRequestsAgain() {
        new InterstitialLoadCallback(manager, activity).onAdFailedToLoad(new LoadAdError());
        assertNull(manager.interstitialAd);
        loadAd();
        assertNotNull(manager.interstitialAd);
    }

    @Test
    public void dismissedTellsTheListenerThenLoadsAgain() {
        List<String> closed = new ArrayList<>();
        manager.listener = () -> closed.add("closed");
        new InterstitialDismissCallback(new InterstitialLoadCallback(manager, activity)).onAdDismissedFullScreenContent();
        // The listener hears of the dismissal at once; the new ad arrives only after the looper
        // idles.
        assertEquals(1, closed.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.interstitialAd);
    }
}
