/*
 * Binds the sticker_fragment layout, whose root is a RelativeLayout, to four required child views:
 * two LinearLayout containers, a TextView and a RecyclerView. inflate creates the tree and defers
 * to bind. bind finds each view by id in a fixed order and fails with the resource name of the
 * first id it cannot find. The returned holder keeps the views in final fields, so it stays tied
 * to that one tree.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class StickerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final TextView errorMessage;

  /**
   * Typed as the androidx RecyclerView. The cast in bind throws if the layout declares a class
   * under sticker_pack_list that is not a RecyclerView.
   */
  @NonNull
  public final RecyclerView stickerPackList;

  private StickerFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull LinearLayout adsholder, @NonNull TextView errorMessage,
      @NonNull RecyclerView stickerPackList) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.errorMessage = errorMessage;
    this.stickerPackList = stickerPackList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_* attributes produce no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. The addView call below requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if error_message is absent, adsbanner and adsholder resolve, id stops at
    // R.id.error_message, and sticker_pack_list is not searched.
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

      // Casting the root requires the view passed to bind to be a RelativeLayout.
      return new StickerFragmentBinding((RelativeLayout) rootView, adsbanner, adsholder,
          errorMessage, stickerPackList);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
