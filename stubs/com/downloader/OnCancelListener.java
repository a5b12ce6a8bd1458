// Stand-in for PRDownloader's com.downloader.OnCancelListener (library not served here).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
