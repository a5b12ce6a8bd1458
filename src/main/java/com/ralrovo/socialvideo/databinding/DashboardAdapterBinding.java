/*
 * Binds the dashboard_adapter layout, holding its RelativeLayout root plus three children: a
 * RelativeLayout, a TextView and an ImageView. inflate builds the tree and passes it to bind,
 * which checks das_parent, feature_name and icons in that order and throws, naming the first id it
 * cannot find.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class DashboardAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dasParent;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final ImageView icons;

  private DashboardAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dasParent, @NonNull TextView featureName, @NonNull ImageView icons) {
    this.rootView = rootView;
    this.dasParent = dasParent;
    this.featureName = featureName;
    this.icons = icons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; those
    // params are kept when addView runs below.
    View root = inflater.inflate(R.layout.dashboard_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches rootView itself, so if the root carried this id it would be
      // returned here instead of a child.
      id = R.id.das_parent;
      RelativeLayout dasParent = rootView.findViewById(id);
      if (dasParent == null) {
        break missingId;
      }

      id = R.id.feature_name;
      TextView featureName = rootView.findViewById(id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DashboardAdapterBinding((RelativeLayout) rootView, dasParent, featureName, icons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
