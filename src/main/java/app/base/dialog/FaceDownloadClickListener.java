/*
 * Dialog list-item listener that passes the chosen download URL of a watch face to a callback,
 * then closes the dialog.
 */
package app.base.dialog;

import android.content.DialogInterface;

import com.tntkhang.amazfitwatchface.models.WatchFaceItem;

import app.base.dialog.callback.FaceDownloadListener;

public final class FaceDownloadClickListener implements DialogInterface.OnClickListener {
    public final FaceDownloadListener callback;
    public final WatchFaceItem face;

    public FaceDownloadClickListener(FaceDownloadListener callback, WatchFaceItem face) {
        this.callback = callback;
        this.face = face;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        // position indexes the face's download URL list; for example, tapping the second row
        // passes getDownloadUrls().get(1).
        callback.onDownloadUrlSelected(face.getDownloadUrls().get(position));
        dialog.dismiss();
    }

}
