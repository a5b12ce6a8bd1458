/*
 * Binds the file_permission_layout layout: a RelativeLayout root with an ImageView, two
 * RelativeLayout containers and three TextViews. Callers use inflate to build the tree, or call
 * bind on one inflated elsewhere. bind resolves the six ids in a fixed order and throws with the
 * resource name of the first one missing, so a binding exists only when every view is present.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class FilePermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final RelativeLayout mLinear;

  @NonNull
  public final RelativeLayout titleCont;

  @NonNull
  public final TextView tvAccessFolder;

  /**
   * Typed as TextView, not Button, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView tvAllowButton;

  @NonNull
  public final TextView tvPermTitle;

  private FilePermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPermission, @NonNull RelativeLayout mLinear,
      @NonNull RelativeLayout titleCont, @NonNull TextView tvAccessFolder,
      @NonNull TextView tvAllowButton, @NonNull TextView tvPermTitle) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.mLinear = mLinear;
    this.titleCont = titleCont;
    this.tvAccessFolder = tvAccessFolder;
    this.tvAllowButton = tvAllowButton;
    this.tvPermTitle = tvPermTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static FilePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a null breaks out here, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.mLinear;
      RelativeLayout mLinear = rootView.findViewById(id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.title_cont;
      RelativeLayout titleCont = rootView.findViewById(id);
      if (titleCont == null) {
        break missingId;
      }

      id = R.id.tv_access_folder;
      TextView tvAccessFolder = rootView.findViewById(id);
      if (tvAccessFolder == null) {
        break missingId;
      }

      id = R.id.tv_allow_button;
      TextView tvAllowButton = rootView.findViewById(id);
      if (tvAllowButton == null) {
        break missingId;
      }

      id = R.id.tv_perm_title;
      TextView tvPermTitle = rootView.findViewById(id);
      if (tvPermTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the cast requires the layout root to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new FilePermissionLayoutBinding((RelativeLayout) rootView, ivPermission, mLinear,
          titleCont, tvAccessFolder, tvAllowButton, tvPermTitle);
    }
    // Example: with tv_allow_button absent, the first four lookups pass, the fifth breaks out, and
    // this resolves R.id.tv_allow_button to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
