/*
 * Receives the one download URL picked from a watch face's list.
 */
package app.base.dialog.callback;

public interface FaceDownloadListener {
    void onDownloadUrlSelected(String url);
}
