/*
 * Robolectric tests for the small click listeners behind the dialogs. Each listener is built
 * directly around a plain shown AlertDialog and clicked with a null view. Each is then checked for
 * what it ran, what it stored in s.a.a, what it logged or toasted, and that the dialog was
 * dismissed. Listener pairs go through identical asserts via constructor references, so both
 * classes of a pair must keep the same constructor parameters in the same order.
 */
package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tntkhang.amazfitwatchface.huawband.R;
import com.tntkhang.amazfitwatchface.models.WatchFaceItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import app.base.dialog.callback.SizeSelectListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class DialogListenersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        s.a.a.init(activity);
    }

    /**
     * A real shown dialog, so isShowing turns false only if the listener dismisses it; the message
     * just gives it content.
     */
    private AlertDialog showingDialog() {
        return new AlertDialog.Builder(activity).setMessage("message").show();
    }

    @Test
    public void actionRunsThenDismisses_andAThrowingActionLeavesTheDialogOpen() {
        // Both classes must fit this (action, dialog) constructor shape.
        List<BiFunction<Function0, AlertDialog, View.OnClickListener>> listeners = Arrays.asList(
                ActionDismissClickListener::new, ActionDismissAltClickListener::new);
        for (BiFunction<Function0, AlertDialog, View.OnClickListener> listener : listeners) {
            List<String> runs = new ArrayList<>();
            AlertDialog dialog = showingDialog();
            // A null view works, so these listeners never read the clicked view.
            listener.apply(() -> runs.add("action"), dialog).onClick(null);
            assertEquals(Arrays.asList("action"), runs);
            assertFalse(dialog.isShowing());

            AlertDialog kept = showingDialog();
            try {
                // If the action throws, the exception leaves onClick before the dismiss, so the
                // dialog stays open; fail() is reached only if nothing was thrown.
                listener.apply(() -> {
                    throw new IllegalStateException();
                }, kept).onClick(null);
                fail();
            } catch (IllegalStateException expected) {
                assertTrue(kept.isShowing());
            }
        }
    }

    @Test
    public void confirmPairHandsTheValuesAsTheyAreAtClickTime() {
        // Kotlin's Ref boxes: the listener holds the boxes, not their contents.
        Ref.IntRef state = new Ref.IntRef();
        Ref.ObjectRef<Object> first = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> second = new Ref.ObjectRef<>();
        List<Object> received = new ArrayList<>();
        AlertDialog dialog = showingDialog();
        ConfirmPairClickListener listener = new ConfirmPairClickListener(
                (a, b, c) -> received.addAll(Arrays.asList(a, b, c)), state, first, second, dialog);
        // The values are set after construction, so the asserted list proves they are read at
        // click time, giving 3, first, second in that order.
        state.element = 3;
        first.element = "first";
        second.element = "second";
        listener.onClick(null);
        assertEquals(Arrays.asList(3, "first", "second"), received);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void faceDownloadReportsTheUrlAtTheClickedPosition() {
        List<String> selected = new ArrayList<>();
        AlertDialog dialog = showingDialog();
        WatchFaceItem face = new WatchFaceItem(Arrays.asList("https://a.example/face", "https://b.example/face"));
        // A dialog item listener: position 1 indexes the second URL, and the dialog it is handed
        // is the one it dismisses.
        new FaceDownloadClickListener(selected::add, face).onClick(dialog, 1);
        assertEquals(Arrays.asList("https://b.example/face"), selected);
        assertFalse(dialog.isShowing());
    }

    /**
     * Four parameters are more than a BiFunction takes, so this interface gives both size
     * listeners' constructors one shape: analytics, size box, dialog, callback.
     */
    private interface SizeListenerFactory {
        View.OnClickListener create(FirebaseAnalytics analytics, Ref.BooleanRef size, AlertDialog dialog, SizeSelectListener callback);
    }

    @Test
    public void watchSizeIsStoredLoggedAndHandedOn() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        SizeListenerFactory[] listeners = {WatchSize42mmClickListener::new, WatchSizeGtrClickListener::new};
        // Each listener's larger size, matched by index: 46mm for the 42mm listener, 47mm for the
        // Gtr one.
        String[] largeSizes = {"46mm", "47mm"};
        for (int i = 0; i < listeners.length; i++) {
            for (boolean is42mm : new boolean[]{true, false}) {
                Ref.BooleanRef size = new Ref.BooleanRef();
                size.element = is42mm;
                List<Boolean> selected = new ArrayList<>();
                AlertDialog dialog = showingDialog();
                // Cleared for each case so that get(0) below is this click's event.
                ShadowLog.clear();
                listeners[i].create(analytics, size, dialog, selected::add).onClick(null);

                // Worked case: i = 1 with is42mm false stores false, hands true (the large size)
                // to the callback and logs an event mentioning 47mm.
                assertEquals(is42mm, s.a.a.b("CONPATIBLE_42MM"));
                assertEquals(Arrays.asList(!is42mm), selected);
                assertFalse(dialog.isShowing());
                // The analytics stub logs the event name and the Bundle's text under this tag, so
                // the size is looked for in that text.
                String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
                assertTrue(logged, logged.contains(is42mm ? "42mm" : largeSizes[i]));
            }
        }
    }

    @Test
    public void locationChangeIsConfirmed() {
        AlertDialog dialog = showingDialog();
        new LocationChangeConfirmListener(dialog).onClick(null);
        assertTrue(s.a.a.b("HUAWATCH_LOCATION_CHANGE_CONFIRMED"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchStartsTheHealthApp_orSaysItIsNotFound() {
        List<BiFunction<Dialog, Context, View.OnClickListener>> listeners = Arrays.asList(
                LaunchHealthAppClickListener::new, LaunchHealthAppAltClickListener::new);
        for (BiFunction<Dialog, Context, View.OnClickListener> listener : listeners) {
            // Reset so the toast checked below comes from this click.
            ShadowToast.reset();
            AlertDialog dialog = showingDialog();
            listener.apply(dialog, activity).onClick(null);
            assertFalse(dialog.isShowing());
            // With no launchable health app installed, both listeners dismiss the dialog and show
            // the not-found toast.
            assertEquals(activity.getString(R.string.do_not_found_application_to_open), ShadowToast.getTextOfLatestToast());
        }

        ComponentName health = new ComponentName("com.xiaomi.hm.health", "com.xiaomi.hm.health.MainActivity");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // Registering one activity of that package with a MAIN and LAUNCHER filter is enough for
        // both listeners to start it.
        packageManager.addActivityIfNotPresent(health);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(health, launcher);
        for (BiFunction<Dialog, Context, View.OnClickListener> listener : listeners) {
            AlertDialog dialog = showingDialog();
            listener.apply(dialog, activity).onClick(null);
            assertFalse(dialog.isShowing());
            // Both start exactly the registered component, after dismissing the dialog.
            assertEquals(health, shadowOf(activity).getNextStartedActivity().getComponent());
        }
    }

    @Test
    public void clearCacheRemovesTheCachedFiles() throws Exception {
        // One file inside the cache directory stands for cached data; only its removal is checked.
        File cached = new File(activity.getCacheDir(), "face.bin");
        assertTrue(cached.createNewFile());
        AlertDialog dialog = showingDialog();
        new ClearCacheClickListener(dialog, activity).onClick(null);
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }
}
