/*
 * On click, deletes the entries of the app's cache directory and then the directory itself,
 * dismisses the dialog, and shows a success message.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tntkhang.amazfitwatchface.huawband.R;

import java.io.File;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    public ClearCacheClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        File dir = context.getCacheDir();
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null on an I/O error; in that case only the directory delete below is
            // tried.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // File.delete removes only files and empty directories, so a non-empty
                    // subdirectory is left in place; the result is ignored.
                    new File(dir, children[i]).delete();
                }
            }
            dir.delete();
        }
        dialog.dismiss();
        p.a.a.a.c(context, context.getString(R.string.success)).show();
    }
}
