/*
 * Forwards to the gallery's EffectManager, so the status screens get the same image-only and
 * video-only lists of a folder that the gallery gets. It keeps no state and adds no filtering of
 * its own.
 */
package com.galrifen.universal.whatsappstatus.helper;

import android.content.Context;

import com.galrifen.universal.gallery.MediaData;

import java.util.List;

/**
 * The saved-status lists of the own gallery: images only, or videos only, newest first.
 */
public class EffectManager {
    public static List<MediaData> getImageFromFolder(Context context, String folderPath) {
        return com.galrifen.universal.gallery.EffectManager.getonlyImageFromFolder(context, folderPath);
    }

    public static List<MediaData> getVideoFromFolder(Context context, String folderPath) {
        return com.galrifen.universal.gallery.EffectManager.getonlyVideoFromFolder(context, folderPath);
    }
}
