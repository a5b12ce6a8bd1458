/*
 * Binds the demo_layout layout: a RelativeLayout root with two Buttons and a LinearLayout named
 * fragmentContainer. inflate builds the tree and hands it to bind, which resolves demo1, demo2 and
 * fragment_container in that order and throws, naming the first id absent from the tree.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class DemoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button demo1;

  @NonNull
  public final Button demo2;

  @NonNull
  public final LinearLayout fragmentContainer;

  private DemoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button demo1,
      @NonNull Button demo2, @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.demo1 = demo1;
    this.demo2 = demo2;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent,
    // while attaching is left to the check below.
    View root = inflater.inflate(R.layout.demo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming the missing view; reaching the
    // return means all three were found.
    missingId: {
      id = R.id.demo1;
      Button demo1 = rootView.findViewById(id);
      if (demo1 == null) {
        break missingId;
      }

      id = R.id.demo2;
      Button demo2 = rootView.findViewById(id);
      if (demo2 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new DemoLayoutBinding((RelativeLayout) rootView, demo1, demo2, fragmentContainer);
    }
    // Example: if demo2 is absent, id equals R.id.demo2 at the break, and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
