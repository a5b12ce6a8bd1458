/*
 * onProgress carries one item's current state, while onComplete carries the whole list, so the
 * receiver can rebuild its view from it.
 */
package com.galrifen.universal;

import com.galrifen.universal.helper.DownloadingMediaInfo;

import java.util.List;

/**
 * Told by the link download of each download's progress, of the list once a download is done,
 * and when the page of a link has been read (so a waiting dialog can close).
 */
public interface DownloadingListener {
    void onProgress(DownloadingMediaInfo downloadingMediaInfo);

    void onComplete(List<DownloadingMediaInfo> downloadList);

    void dismissProgressDialog();
}
