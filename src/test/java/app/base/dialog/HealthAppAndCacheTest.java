package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.tntkhang.amazfitwatchface.huawband.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

@RunWith(RobolectricTestRunner.class)
public class HealthAppAndCacheTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        s.a.a.init(activity);
    }

    private AlertDialog showingDialog() {
        return new AlertDialog.Builder(activity).setMessage("message").show();
    }

    @Test
    public void launchStartsTheHealthApp_orSaysItIsNotFound() {
        List<BiFunction<Dialog, Context, View.OnClickListener>> listeners = Arrays.asList(
                LaunchHealthAppClickListener::new, LaunchHealthAppAltClickListener::new);
        for (BiFunction<Dialog, Context, View.OnClickListener> listener : listeners) {
            ShadowToast.reset();
            AlertDialog dialog = showingDialog();
            listener.apply(dialog, activity).onClick(null);
            assertFalse(dialog.isShowing());
            assertEquals(activity.getString(R.string.do_not_found_application_to_open), ShadowToast.getTextOfLatestToast());
        }

        ComponentName health = new ComponentName("com.xiaomi.hm.health", "com.xiaomi.hm.health.MainActivity");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(health);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(health, launcher);
        for (BiFunction<Dialog, Context, View.OnClickListener> listener : listeners) {
            AlertDialog dialog = showingDialog();
            listener.apply(dialog, activity).onClick(null);
            assertFalse(dialog.isShowing());
            assertEquals(health, shadowOf(activity).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void clearCacheRemovesTheCachedFiles() throws Exception {
        File cached = new File(activity.getCacheDir(), "face.bin");
        assertTrue(cached.createNewFile());
        AlertDialog dialog = showingDialog();
        new ClearCacheClickListener(dialog, activity).onClick(null);
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }
}
