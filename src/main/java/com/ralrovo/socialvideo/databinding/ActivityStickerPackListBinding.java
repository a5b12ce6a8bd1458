/*
 * Binds the sticker-pack list layout, whose root is a ConstraintLayout, to an error-message
 * TextView and the pack RecyclerView. inflate delegates to bind, and bind returns a binding only
 * when both children are found.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

/**
 * Both view references are final and assigned once in the private constructor.
 */
public final class ActivityStickerPackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView stickerPackList;

  /**
   * Private, so callers must go through bind or inflate.
   */
  private ActivityStickerPackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull RecyclerView stickerPackList) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.stickerPackList = stickerPackList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below if requested. This keeps the returned view
    // the layout root for bind.
    View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackListBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // If error_message is absent, id still holds that id when the block exits, and the list is
    // never searched.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list;
      RecyclerView stickerPackList = rootView.findViewById(id);
      if (stickerPackList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStickerPackListBinding((ConstraintLayout) rootView, errorMessage,
          stickerPackList);
    }
    // Builds the resource name for the message only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
