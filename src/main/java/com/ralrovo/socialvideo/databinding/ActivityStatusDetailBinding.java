/*
 * Binds the status-detail layout, whose root is a RelativeLayout, to typed references for its
 * image pager, its video player, its seek bar with current-time and total-time labels, its play,
 * pause, loop and shuffle controls, and its save, share and delete icons. The inflate overloads
 * inflate the layout and pass the result to bind; callers with an existing tree may call bind
 * themselves. bind returns a binding only after all twenty-three child lookups succeed. Otherwise
 * it throws an exception naming the first id it could not find, so a returned binding never holds
 * a null field.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrovo.socialvideo.R;

/**
 * All view references are final and are assigned only by the private constructor that bind calls.
 */
public final class ActivityStatusDetailBinding implements ViewBinding {
  /**
   * Private root reference, handed out through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView divTv;

  @NonNull
  public final ImageView imgLoop;

  /**
   * The pause and play icons are separate views, each looked up and checked on its own; nothing
   * here links their visibility.
   */
  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShuffle;

  @NonNull
  public final TextView lblCurrentTime;

  @NonNull
  public final TextView lblTotalTime;

  @NonNull
  public final LinearLayout llLoop;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llShuffle;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final RelativeLayout rlSavedOptions;

  /**
   * The SeekBar and the two time labels are separate references, so any syncing between them is
   * done by the code that holds this binding.
   */
  @NonNull
  public final SeekBar seekbar;

  /**
   * The image and video containers are both required, so the layout must contain both even when a
   * screen shows only one of them.
   */
  @NonNull
  public final RelativeLayout statusImageContainer;

  @NonNull
  public final RelativeLayout statusVideoContainer;

  @NonNull
  public final ImageView videoDelete;

  @NonNull
  public final ImageView videoSave;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final VideoView videoView;

  /**
   * Typed as the androidx ViewPager, not ViewPager2; a layout using the other class would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerImgDetail;

  /**
   * Private, so an instance exists only through bind, after every view passed in has been checked
   * for null.
   */
  private ActivityStatusDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder,
      @NonNull LinearLayout bottomLayout, @NonNull TextView divTv, @NonNull ImageView imgLoop,
      @NonNull ImageView imgPause, @NonNull ImageView imgPlay, @NonNull ImageView imgShuffle,
      @NonNull TextView lblCurrentTime, @NonNull TextView lblTotalTime, @NonNull LinearLayout llLoop,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llShuffle,
      @NonNull LinearLayout llVideoView, @NonNull RelativeLayout rlSavedOptions,
      @NonNull SeekBar seekbar, @NonNull RelativeLayout statusImageContainer,
      @NonNull RelativeLayout statusVideoContainer, @NonNull ImageView videoDelete,
      @NonNull ImageView videoSave, @NonNull ImageView videoShare, @NonNull VideoView videoView,
      @NonNull ViewPager viewPagerImgDetail) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.bottomLayout = bottomLayout;
    this.divTv = divTv;
    this.imgLoop = imgLoop;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgShuffle = imgShuffle;
    this.lblCurrentTime = lblCurrentTime;
    this.lblTotalTime = lblTotalTime;
    this.llLoop = llLoop;
    this.llPlay = llPlay;
    this.llShuffle = llShuffle;
    this.llVideoView = llVideoView;
    this.rlSavedOptions = rlSavedOptions;
    this.seekbar = seekbar;
    this.statusImageContainer = statusImageContainer;
    this.statusVideoContainer = statusVideoContainer;
    this.videoDelete = videoDelete;
    this.videoSave = videoSave;
    this.videoShare = videoShare;
    this.videoView = videoView;
    this.viewPagerImgDetail = viewPagerImgDetail;
  }

  /**
   * Returns the root that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters are not built for any parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout root, which bind needs.
    // Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.activity_status_detail, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a null parent combined with attachToParent true fails
      // at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusDetailBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // Each lookup first stores its id, so the code after the block knows which view was missing.
    // For example, if seekbar is absent, the lookups stop at R.id.seekbar, and the views looked up
    // after it are never searched.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = rootView.findViewById(id);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.div_tv;
      TextView divTv = rootView.findViewById(id);
      if (divTv == null) {
        break missingId;
      }

      id = R.id.img_loop;
      ImageView imgLoop = rootView.findViewById(id);
      if (imgLoop == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_shuffle;
      ImageView imgShuffle = rootView.findViewById(id);
      if (imgShuffle == null) {
        break missingId;
      }

      id = R.id.lbl_currentTime;
      TextView lblCurrentTime = rootView.findViewById(id);
      if (lblCurrentTime == null) {
        break missingId;
      }

      id = R.id.lbl_totalTime;
      TextView lblTotalTime = rootView.findViewById(id);
      if (lblTotalTime == null) {
        break missingId;
      }

      id = R.id.ll_loop;
      LinearLayout llLoop = rootView.findViewById(id);
      if (llLoop == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_shuffle;
      LinearLayout llShuffle = rootView.findViewById(id);
      if (llShuffle == null) {
        break missingId;
      }

      id = R.id.ll_videoView;
      LinearLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.rl_saved_options;
      RelativeLayout rlSavedOptions = rootView.findViewById(id);
      if (rlSavedOptions == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.status_image_container;
      RelativeLayout statusImageContainer = rootView.findViewById(id);
      if (statusImageContainer == null) {
        break missingId;
      }

      id = R.id.status_video_container;
      RelativeLayout statusVideoContainer = rootView.findViewById(id);
      if (statusVideoContainer == null) {
        break missingId;
      }

      id = R.id.video_delete;
      ImageView videoDelete = rootView.findViewById(id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.video_save;
      ImageView videoSave = rootView.findViewById(id);
      if (videoSave == null) {
        break missingId;
      }

      id = R.id.video_share;
      ImageView videoShare = rootView.findViewById(id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager_imgDetail;
      ViewPager viewPagerImgDetail = rootView.findViewById(id);
      if (viewPagerImgDetail == null) {
        break missingId;
      }

      // The final cast requires the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new ActivityStatusDetailBinding((RelativeLayout) rootView, adsbanner, adsholder,
          bottomLayout, divTv, imgLoop, imgPause, imgPlay, imgShuffle, lblCurrentTime, lblTotalTime,
          llLoop, llPlay, llShuffle, llVideoView, rlSavedOptions, seekbar, statusImageContainer,
          statusVideoContainer, videoDelete, videoSave, videoShare, videoView, viewPagerImgDetail);
    }
    // Turns the failing id into its resource name for the exception text; this runs only on
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
