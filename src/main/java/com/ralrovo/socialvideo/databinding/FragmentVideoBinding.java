/*
 * Gives typed access to the five views of the fragment_video layout: a LinearLayout, a
 * RecyclerView, an ImageView, a RelativeLayout and a TextView. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the views by id in a fixed order and throws a
 * NullPointerException naming the first that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind was given; getRoot returns it and the five fields were found by
   * searching from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final RecyclerView allPost;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  @NonNull
  public final TextView txtNoitem;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull RecyclerView allPost, @NonNull ImageView ivNodata,
      @NonNull RelativeLayout rlNoDataFound, @NonNull TextView txtNoitem) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.allPost = allPost;
    this.ivNodata = ivNodata;
    this.rlNoDataFound = rlNoDataFound;
    this.txtNoitem = txtNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; parent supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A null result breaks out before the return, so only a missing view reaches the exception; if
    // adsbanner is found but all_post is not, id is R.id.all_post there.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = (LinearLayout) rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.all_post;
      RecyclerView allPost = (RecyclerView) rootView.findViewById(id);
      if (allPost == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = (ImageView) rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.rl_no_data_found;
      RelativeLayout rlNoDataFound = (RelativeLayout) rootView.findViewById(id);
      if (rlNoDataFound == null) {
        break missingId;
      }

      id = R.id.txt_noitem;
      TextView txtNoitem = (TextView) rootView.findViewById(id);
      if (txtNoitem == null) {
        break missingId;
      }

      // A layout root other than RelativeLayout makes this cast throw ClassCastException.
      return new FragmentVideoBinding((RelativeLayout) rootView, adsbanner, allPost, ivNodata,
          rlNoDataFound, txtNoitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
