/*
 * Binds the no_crop_prompt layout, whose RelativeLayout root contains three ImageViews, a nested
 * RelativeLayout and a TextView found by ID. Either inflate overload leads to bind. bind looks the
 * children up in a fixed order, stops at the first absent one and throws NullPointerException
 * naming it, so a returned binding has all six fields set. The root is exposed twice, through
 * getRoot and through the noCropBottomSheet field.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class NoCropPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivFromCamera;

  @NonNull
  public final ImageView ivFromGallery;

  @NonNull
  public final RelativeLayout noCropBottomSheet;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final TextView tvTitle;

  private NoCropPromptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClosed,
      @NonNull ImageView ivFromCamera, @NonNull ImageView ivFromGallery,
      @NonNull RelativeLayout noCropBottomSheet, @NonNull RelativeLayout rlBottomContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClosed = ivClosed;
    this.ivFromCamera = ivFromCamera;
    this.ivFromGallery = ivFromGallery;
    this.noCropBottomSheet = noCropBottomSheet;
    this.rlBottomContainer = rlBottomContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCropPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent by hand only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static NoCropPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_crop_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCropPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if both iv_closed and tv_title were absent,
      // the message would name iv_closed.
      id = R.id.iv_closed;
      ImageView ivClosed = rootView.findViewById(id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.iv_from_camera;
      ImageView ivFromCamera = rootView.findViewById(id);
      if (ivFromCamera == null) {
        break missingId;
      }

      id = R.id.iv_from_gallery;
      ImageView ivFromGallery = rootView.findViewById(id);
      if (ivFromGallery == null) {
        break missingId;
      }

      // No lookup: the root is reused as noCropBottomSheet. The cast throws ClassCastException for
      // a non-RelativeLayout root before the remaining lookups run.
      RelativeLayout noCropBottomSheet = (RelativeLayout) rootView;

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = rootView.findViewById(id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NoCropPromptBinding((RelativeLayout) rootView, ivClosed, ivFromCamera,
          ivFromGallery, noCropBottomSheet, rlBottomContainer, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
