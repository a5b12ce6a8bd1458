/*
 * Gives typed access to the app_bar_layout view tree, whose root and only required child,
 * appbar_container, are both RelativeLayout. inflate builds the tree, adds it to a parent only
 * when asked, and passes its root to bind. bind throws a NullPointerException naming the id if
 * that child is missing.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarContainer;

  private AppBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContainer) {
    this.rootView = rootView;
    this.appbarContainer = appbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the root, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root rather than the parent. A
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.appbar_container;
      // findViewById also checks rootView itself. The appbar_container id may sit on the root
      // element or on any descendant, and in the first case both fields refer to the same object.
      RelativeLayout appbarContainer = rootView.findViewById(id);
      if (appbarContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new AppBarLayoutBinding((RelativeLayout) rootView, appbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
