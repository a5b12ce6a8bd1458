/*
 * Inflates or wraps the video preview layout and keeps typed references to its sixteen child views
 * plus its CoordinatorLayout root. Both inflate overloads end in bind, which looks up every child
 * by ID and only then calls the private constructor, so an instance never holds a null field.
 * Callers can inflate a fresh tree or pass an already inflated one to bind, and either way the
 * root must be a CoordinatorLayout. The fields are final and are never looked up again, so a
 * replaced view tree needs a new binding.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.ralrovo.socialvideo.R;

/**
 * Implements ViewBinding so that getRoot hands back the inflated root. Children are public final
 * fields rather than getters.
 */
public final class VideoPreviewLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout datelin;

  @NonNull
  public final LinearLayout deleteVideo;

  @NonNull
  public final RelativeLayout downloadPrompt;

  @NonNull
  public final ImageButton imgPlay;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SeekBar mediaSeekBar;

  @NonNull
  public final LinearLayout savedVideo;

  @NonNull
  public final LinearLayout shareVideo;

  @NonNull
  public final Toolbar toolbarMainVideo;

  @NonNull
  public final TextView txtElapsed;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final LinearLayout videoBannerAds;

  @NonNull
  public final RelativeLayout videoControlsView;

  /**
   * Resolved from R.id.video_view, a different view from the videoview field below. The two names
   * differ only in letter case, so a slip in case picks the other widget.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Resolved from R.id.videoview and typed as the library's FullscreenVideoLayout, not the
   * platform VideoView.
   */
  @NonNull
  public final FullscreenVideoLayout videoview;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private VideoPreviewLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout datelin, @NonNull LinearLayout deleteVideo,
      @NonNull RelativeLayout downloadPrompt, @NonNull ImageButton imgPlay,
      @NonNull ImageView ivBackground, @NonNull SeekBar mediaSeekBar,
      @NonNull LinearLayout savedVideo, @NonNull LinearLayout shareVideo,
      @NonNull Toolbar toolbarMainVideo, @NonNull TextView txtElapsed, @NonNull TextView txtTotal,
      @NonNull LinearLayout videoBannerAds, @NonNull RelativeLayout videoControlsView,
      @NonNull VideoView videoView, @NonNull FullscreenVideoLayout videoview) {
    this.rootView = rootView;
    this.date = date;
    this.datelin = datelin;
    this.deleteVideo = deleteVideo;
    this.downloadPrompt = downloadPrompt;
    this.imgPlay = imgPlay;
    this.ivBackground = ivBackground;
    this.mediaSeekBar = mediaSeekBar;
    this.savedVideo = savedVideo;
    this.shareVideo = shareVideo;
    this.toolbarMainVideo = toolbarMainVideo;
    this.txtElapsed = txtElapsed;
    this.txtTotal = txtTotal;
    this.videoBannerAds = videoBannerAds;
    this.videoControlsView = videoControlsView;
    this.videoView = videoView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams, because
    // there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams here. This also makes inflate return the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.video_preview_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the failing ID.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.datelin;
      LinearLayout datelin = rootView.findViewById(id);
      if (datelin == null) {
        break missingId;
      }

      id = R.id.delete_video;
      LinearLayout deleteVideo = rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.download_prompt;
      RelativeLayout downloadPrompt = rootView.findViewById(id);
      if (downloadPrompt == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageButton imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.mediaSeekBar;
      SeekBar mediaSeekBar = rootView.findViewById(id);
      if (mediaSeekBar == null) {
        break missingId;
      }

      id = R.id.saved_video;
      LinearLayout savedVideo = rootView.findViewById(id);
      if (savedVideo == null) {
        break missingId;
      }

      id = R.id.share_video;
      LinearLayout shareVideo = rootView.findViewById(id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_main_video;
      Toolbar toolbarMainVideo = rootView.findViewById(id);
      if (toolbarMainVideo == null) {
        break missingId;
      }

      id = R.id.txt_elapsed;
      TextView txtElapsed = rootView.findViewById(id);
      if (txtElapsed == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.video_banner_ads;
      LinearLayout videoBannerAds = rootView.findViewById(id);
      if (videoBannerAds == null) {
        break missingId;
      }

      id = R.id.videoControlsView;
      RelativeLayout videoControlsView = rootView.findViewById(id);
      if (videoControlsView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The result is assigned without an instanceof check. A view with this ID but another type
      // therefore fails with ClassCastException rather than the missing-view message.
      id = R.id.videoview;
      FullscreenVideoLayout videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout, so bind
      // accepts this layout's root and not an ancestor that merely contains these IDs.
      return new VideoPreviewLayoutBinding((CoordinatorLayout) rootView, date, datelin,
          deleteVideo, downloadPrompt, imgPlay, ivBackground, mediaSeekBar, savedVideo, shareVideo,
          toolbarMainVideo, txtElapsed, txtTotal, videoBannerAds, videoControlsView, videoView,
          videoview);
    }
    // The message carries the resource name in package:type/entry form, e.g.
    // com.ralrovo.socialvideo:id/date rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partial binding. Only the first absent ID is reported, so
    // a layout missing several views reveals them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
