/*
 * Results of delete and save, reported back to the preview screen.
 */
package com.developer.whatsdelete.ui.view;

import com.developer.whatsdelete.base.BaseView;

public interface ImagePreviewView extends BaseView {
    void onImageDeleted();

    void onImageDownloaded(boolean success);
}
