/*
 * Binds the demo layout, whose only bound view is its ConstraintLayout root, exposed both as the
 * root and as cons.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class DemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cons;

  private DemoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cons) {
    this.rootView = rootView;
    this.cons = cons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so without this check a null would pass the cast below and
    // produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cons and the root are the same object; a root that is not a ConstraintLayout throws
    // ClassCastException.
    ConstraintLayout cons = (ConstraintLayout) rootView;

    return new DemoBinding((ConstraintLayout) rootView, cons);
  }
}
