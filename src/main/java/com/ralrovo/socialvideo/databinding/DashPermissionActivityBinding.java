/*
 * Holds typed references to the twenty-three child views of the dash_permission_activity layout
 * and to its RelativeLayout root, so callers reach them without repeated lookups. Callers either
 * call inflate, which builds the view tree from the layout resource and hands it to bind, or call
 * bind directly on a tree inflated elsewhere. bind looks up every required id in a fixed order and
 * stops at the first one it cannot find, reporting that id by resource name. All fields are final,
 * so a binding keeps the same view objects for its whole lifetime.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class DashPermissionActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView notiButton;

  @NonNull
  public final CardView notiPermission;

  @NonNull
  public final ImageView overlayButton;

  @NonNull
  public final CardView overlayPermission;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final CardView phoneStatePermission;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView storageButton;

  @NonNull
  public final RelativeLayout storageLayout;

  @NonNull
  public final CardView storagePermission;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDiv;

  /**
   * Despite its prefix this is a LinearLayout container, as are tvPhone, tvnoti and tvstorage;
   * bind looks each one up with that type.
   */
  @NonNull
  public final LinearLayout tvOverlay;

  @NonNull
  public final LinearLayout tvPhone;

  @NonNull
  public final LinearLayout tvnoti;

  @NonNull
  public final LinearLayout tvstorage;

  /**
   * Only stores references; every null check happens in bind before this runs, so each field is
   * non-null once constructed.
   */
  private DashPermissionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRl, @NonNull ImageView imgApp, @NonNull ImageView ivNoti,
      @NonNull ImageView ivOverlay, @NonNull ImageView ivPhone, @NonNull ImageView ivStorage,
      @NonNull Button nextButton, @NonNull ImageView notiButton, @NonNull CardView notiPermission,
      @NonNull ImageView overlayButton, @NonNull CardView overlayPermission,
      @NonNull ImageView phoneButton, @NonNull CardView phoneStatePermission,
      @NonNull TextView skipButton, @NonNull ImageView storageButton,
      @NonNull RelativeLayout storageLayout, @NonNull CardView storagePermission,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDiv, @NonNull LinearLayout tvOverlay,
      @NonNull LinearLayout tvPhone, @NonNull LinearLayout tvnoti,
      @NonNull LinearLayout tvstorage) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.imgApp = imgApp;
    this.ivNoti = ivNoti;
    this.ivOverlay = ivOverlay;
    this.ivPhone = ivPhone;
    this.ivStorage = ivStorage;
    this.nextButton = nextButton;
    this.notiButton = notiButton;
    this.notiPermission = notiPermission;
    this.overlayButton = overlayButton;
    this.overlayPermission = overlayPermission;
    this.phoneButton = phoneButton;
    this.phoneStatePermission = phoneStatePermission;
    this.skipButton = skipButton;
    this.storageButton = storageButton;
    this.storageLayout = storageLayout;
    this.storagePermission = storagePermission;
    this.topLayout = topLayout;
    this.tvDiv = tvDiv;
    this.tvOverlay = tvOverlay;
    this.tvPhone = tvPhone;
    this.tvnoti = tvnoti;
    this.tvstorage = tvstorage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static DashPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static DashPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the root detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dash_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DashPermissionActivityBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it still names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path below.
    missingId: {
      id = R.id.bottom_rl;
      // findViewById searches rootView and all its descendants and returns the first match in
      // traversal order.
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = rootView.findViewById(id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.iv_noti;
      ImageView ivNoti = rootView.findViewById(id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = rootView.findViewById(id);
      if (ivOverlay == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_phone, the four earlier lookups succeed, this one returns
      // null, id still equals R.id.iv_phone, and the exception names that entry.
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = rootView.findViewById(id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noti_button;
      ImageView notiButton = rootView.findViewById(id);
      if (notiButton == null) {
        break missingId;
      }

      id = R.id.noti_permission;
      CardView notiPermission = rootView.findViewById(id);
      if (notiPermission == null) {
        break missingId;
      }

      id = R.id.overlay_button;
      ImageView overlayButton = rootView.findViewById(id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlay_permission;
      CardView overlayPermission = rootView.findViewById(id);
      if (overlayPermission == null) {
        break missingId;
      }

      id = R.id.phone_button;
      ImageView phoneButton = rootView.findViewById(id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phone_state_permission;
      CardView phoneStatePermission = rootView.findViewById(id);
      if (phoneStatePermission == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.storage_button;
      ImageView storageButton = rootView.findViewById(id);
      if (storageButton == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      RelativeLayout storageLayout = rootView.findViewById(id);
      if (storageLayout == null) {
        break missingId;
      }

      id = R.id.storage_permission;
      CardView storagePermission = rootView.findViewById(id);
      if (storagePermission == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = rootView.findViewById(id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      LinearLayout tvOverlay = rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      LinearLayout tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvnoti;
      LinearLayout tvnoti = rootView.findViewById(id);
      if (tvnoti == null) {
        break missingId;
      }

      id = R.id.tvstorage;
      LinearLayout tvstorage = rootView.findViewById(id);
      if (tvstorage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DashPermissionActivityBinding((RelativeLayout) rootView, bottomRl, imgApp, ivNoti,
          ivOverlay, ivPhone, ivStorage, nextButton, notiButton, notiPermission, overlayButton,
          overlayPermission, phoneButton, phoneStatePermission, skipButton, storageButton,
          storageLayout, storagePermission, topLayout, tvDiv, tvOverlay, tvPhone, tvnoti, tvstorage);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
