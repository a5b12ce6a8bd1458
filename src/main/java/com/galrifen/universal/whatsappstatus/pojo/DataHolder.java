/*
 * Holds one media item as an image path, a video Uri and an int kind whose two named values are
 * MIME_IMAGE (0) and MIME_VIDEO (1). The constructor stores all three without checking them, and
 * the class offers no setters.
 */
package com.galrifen.universal.whatsappstatus.pojo;

import android.net.Uri;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataHolder {
    public static final int MIME_IMAGE = 0;
    public static final int MIME_VIDEO = 1;
    private int mimeType;
    private String mImagePath;
    private Uri mVideoUri;

    public DataHolder(String imagePath, Uri videoUri, int mimeType) {
        mImagePath = imagePath;
        mVideoUri = videoUri;
        this.mimeType = mimeType;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public int getMimeType() {
        return mimeType;
    }

    public Uri getVideoUri() {
        return mVideoUri;
    }


    /**
     * Kept only in source, so it does not exist at run time; it declares no members and does not
     * limit which ints reach the constructor.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MIME_TYPE {

    }

}
