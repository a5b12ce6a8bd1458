/*
 * Holds typed references to the six child views of the notification_big layout, whose root is a
 * LinearLayout. Both inflate factories end in bind. bind looks up the children in field order and
 * either builds the binding or throws an exception naming the first missing id.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class NotificationBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * Filled by id linear from the root's tree. getRoot, not this field, is the way to reach the
   * root LinearLayout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView title;

  private NotificationBigBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView contentTitle, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull LinearLayout linear, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.contentTitle = contentTitle;
    this.icon = icon;
    this.image = image;
    this.linear = linear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root layout params. If attachToParent is true and parent is
    // null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both button and title missing, the
      // break fires here and the message names button.
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new NotificationBigBinding((LinearLayout) rootView, button, contentTitle, icon, image,
          linear, title);
    }
    // Converts the int id of the failed lookup into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
