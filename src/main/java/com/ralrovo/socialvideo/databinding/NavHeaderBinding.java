/*
 * Binds the nav_header layout: a RelativeLayout root holding two ImageViews and a nested
 * RelativeLayout, each found by ID. The inflate overloads funnel into bind. bind checks the three
 * IDs in order and throws NullPointerException naming the first one absent, so every field of a
 * returned binding is set.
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

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView backArrowButton;

  @NonNull
  public final RelativeLayout rlIconNav;

  private NavHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView backArrowButton, @NonNull RelativeLayout rlIconNav) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backArrowButton = backArrowButton;
    this.rlIconNav = rlIconNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and only then adds the root to parent when asked, so a true attachToParent
   * with a null parent fails in addView.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled break skips the constructor call, and id still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.back_arrow_button;
      ImageView backArrowButton = rootView.findViewById(id);
      if (backArrowButton == null) {
        break missingId;
      }

      id = R.id.rl_icon_nav;
      RelativeLayout rlIconNav = rootView.findViewById(id);
      if (rlIconNav == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the bound view is not a RelativeLayout.
      return new NavHeaderBinding((RelativeLayout) rootView, appLogo, backArrowButton,
          rlIconNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
