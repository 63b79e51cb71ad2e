/*
 * Robolectric tests for the dialog that ConfirmDialogs.Companion.show builds. Its three links must
 * be underlined and open their pages, and the video link must try the video app's URI before the
 * web link. The checkbox must store each toggle, and OK must dismiss before running the callback.
 * @Before shows a fresh dialog for each test, and the fields record what the OK callback saw.
 */
package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tntkhang.amazfitwatchface.huawband.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {
    /**
     * The id both video URIs end with, after the app scheme or the short web address.
     */
    private static final String VIDEO_ID = "sTADXBZEu6Y";
    private Activity activity;
    private ShadowActivity shadowActivity;
    /**
     * Counts how often the OK callback ran; cancelling must leave it at zero.
     */
    private int okClicks;
    /**
     * Whether the dialog was still showing when the callback ran; false proves dismissal comes
     * first.
     */
    private boolean showingAtOk;

    @Before
    public void showDialog() {
        activity = Robolectric.setupActivity(Activity.class);
        shadowActivity = shadowOf(activity);
        // The store must be initialised before the dialog, since its checkbox writes to it.
        s.a.a.init(activity);
        ConfirmDialogs.Companion.show(activity, () -> {
            okClicks++;
            showingAtOk = ShadowDialog.getLatestDialog().isShowing();
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private View view(int id) {
        // Always reads the latest dialog, so after a second show it finds the new dialog's views.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void webLinksAreUnderlinedAndOpenTheirPages() {
        for (int id : new int[]{R.id.tv_download_health_app_link, R.id.tv_download_health_app_link_backup, R.id.tv_open_youtube}) {
            // A nonzero AND means the underline bit is set, whatever other flags the view carries.
            assertNotEquals(0, ((TextView) view(id)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        }
        // getNextStartedActivity removes the intent it returns, so each assert reads only the
        // intent from the click just before it.
        view(R.id.tv_download_health_app_link).performClick();
        assertEquals("https://www.mediafire.com/file/ckbra4olpc8cud5/Huawei-Health-11.0.9.516.apk/file",
                shadowActivity.getNextStartedActivity().getDataString());
        view(R.id.tv_download_health_app_link_backup).performClick();
        Intent backup = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, backup.getAction());
        assertEquals("http://bit.ly/2We4XZC", backup.getDataString());
    }

    /** The dialog's third link and the three tutorial listeners each hold their own copy of this path. */
    @Test
    public void tutorialVideoOpensInTheAppElseOnTheWeb() {
        List<Runnable> clicks = Arrays.asList(
                () -> view(R.id.tv_open_youtube).performClick(),
                () -> new OpenTutorialVideoClickListener(activity).onClick(null),
                () -> new OpenTutorialVideoAltClickListener(activity).onClick(null),
                () -> new OpenTutorialVideoThirdClickListener(activity).onClick(null));
        // With no activity checking, every started intent succeeds, so all four paths start the
        // app URI first.
        for (Runnable click : clicks) {
            click.run();
            assertEquals("vnd.youtube:" + VIDEO_ID, shadowActivity.getNextStartedActivity().getDataString());
        }

        // Only a browser is installed: no activity takes the app URI.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, web);
        // From here on, starting an intent that no activity matches fails. The app URI is refused,
        // so each path must fall back to the web link. The filter needs CATEGORY_DEFAULT because
        // implicit starts only match activities that declare it.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (Runnable click : clicks) {
            click.run();
            assertEquals("https://youtu.be/" + VIDEO_ID, shadowActivity.getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void checkboxStoresEachToggle() {
        CheckBox checkBox = (CheckBox) view(R.id.chxbox_donot_show_again);
        checkBox.performClick();
        assertTrue(s.a.a.b("CONFIRM_HEATH_ISTANLLED_BY_TAICHI"));
        // The second click stores false, so the listener writes the checked state rather than
        // always true.
        checkBox.performClick();
        assertFalse(s.a.a.b("CONFIRM_HEATH_ISTANLLED_BY_TAICHI"));

        // Setting the singleton listener directly must store the same key the dialog's own
        // listener does.
        checkBox.setOnCheckedChangeListener(HeathTaichiCheckedListener.INSTANCE);
        checkBox.performClick();
        assertTrue(s.a.a.b("CONFIRM_HEATH_ISTANLLED_BY_TAICHI"));
    }

    @Test
    public void okDismissesThenRunsOkClick_andNothingElseRunsIt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling is not OK, so the callback must not run.
        dialog.cancel();
        assertEquals(0, okClicks);

        // A fresh dialog is needed because the first was cancelled; okClicks carries over and is
        // still zero.
        showDialog();
        view(R.id.btn_ok).performClick();
        assertEquals(1, okClicks);
        // Worked case: one click gives okClicks 1 and showingAtOk false, so the dialog was gone
        // before the callback ran.
        assertFalse(showingAtOk);
    }
}
