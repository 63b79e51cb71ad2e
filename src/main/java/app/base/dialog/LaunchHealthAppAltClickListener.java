/*
 * Click listener that dismisses its dialog and opens a health companion app by package name, or
 * shows a not-found message when no launch intent exists.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tntkhang.amazfitwatchface.huawband.R;

public final class LaunchHealthAppAltClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Both sides of equals are literals, so the condition is false and the fixed package name
        // is chosen; the stored BIP_ZEPP_PACKAGE_NAME value would be read only if the literal were
        // bip.
        String packageName = "huawband".equals("bip") && s.a.a.a("BIP_ZEPP_PACKAGE_NAME")
                ? s.a.a.g("BIP_ZEPP_PACKAGE_NAME").toString() : "com.xiaomi.hm.health";
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(
                packageName
        );
        if (launchIntent != null) {
            context.startActivity(launchIntent);//null when the package is not installed
        } else {
            p.a.a.a.b(
                    context,
                    context.getString(R.string.do_not_found_application_to_open)
            ).show();
        }

    }

    public LaunchHealthAppAltClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

}
