/*
 * Must be added to a Picasso instance as a request handler; any URI with the "video" scheme is
 * then routed here.
 */
package com.developer.whatsdelete.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

/**
 * Picasso handler for "video:/path/to/file" requests: it answers with a thumbnail of the video.
 */
public class VideoRequestHandler extends RequestHandler {
    public static final String SCHEME_VIDEO = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && SCHEME_VIDEO.equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request data, int networkPolicy) {
        // "video:/path/clip.mp4" gives "/path/clip.mp4". An opaque "video:clip.mp4" has no path,
        // so it falls back to "clip.mp4".
        String path = data.uri.getPath() != null ? data.uri.getPath() : data.uri.getSchemeSpecificPart();
        Bitmap bm = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        // DISK records where Picasso got the bitmap from.
        return bm == null ? null : new Result(bm, Picasso.LoadedFrom.DISK);
    }
}
