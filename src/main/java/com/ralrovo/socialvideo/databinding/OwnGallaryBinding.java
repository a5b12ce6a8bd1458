/*
 * Holds typed references to the views of the own_gallary resource: a RelativeLayout root with a
 * LinearLayout, an ImageView, a RecyclerView, a nested RelativeLayout, an AndroidX Toolbar and a
 * TextView. inflate builds the view tree and hands it to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only if all six are present. A missing child stops the
 * chain with an exception that carries its resource name.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class OwnGallaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  /**
   * Unlike a nested binding, this is the Toolbar widget itself, so the caller can pass it straight
   * to toolbar APIs without unwrapping.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarMain;

  @NonNull
  public final TextView txtNoitem;

  private OwnGallaryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull ImageView ivNodata, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoDataFound,
      @NonNull androidx.appcompat.widget.Toolbar toolbarMain, @NonNull TextView txtNoitem) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.rlNoDataFound = rlNoDataFound;
    this.toolbarMain = toolbarMain;
    this.txtNoitem = txtNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has default layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // deferred to the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.own_gallary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnGallaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every findViewById, so on a break it holds the id of the first absent
    // view. If all views up to rl_no_data_found resolve but toolbar_main is absent, the message
    // names toolbar_main and txt_noitem is never looked up.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(R.id.adsbanner);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(R.id.iv_nodata);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_View);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data_found;
      RelativeLayout rlNoDataFound = rootView.findViewById(R.id.rl_no_data_found);
      if (rlNoDataFound == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      androidx.appcompat.widget.Toolbar toolbarMain = rootView.findViewById(R.id.toolbar_main);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txt_noitem;
      TextView txtNoitem = rootView.findViewById(R.id.txt_noitem);
      if (txtNoitem == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; a root of another
      // type fails here with ClassCastException.
      return new OwnGallaryBinding((RelativeLayout) rootView, adsbanner, ivNodata, recyclerView,
          rlNoDataFound, toolbarMain, txtNoitem);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
