/*
 * Binds the sticker-pack info layout, whose root is a LinearLayout, to its four TextViews. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up the four children by id
 * and throws an exception naming the first one that is absent, so a returned binding has every
 * field set.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

/**
 * Holds final references, set once by the private constructor.
 */
public final class ActivityStickerPackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView sendEmail;

  @NonNull
  public final TextView trayIcon;

  @NonNull
  public final TextView viewWebpage;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private ActivityStickerPackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicy, @NonNull TextView sendEmail, @NonNull TextView trayIcon,
      @NonNull TextView viewWebpage) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.sendEmail = sendEmail;
    this.trayIcon = trayIcon;
    this.viewWebpage = viewWebpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. The parent, if given, still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_sticker_pack_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackInfoBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was absent. For
    // example, a layout missing tray_icon stops there, and view_webpage is never searched.
    missingId: {
      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.send_email;
      TextView sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.tray_icon;
      TextView trayIcon = rootView.findViewById(id);
      if (trayIcon == null) {
        break missingId;
      }

      id = R.id.view_webpage;
      TextView viewWebpage = rootView.findViewById(id);
      if (viewWebpage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStickerPackInfoBinding((LinearLayout) rootView, privacyPolicy, sendEmail,
          trayIcon, viewWebpage);
    }
    // Looks up the resource name of the failing id only on the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
