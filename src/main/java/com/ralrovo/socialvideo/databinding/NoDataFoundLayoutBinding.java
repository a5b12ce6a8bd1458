/*
 * Binds the no_data_found_layout layout: a RelativeLayout root with an ImageView and a nested
 * RelativeLayout, both located by ID. Calls to either inflate overload end in bind. bind returns
 * the holder only when both children exist, and otherwise throws NullPointerException carrying the
 * missing view's resource name.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class NoDataFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout mLinear;

  private NoDataFoundLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout mLinear) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.mLinear = mLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The generic result of findViewById is cast to RelativeLayout on assignment, so a view of
      // another type under this ID throws ClassCastException rather than breaking out.
      id = R.id.mLinear;
      RelativeLayout mLinear = rootView.findViewById(id);
      if (mLinear == null) {
        break missingId;
      }

      // This cast requires the bound root to be a RelativeLayout.
      return new NoDataFoundLayoutBinding((RelativeLayout) rootView, ivNoData, mLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
