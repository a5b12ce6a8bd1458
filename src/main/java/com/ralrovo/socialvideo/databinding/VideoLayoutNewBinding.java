/*
 * Binds the video_layout_new screen: a RelativeLayout root with fifteen required children. These
 * include a FullscreenVideoLayout player, a play button, a seek bar with elapsed and total time
 * labels, delete, save, set-status and share containers, a date row, a Toolbar, a download prompt
 * and a banner container. Both inflate overloads end in bind. bind looks up each child once, in
 * declaration order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id.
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

public final class VideoLayoutNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout datelin;

  @NonNull
  public final LinearLayout deleteVideo;

  @NonNull
  public final RelativeLayout downloadPrompt;

  @NonNull
  public final LinearLayout savedVideo;

  @NonNull
  public final LinearLayout setStatusVideo;

  @NonNull
  public final LinearLayout shareVideo;

  @NonNull
  public final Toolbar toolbarMainVideo;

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

  /**
   * Typed as the player view from the com.github.rtoshiro video library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final FullscreenVideoLayout videoview;

  private VideoLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout datelin, @NonNull LinearLayout deleteVideo,
      @NonNull RelativeLayout downloadPrompt, @NonNull LinearLayout savedVideo,
      @NonNull LinearLayout setStatusVideo, @NonNull LinearLayout shareVideo,
      @NonNull Toolbar toolbarMainVideo, @NonNull ImageButton vcvImgPlay,
      @NonNull SeekBar vcvSeekbar, @NonNull TextView vcvTxtElapsed, @NonNull TextView vcvTxtTotal,
      @NonNull LinearLayout videoBannerAds, @NonNull RelativeLayout videoControlsView,
      @NonNull FullscreenVideoLayout videoview) {
    this.rootView = rootView;
    this.date = date;
    this.datelin = datelin;
    this.deleteVideo = deleteVideo;
    this.downloadPrompt = downloadPrompt;
    this.savedVideo = savedVideo;
    this.setStatusVideo = setStatusVideo;
    this.shareVideo = shareVideo;
    this.toolbarMainVideo = toolbarMainVideo;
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
  public static VideoLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is decided only below, while a non-null parent
    // still supplies layout params. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutNewBinding bind(@NonNull View rootView) {
    // Updated before each of the fifteen lookups, so a break leaves the failing id here. For
    // example, if vcv_seekbar is absent, nine lookups pass and the message names vcv_seekbar.
    int id;
    missingId: {
      // Each findViewById walks the root's subtree. Binding once and keeping the result avoids
      // repeating fifteen searches.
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

      id = R.id.saved_video;
      LinearLayout savedVideo = rootView.findViewById(id);
      if (savedVideo == null) {
        break missingId;
      }

      id = R.id.set_status_video;
      LinearLayout setStatusVideo = rootView.findViewById(id);
      if (setStatusVideo == null) {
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

      id = R.id.vcv_img_play;
      // The type is inferred from the variable, so a view with this id that is not an ImageButton
      // throws a ClassCastException rather than breaking out.
      ImageButton vcvImgPlay = rootView.findViewById(id);
      if (vcvImgPlay == null) {
        break missingId;
      }

      id = R.id.vcv_seekbar;
      SeekBar vcvSeekbar = rootView.findViewById(id);
      if (vcvSeekbar == null) {
        break missingId;
      }

      id = R.id.vcv_txt_elapsed;
      TextView vcvTxtElapsed = rootView.findViewById(id);
      if (vcvTxtElapsed == null) {
        break missingId;
      }

      id = R.id.vcv_txt_total;
      TextView vcvTxtTotal = rootView.findViewById(id);
      if (vcvTxtTotal == null) {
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

      id = R.id.videoview;
      // The last lookup. A missing player view is still reported by name like the others, because
      // id was updated just before it.
      FullscreenVideoLayout videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; another root type then
      // throws a ClassCastException.
      return new VideoLayoutNewBinding((RelativeLayout) rootView, date, datelin, deleteVideo,
          downloadPrompt, savedVideo, setStatusVideo, shareVideo, toolbarMainVideo, vcvImgPlay,
          vcvSeekbar, vcvTxtElapsed, vcvTxtTotal, videoBannerAds, videoControlsView, videoview);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
