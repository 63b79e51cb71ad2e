/*
 * On click, picks a video id through checks against the literal flavor name, then opens it in the
 * YouTube app, falling back to a web link when no app handles the first intent.
 */
package app.base.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenTutorialVideoAltClickListener implements
        View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View v) {
        // the build flavor name is compiled in as "huawband"
        String videoId = "";
        // Each check compares two literals and none returns early, so only the huawband test
        // matches and its id is used; a later matching if would overwrite an earlier one.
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
            // If this throws ActivityNotFoundException the web intent is started instead; a
            // failure on that second call is not caught.
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(webIntent);
        }
    }

    public OpenTutorialVideoAltClickListener(Context context) {
        this.context = context;
    }

}
