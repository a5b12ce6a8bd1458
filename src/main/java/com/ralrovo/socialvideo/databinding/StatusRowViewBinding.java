/*
 * Binds the status_row_view layout, whose root is a LinearLayout, to five child views found by id.
 * inflate creates the tree and defers to bind. bind throws with the resource name of the first id
 * it cannot find. parentClick is not looked up by id: bind takes it from the root itself, so it
 * and getRoot() return the same object.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class StatusRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defImgMediaVideo;

  @NonNull
  public final FrameLayout flMainLayoutVideo;

  /**
   * Typed as RoundedImageView from the makeramen library. A plain ImageView under img_media_Video
   * fails the cast in bind.
   */
  @NonNull
  public final RoundedImageView imgMediaVideo;

  @NonNull
  public final ImageView imgVideoImgTick;

  @NonNull
  public final LinearLayout llMainLayoutVideo;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns both from the one
   * root.
   */
  @NonNull
  public final LinearLayout parentClick;

  private StatusRowViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView defImgMediaVideo,
      @NonNull FrameLayout flMainLayoutVideo, @NonNull RoundedImageView imgMediaVideo,
      @NonNull ImageView imgVideoImgTick, @NonNull LinearLayout llMainLayoutVideo,
      @NonNull LinearLayout parentClick) {
    this.rootView = rootView;
    this.defImgMediaVideo = defImgMediaVideo;
    this.flMainLayoutVideo = flMainLayoutVideo;
    this.imgMediaVideo = imgMediaVideo;
    this.imgVideoImgTick = imgVideoImgTick;
    this.llMainLayoutVideo = llMainLayoutVideo;
    this.parentClick = parentClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.status_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRowViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if img_video_imgTick is missing, the first three lookups succeed, the fourth leaves
    // id at R.id.img_video_imgTick, and ll_mainLayout_video is never searched.
    missingId: {
      id = R.id.defImg_media_video;
      ImageView defImgMediaVideo = rootView.findViewById(id);
      if (defImgMediaVideo == null) {
        break missingId;
      }

      id = R.id.fl_mainLayout_video;
      FrameLayout flMainLayoutVideo = rootView.findViewById(id);
      if (flMainLayoutVideo == null) {
        break missingId;
      }

      id = R.id.img_media_Video;
      RoundedImageView imgMediaVideo = rootView.findViewById(id);
      if (imgMediaVideo == null) {
        break missingId;
      }

      id = R.id.img_video_imgTick;
      ImageView imgVideoImgTick = rootView.findViewById(id);
      if (imgVideoImgTick == null) {
        break missingId;
      }

      id = R.id.ll_mainLayout_video;
      LinearLayout llMainLayoutVideo = rootView.findViewById(id);
      if (llMainLayoutVideo == null) {
        break missingId;
      }

      // The root's own id is never checked, so parentClick cannot be reported missing. If the root
      // is not a LinearLayout, this cast throws ClassCastException before any instance is built.
      LinearLayout parentClick = (LinearLayout) rootView;

      return new StatusRowViewBinding((LinearLayout) rootView, defImgMediaVideo, flMainLayoutVideo,
          imgMediaVideo, imgVideoImgTick, llMainLayoutVideo, parentClick);
    }
    // Only the break path reaches here. The numeric id becomes a name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
