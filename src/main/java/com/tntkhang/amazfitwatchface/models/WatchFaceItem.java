/*
 * Holds a watch face's download URLs; the list reference is stored and returned as given, with no
 * copy and no null check.
 */
package com.tntkhang.amazfitwatchface.models;

import java.util.List;

public final class WatchFaceItem {
    private final List<String> downloadUrls;

    public WatchFaceItem(List<String> downloadUrls) {
        this.downloadUrls = downloadUrls;
    }

    public List<String> getDownloadUrls() {
        return downloadUrls;
    }
}
