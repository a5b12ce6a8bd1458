/*
 * Binds twelve child views of the galleryvideoplayer layout to typed, final fields, among them a
 * Toolbar, a FullscreenVideoLayout, a SeekBar, two ImageButtons and two TextViews. inflate builds
 * the tree and passes its root to bind, which looks up each id in order and casts it. bind builds
 * the instance through the private constructor only when all twelve are present, and the first
 * missing id raises a NullPointerException naming it. getRoot returns the tree root, cast to
 * RelativeLayout.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.ralrovo.socialvideo.R;

public final class GalleryvideoplayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are assigned once in the constructor and cannot be null, since bind
   * refuses to build the binding when any lookup fails.
   */
  @NonNull
  public final LinearLayout deleteVideo;

  @NonNull
  public final LinearLayout setStatusVideo;

  @NonNull
  public final LinearLayout shareVideo;

  @NonNull
  public final Toolbar toolbarMainVideo;

  @NonNull
  public final ImageButton vcvImgFullscreen;

  @NonNull
  public final ImageButton vcvImgPlay;

  @NonNull
  public final SeekBar vcvSeekbar;

  @NonNull
  public final TextView vcvTxtElapsed;

  @NonNull
  public final TextView vcvTxtTotal;

  @NonNull
  public final LinearLayout videoBannerAds;

  @NonNull
  public final RelativeLayout videoControlsView;

  @NonNull
  public final FullscreenVideoLayout videoview;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private GalleryvideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteVideo, @NonNull LinearLayout setStatusVideo,
      @NonNull LinearLayout shareVideo, @NonNull Toolbar toolbarMainVideo,
      @NonNull ImageButton vcvImgFullscreen, @NonNull ImageButton vcvImgPlay,
      @NonNull SeekBar vcvSeekbar, @NonNull TextView vcvTxtElapsed, @NonNull TextView vcvTxtTotal,
      @NonNull LinearLayout videoBannerAds, @NonNull RelativeLayout videoControlsView,
      @NonNull FullscreenVideoLayout videoview) {
    this.rootView = rootView;
    this.deleteVideo = deleteVideo;
    this.setStatusVideo = setStatusVideo;
    this.shareVideo = shareVideo;
    this.toolbarMainVideo = toolbarMainVideo;
    this.vcvImgFullscreen = vcvImgFullscreen;
    this.vcvImgPlay = vcvImgPlay;
    this.vcvSeekbar = vcvSeekbar;
    this.vcvTxtElapsed = vcvTxtElapsed;
    this.vcvTxtTotal = vcvTxtTotal;
    this.videoBannerAds = videoBannerAds;
    this.videoControlsView = videoControlsView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply LayoutParams without adding
    // the view. The add happens below only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.galleryvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants, and reports the first absent id in field order. For
   * example, with both vcv_seekbar and videoview missing, the message names vcv_seekbar. A view of
   * the wrong type under an id throws ClassCastException at its cast instead.
   */
  @NonNull
  public static GalleryvideoplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_video;
      LinearLayout deleteVideo = (LinearLayout) rootView.findViewById(id);
      if (deleteVideo == null) {
        break missingId;
      }

      id = R.id.set_status_video;
      LinearLayout setStatusVideo = (LinearLayout) rootView.findViewById(id);
      if (setStatusVideo == null) {
        break missingId;
      }

      id = R.id.share_video;
      LinearLayout shareVideo = (LinearLayout) rootView.findViewById(id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_main_video;
      Toolbar toolbarMainVideo = (Toolbar) rootView.findViewById(id);
      if (toolbarMainVideo == null) {
        break missingId;
      }

      id = R.id.vcv_img_fullscreen;
      ImageButton vcvImgFullscreen = (ImageButton) rootView.findViewById(id);
      if (vcvImgFullscreen == null) {
        break missingId;
      }

      id = R.id.vcv_img_play;
      ImageButton vcvImgPlay = (ImageButton) rootView.findViewById(id);
      if (vcvImgPlay == null) {
        break missingId;
      }

      id = R.id.vcv_seekbar;
      SeekBar vcvSeekbar = (SeekBar) rootView.findViewById(id);
      if (vcvSeekbar == null) {
        break missingId;
      }

      id = R.id.vcv_txt_elapsed;
      TextView vcvTxtElapsed = (TextView) rootView.findViewById(id);
      if (vcvTxtElapsed == null) {
        break missingId;
      }

      id = R.id.vcv_txt_total;
      TextView vcvTxtTotal = (TextView) rootView.findViewById(id);
      if (vcvTxtTotal == null) {
        break missingId;
      }

      id = R.id.video_banner_ads;
      LinearLayout videoBannerAds = (LinearLayout) rootView.findViewById(id);
      if (videoBannerAds == null) {
        break missingId;
      }

      id = R.id.videoControlsView;
      RelativeLayout videoControlsView = (RelativeLayout) rootView.findViewById(id);
      if (videoControlsView == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The cast requires the view under this id to be a FullscreenVideoLayout or a subclass of
      // it.
      FullscreenVideoLayout videoview = (FullscreenVideoLayout) rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all twelve children are found, so
      // a root of another type throws ClassCastException at this point.
      return new GalleryvideoplayerBinding((RelativeLayout) rootView, deleteVideo, setStatusVideo,
          shareVideo, toolbarMainVideo, vcvImgFullscreen, vcvImgPlay, vcvSeekbar, vcvTxtElapsed,
          vcvTxtTotal, videoBannerAds, videoControlsView, videoview);
    }
    // id still holds the lookup that failed, and getResourceName expands it to package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
