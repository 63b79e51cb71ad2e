/*
 * Click listener that dismisses its dialog and then tries to launch a health companion app,
 * showing a not-found message if the package manager gives no launch intent.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tntkhang.amazfitwatchface.huawband.R;

public final class LaunchHealthAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The equals compares two literals and is false, so the fixed package name is used;
        // BIP_ZEPP_PACKAGE_NAME is consulted only when the literal is bip.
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

    public LaunchHealthAppClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

}
