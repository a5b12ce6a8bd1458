/*
 * Holds typed references to the singletap_layout resource under a LinearLayout root: two
 * LinearLayouts, three Buttons, a LinearLayout row, a RelativeLayout, an ImageView and an AndroidX
 * Toolbar. inflate builds the view tree and hands it to bind. bind resolves the nine children by
 * id in a fixed order and constructs the binding only when every one is found. The first absent
 * child ends the search with an exception naming its resource.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class SingletapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  /**
   * The three Button fields are distinct views, each found by its own id, so click handling is
   * attached to each separately.
   */
  @NonNull
  public final Button deleteImage;

  @NonNull
  public final LinearLayout linShareDelete;

  @NonNull
  public final RelativeLayout mainImg;

  @NonNull
  public final Button setStory;

  @NonNull
  public final Button shareImage;

  @NonNull
  public final ImageView singleDpImage;

  /**
   * Imported from androidx.appcompat, so it is the AppCompat Toolbar and not the platform widget
   * of the same simple name.
   */
  @NonNull
  public final Toolbar toolbarMain;

  private SingletapLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull LinearLayout adsholder, @NonNull Button deleteImage,
      @NonNull LinearLayout linShareDelete, @NonNull RelativeLayout mainImg,
      @NonNull Button setStory, @NonNull Button shareImage, @NonNull ImageView singleDpImage,
      @NonNull Toolbar toolbarMain) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.deleteImage = deleteImage;
    this.linShareDelete = linShareDelete;
    this.mainImg = mainImg;
    this.setStory = setStory;
    this.shareImage = shareImage;
    this.singleDpImage = singleDpImage;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingletapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller decides where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingletapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only derives layout params from parent.
    // Attaching happens in the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.singletap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingletapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in the order the constructor takes its arguments, and each sets id first.
    // For example, if the first four resolve but mainImg is absent, id is R.id.mainImg, the
    // exception names it and set_story through toolbar_main are never searched.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(R.id.adsbanner);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = rootView.findViewById(R.id.adsholder);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.delete_image;
      Button deleteImage = rootView.findViewById(R.id.delete_image);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.lin_share_delete;
      LinearLayout linShareDelete = rootView.findViewById(R.id.lin_share_delete);
      if (linShareDelete == null) {
        break missingId;
      }

      id = R.id.mainImg;
      RelativeLayout mainImg = rootView.findViewById(R.id.mainImg);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.set_story;
      Button setStory = rootView.findViewById(R.id.set_story);
      if (setStory == null) {
        break missingId;
      }

      id = R.id.share_image;
      Button shareImage = rootView.findViewById(R.id.share_image);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.single_dp_image;
      ImageView singleDpImage = rootView.findViewById(R.id.single_dp_image);
      if (singleDpImage == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(R.id.toolbar_main);
      if (toolbarMain == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // with ClassCastException despite all nine children being present.
      return new SingletapLayoutBinding((LinearLayout) rootView, adsbanner, adsholder, deleteImage,
          linShareDelete, mainImg, setStory, shareImage, singleDpImage, toolbarMain);
    }
    // Looks up the resource name of the id left by the failing step so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
