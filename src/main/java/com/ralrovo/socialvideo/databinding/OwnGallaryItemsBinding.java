/*
 * Holds typed references to the views of the own_gallary_items resource: a TextView and an
 * ImageView under a RelativeLayout root. inflate creates the tree and bind resolves the two
 * children by id, failing fast on the first one that is absent. The root is exposed twice, through
 * getRoot and through the rl field.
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

public final class OwnGallaryItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datetext;

  @NonNull
  public final ImageView galleryImage;

  /**
   * Always the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rl;

  private OwnGallaryItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView datetext,
      @NonNull ImageView galleryImage, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.datetext = datetext;
    this.galleryImage = galleryImage;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnGallaryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnGallaryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without attaching; the addView
    // below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.own_gallary_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnGallaryItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits early on the first null lookup with id already set to that view's id. For
    // example, a missing galleryImage leaves id equal to R.id.galleryImage.
    missingId: {
      id = R.id.datetext;
      TextView datetext = rootView.findViewById(R.id.datetext);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = rootView.findViewById(R.id.galleryImage);
      if (galleryImage == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never take the missing-view branch.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new OwnGallaryItemsBinding((RelativeLayout) rootView, datetext, galleryImage, rl);
    }
    // Builds the error text from the resource name of the id recorded at the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
