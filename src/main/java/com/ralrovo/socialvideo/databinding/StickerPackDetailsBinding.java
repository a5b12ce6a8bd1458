/*
 * Binds the sticker_pack_details layout. inflate builds the tree from the resource, and bind
 * collects eleven required child views plus the RelativeLayout root into one holder with final
 * fields. Lookups run in a fixed order and stop at the first absent id, which bind reports by
 * resource name in a NullPointerException. The list view is typed as BottomFadingRecyclerView from
 * the sticker.com.example.samplestickerapp package, and divider as plain View, so each id
 * constrains the declared widget class differently.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

import sticker.com.example.samplestickerapp.BottomFadingRecyclerView;

public final class StickerPackDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.addToWhatsapp. addToWhatsappButton is a separate view under
   * add_to_whatsapp_button; both are FrameLayouts and both must exist.
   */
  @NonNull
  public final FrameLayout addToWhatsapp;

  @NonNull
  public final FrameLayout addToWhatsappButton;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final TextView alreadyAddedText;

  @NonNull
  public final TextView author;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Plain View, so any widget class under R.id.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView packName;

  @NonNull
  public final TextView packSize;

  /**
   * Must be a BottomFadingRecyclerView in the layout; a plain RecyclerView under sticker_list
   * fails the cast in bind.
   */
  @NonNull
  public final BottomFadingRecyclerView stickerList;

  @NonNull
  public final ImageView trayImage;

  /**
   * Reached only from bind, once every lookup has returned non-null, so no field holds null.
   */
  private StickerPackDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addToWhatsapp, @NonNull FrameLayout addToWhatsappButton,
      @NonNull LinearLayout adsbanner, @NonNull TextView alreadyAddedText, @NonNull TextView author,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider, @NonNull TextView packName,
      @NonNull TextView packSize, @NonNull BottomFadingRecyclerView stickerList,
      @NonNull ImageView trayImage) {
    this.rootView = rootView;
    this.addToWhatsapp = addToWhatsapp;
    this.addToWhatsappButton = addToWhatsappButton;
    this.adsbanner = adsbanner;
    this.alreadyAddedText = alreadyAddedText;
    this.author = author;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.packName = packName;
    this.packSize = packSize;
    this.stickerList = stickerList;
    this.trayImage = trayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_pack_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPackDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if pack_size is absent, the eight lookups before it succeed, id is left at
    // R.id.pack_size, and sticker_list and tray_image are skipped.
    missingId: {
      id = R.id.addToWhatsapp;
      FrameLayout addToWhatsapp = rootView.findViewById(id);
      if (addToWhatsapp == null) {
        break missingId;
      }

      id = R.id.add_to_whatsapp_button;
      FrameLayout addToWhatsappButton = rootView.findViewById(id);
      if (addToWhatsappButton == null) {
        break missingId;
      }

      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.already_added_text;
      TextView alreadyAddedText = rootView.findViewById(id);
      if (alreadyAddedText == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pack_name;
      TextView packName = rootView.findViewById(id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = rootView.findViewById(id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.sticker_list;
      BottomFadingRecyclerView stickerList = rootView.findViewById(id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.tray_image;
      ImageView trayImage = rootView.findViewById(id);
      if (trayImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. It runs only after all eleven lookups have
      // succeeded.
      return new StickerPackDetailsBinding((RelativeLayout) rootView, addToWhatsapp,
          addToWhatsappButton, adsbanner, alreadyAddedText, author, constraintLayout, divider,
          packName, packSize, stickerList, trayImage);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/pack_size for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
