/*
 * Wraps the sticker_pack_list_item_image layout, whose root is itself a SimpleDraweeView, so
 * rootView and stickerPackListItemImage end up as the same object. Both inflate overloads finish
 * in bind, which only checks for null and casts the root, because there are no child views to look
 * up.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrovo.socialvideo.R;

public final class StickerPackListItemImageBinding implements ViewBinding {
  private final SimpleDraweeView rootView;

  public final SimpleDraweeView stickerPackListItemImage;

  private StickerPackListItemImageBinding(SimpleDraweeView rootView,
      SimpleDraweeView stickerPackListItemImage) {
    this.rootView = rootView;
    this.stickerPackListItemImage = stickerPackListItemImage;
  }

  @Override
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  public static StickerPackListItemImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StickerPackListItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only in the next step; passing
    // parent still lets the root take that parent's layout params. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sticker_pack_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StickerPackListItemImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    SimpleDraweeView stickerPackListItemImage = (SimpleDraweeView) rootView;

    return new StickerPackListItemImageBinding((SimpleDraweeView) rootView,
        stickerPackListItemImage);
  }
}
