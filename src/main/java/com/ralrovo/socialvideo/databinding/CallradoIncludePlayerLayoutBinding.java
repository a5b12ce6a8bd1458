/*
 * Binds the callrado_include_player_layout resource: an ImageView, a SeekBar and a LinearLayout
 * are looked up under a LinearLayout root. inflate and bind work as in the other bindings, with
 * one difference: the acPlayerlayout field is not found by findViewById but is set to the root
 * itself.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class CallradoIncludePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acImageViewplay;

  @NonNull
  public final LinearLayout acLayoutToClick;

  /**
   * This is the same object as rootView, so this field and getRoot return one instance, and
   * changes made through either affect the same view.
   */
  @NonNull
  public final LinearLayout acPlayerlayout;

  @NonNull
  public final SeekBar acSeekBar;

  private CallradoIncludePlayerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acImageViewplay, @NonNull LinearLayout acLayoutToClick,
      @NonNull LinearLayout acPlayerlayout, @NonNull SeekBar acSeekBar) {
    this.rootView = rootView;
    this.acImageViewplay = acImageViewplay;
    this.acLayoutToClick = acLayoutToClick;
    this.acPlayerlayout = acPlayerlayout;
    this.acSeekBar = acSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallradoIncludePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied, and the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallradoIncludePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callrado_include_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallradoIncludePlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups run here, and a null result breaks out with id naming the failure. For
    // example, if ac_seekBar is absent, the first two pass and the message names ac_seekBar.
    missingId: {
      id = R.id.ac_imageViewplay;
      ImageView acImageViewplay = rootView.findViewById(id);
      if (acImageViewplay == null) {
        break missingId;
      }

      id = R.id.ac_LayoutToClick;
      LinearLayout acLayoutToClick = rootView.findViewById(id);
      if (acLayoutToClick == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is reused directly; like the cast
      // below, it requires the root to be a LinearLayout.
      LinearLayout acPlayerlayout = (LinearLayout) rootView;

      id = R.id.ac_seekBar;
      SeekBar acSeekBar = rootView.findViewById(id);
      if (acSeekBar == null) {
        break missingId;
      }

      return new CallradoIncludePlayerLayoutBinding((LinearLayout) rootView, acImageViewplay,
          acLayoutToClick, acPlayerlayout, acSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
