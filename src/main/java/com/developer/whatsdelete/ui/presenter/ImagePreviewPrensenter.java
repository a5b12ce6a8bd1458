/*
 * Presenter behind the image preview; each action takes the file path. Save and delete open prompt
 * screens from mContext, so mContext must be an Activity.
 */
package com.developer.whatsdelete.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.developer.whatsdelete.adsprompt.ShowAdsWADownloadStatus;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.ui.view.ImagePreviewView;

import java.io.File;

/**
 * Save and delete ask first through their prompts, whose results come back to the preview
 * activity; share hands the file to a chooser.
 */
public class ImagePreviewPrensenter extends BasePresenter<ImagePreviewView> {

    public ImagePreviewPrensenter(ImagePreviewView view, Context context) {
        super(view, context);
    }

    public void downloadImage(String path) {
        ShowAdsWADownloadStatus.start((Activity) mContext, path);
    }

    public void shareImage(String path) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(path));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI without a storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser appears every time, even when a default sharing app is set.
        mContext.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    public void deleteImage(String path) {
        ShowAdsWhatsDeletePrompt.start((Activity) mContext, path, false);
    }
}
