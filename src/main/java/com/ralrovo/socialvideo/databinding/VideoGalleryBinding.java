/*
 * Binds the video_gallery item layout, a RelativeLayout root with five required children: a
 * CheckBox, a date label, a gallery image, a checked marker and a video marker. Both inflate
 * overloads end in bind. bind looks up the children in order, and at the first absent one it
 * throws a NullPointerException naming that id. rl is not looked up; it is the root itself.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class VideoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout rl;

  private VideoGalleryBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView datetext, @NonNull ImageView galleryImage, @NonNull ImageView ivChecked,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.datetext = datetext;
    this.galleryImage = galleryImage;
    this.ivChecked = ivChecked;
    this.ivVideo = ivVideo;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies layout params; attaching happens below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGalleryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was missing. For example, a
    // root lacking iv_checked passes three lookups and fails on the fourth.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class throws a ClassCastException instead of returning null.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.datetext;
      TextView datetext = rootView.findViewById(id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = rootView.findViewById(id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // Cast after all lookups, so a missing child is reported before a non-RelativeLayout root
      // would fail.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new VideoGalleryBinding((RelativeLayout) rootView, checkbox, datetext, galleryImage,
          ivChecked, ivVideo, rl);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
