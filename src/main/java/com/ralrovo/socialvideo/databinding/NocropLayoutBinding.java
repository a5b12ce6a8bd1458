/*
 * Binds the nocrop_layout layout: a RelativeLayout root with three Button children found by ID and
 * held in public final fields. Both inflate overloads finish in bind. bind checks camera, cration
 * and gallery in that order and throws NullPointerException naming the first absent ID, so a
 * returned binding never holds a null button.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class NocropLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button camera;

  @NonNull
  public final Button cration;

  @NonNull
  public final Button gallery;

  private NocropLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button camera,
      @NonNull Button cration, @NonNull Button gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.cration = cration;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NocropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NocropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps the inflated root as
    // the value passed to bind. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.nocrop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NocropLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      Button camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cration;
      Button cration = rootView.findViewById(id);
      if (cration == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      // The root cast is the last check: a non-RelativeLayout root throws ClassCastException only
      // after all three buttons are found.
      return new NocropLayoutBinding((RelativeLayout) rootView, camera, cration, gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
