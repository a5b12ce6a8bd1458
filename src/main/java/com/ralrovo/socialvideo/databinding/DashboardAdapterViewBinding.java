/*
 * Binds the dashboard_adapter_view layout, exposing its RelativeLayout root and three ImageView
 * children. bind looks up civ_adapter, iv_download and iv_id_icon in order and throws with the
 * resource name of the first one missing. It reuses the root itself for mainLL rather than
 * searching for it.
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

public final class DashboardAdapterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civAdapter;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivIdIcon;

  @NonNull
  public final RelativeLayout mainLL;

  private DashboardAdapterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView civAdapter, @NonNull ImageView ivDownload, @NonNull ImageView ivIdIcon,
      @NonNull RelativeLayout mainLL) {
    this.rootView = rootView;
    this.civAdapter = civAdapter;
    this.ivDownload = ivDownload;
    this.ivIdIcon = ivIdIcon;
    this.mainLL = mainLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; attaching
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.dashboard_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdapterViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view, so the message below
    // reports exactly that id.
    missingId: {
      id = R.id.civ_adapter;
      ImageView civAdapter = rootView.findViewById(id);
      if (civAdapter == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_id_icon;
      ImageView ivIdIcon = rootView.findViewById(id);
      if (ivIdIcon == null) {
        break missingId;
      }

      // The root view itself is the mainLL layout.
      RelativeLayout mainLL = (RelativeLayout) rootView;

      // rootView and mainLL are the same object, so changes through either field affect one view;
      // both casts fail with ClassCastException if the root is not a RelativeLayout.
      return new DashboardAdapterViewBinding((RelativeLayout) rootView, civAdapter, ivDownload,
          ivIdIcon, mainLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
