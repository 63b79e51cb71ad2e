/*
 * Picks a tutorial video id by comparing the literal flavor name against known names, then opens
 * it in the YouTube app, or in a browser through a web link if that app is absent.
 */
package app.base.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenTutorialVideoClickListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View v) {
        // the build flavor name is compiled in as "huawband"
        String videoId = "";
        // All ifs run in sequence on literal comparisons, so the last matching one wins; with
        // huawband only that branch assigns, leaving other ids unused.
        if ("huawband".equals("gtr2")) {
            videoId = "4gyO-5pSPtM";
        }
        if ("huawband".equals("gts")) {
            videoId = "9TUrDuvM5ZQ";
        }
        if ("huawband".equals("trex")) {
            videoId = "yoWaQTgkVLU";
        }
        if ("huawband".equals("huawgt")) {
            videoId = "uce3qe-BKeM";
        }

        if ("huawband".equals("haylofaces")) {
            videoId = "CwXE_hnm2PY";
        }
        if ("huawband".equals("huawband")) {
            videoId = "sTADXBZEu6Y";
        }
        if ("huawband".equals("bip")) {
            if (s.a.a.f("BIP_FOLDER_NUMBER", -1) == 69) {
                videoId = "z2U0N3GtmsM";
            }
        }
        // prefer the YouTube app, fall back to the browser
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/" + videoId));
        try {
            // ActivityNotFoundException here triggers the web intent; an exception from that
            // second start propagates to the caller.
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(webIntent);
        }
    }

    public OpenTutorialVideoClickListener(Context context) {
        this.context = context;
    }

}
