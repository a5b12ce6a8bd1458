/*
 * Binds the toolbar1 layout, whose root is an androidx Toolbar holding one required child,
 * backarw. Both inflate overloads end in bind. bind throws a NullPointerException naming backarw
 * if that child is absent; otherwise it casts the root to Toolbar.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class Toolbar1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backarw;

  private Toolbar1Binding(@NonNull Toolbar rootView, @NonNull ImageView backarw) {
    this.rootView = rootView;
    this.backarw = backarw;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching happens only below; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.toolbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backarw;
      ImageView backarw = rootView.findViewById(id);
      if (backarw == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing backarw is reported before a
      // non-Toolbar root would fail.
      return new Toolbar1Binding((Toolbar) rootView, backarw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
