/*
 * Runs ExampleActivity through setup with the stubs. Once the main looper has delivered the ad, OK
 * closes the dialog and shows the ad, whose stub show runs the dismissal path.
 */
package app.base.example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.tntkhang.amazfitwatchface.huawband.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Test
    public void okOnTheConfirmDialogShowsTheLoadedAd() {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        // The stub load answers through a main-looper post, so the ad is held only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.adManager.interstitialAd);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        assertNull(activity.adManager.interstitialAd);
        // The stored show time is read back; the 0 default would mean no show was recorded.
        assertTrue(s.a.a.d().b.getLong("LAST_SHOW_FULL__SCREEN_ADS", 0L) > 0L);
    }
}
