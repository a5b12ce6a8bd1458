/*
 * Receives the media files listed for the gallery, which the Constants listings build.
 */
package com.developer.whatsdelete.ui.view;

import com.developer.whatsdelete.base.BaseView;
import com.developer.whatsdelete.pojo.MediaData;

import java.util.List;

public interface MediaView extends BaseView {
    void onMediaLoaded(List<MediaData> mediaTypes);
}
