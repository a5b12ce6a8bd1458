/*
 * Holds typed references to the root RelativeLayout of the more layout and to ten LinearLayout
 * children found by ID within it. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child in a fixed order. It either builds the immutable holder or throws on the first ID
 * it cannot find, so a returned instance has every field non-null.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class MoreBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is how callers reach the root through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout rateapp;

  @NonNull
  public final LinearLayout removeads;

  @NonNull
  public final LinearLayout shareapp;

  private MoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder,
      @NonNull LinearLayout download, @NonNull LinearLayout feedback, @NonNull LinearLayout main,
      @NonNull LinearLayout menu, @NonNull LinearLayout rateapp, @NonNull LinearLayout removeads,
      @NonNull LinearLayout shareapp) {
    this.rootView = rootView;
    this.about = about;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.download = download;
    this.feedback = feedback;
    this.main = main;
    this.menu = menu;
    this.rateapp = rateapp;
    this.removeads = removeads;
    this.shareapp = shareapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater has no container from which to build layout
   * parameters for the root.
   */
  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
   * the parent. The root is then added by hand when attachToParent is true; in that case parent
   * must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that failed and the error
    // message can name it.
    int id;
    // Labeled block: any missing child breaks out to the throw below, and the only normal way out
    // is the return at its end.
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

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

      id = R.id.download;
      LinearLayout download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.rateapp;
      LinearLayout rateapp = rootView.findViewById(id);
      if (rateapp == null) {
        break missingId;
      }

      id = R.id.removeads;
      LinearLayout removeads = rootView.findViewById(id);
      if (removeads == null) {
        break missingId;
      }

      id = R.id.shareapp;
      LinearLayout shareapp = rootView.findViewById(id);
      if (shareapp == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all ten lookups succeed.
      return new MoreBinding((RelativeLayout) rootView, about, adsbanner, adsholder, download,
          feedback, main, menu, rateapp, removeads, shareapp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing about view gives a message ending in id/about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
