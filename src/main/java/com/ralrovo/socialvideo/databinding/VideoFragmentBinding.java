/*
 * Binds the video_fragment layout, a RelativeLayout root holding six required children. These are
 * a banner container, a RecyclerView, an empty-state group with its image and text, and a Toolbar.
 * Both inflate overloads end in bind. bind looks up each child in order, and at the first absent
 * one it throws a NullPointerException naming that id. The Toolbar here is a descendant found by
 * id, not the root.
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

public final class VideoFragmentBinding implements ViewBinding {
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

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtNoitem;

  private VideoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull ImageView ivNodata, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoDataFound, @NonNull Toolbar toolbarMain,
      @NonNull TextView txtNoitem) {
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
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is decided only below, while a non-null parent
    // still supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves the failing id for the message. For
    // example, if only txt_noitem is absent, five lookups pass and the message names txt_noitem.
    int id;
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      // The resource name recycler_View is matched exactly as written in the layout's ids. The
      // result type is inferred, so a non-RecyclerView with this id throws a ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data_found;
      RelativeLayout rlNoDataFound = rootView.findViewById(id);
      if (rlNoDataFound == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.txt_noitem;
      TextView txtNoitem = rootView.findViewById(id);
      if (txtNoitem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass, so a missing child is
      // reported first.
      return new VideoFragmentBinding((RelativeLayout) rootView, adsbanner, ivNodata, recyclerView,
          rlNoDataFound, toolbarMain, txtNoitem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
