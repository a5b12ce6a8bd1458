/*
 * Each callback receives the adapter position of the row whose control was tapped.
 */
package com.galrifen.universal;

/**
 * Clicks on a row of the download list, by row position.
 */
public interface ActionListener {
    void onPauseDownload(int position);

    void onResumeDownload(int position);

    void onRemoveDownload(int position);

    void onViewDownload(int position);

    void onPlayDownload(int position);
}
