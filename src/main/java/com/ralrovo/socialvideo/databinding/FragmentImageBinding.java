/*
 * Gives typed access to the views of the fragment_image layout. The inflate overloads inflate that
 * layout and pass its root to bind, which may also be called on a view inflated elsewhere. bind
 * looks up twelve views by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a binding is never returned with a null field. All references are final
 * and tied to the one view tree that was bound.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class FragmentImageBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout; every field below was found by
   * searching from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allPost;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final RelativeLayout mLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFetchImg;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  @NonNull
  public final RelativeLayout titleCont;

  @NonNull
  public final TextView tvAccessFolder;

  @NonNull
  public final TextView tvAllowButton;

  @NonNull
  public final TextView tvPermTitle;

  @NonNull
  public final TextView txtNoitem;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private FragmentImageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView allPost,
      @NonNull ImageView ivNodata, @NonNull ImageView ivPermission,
      @NonNull RelativeLayout mLinear, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlFetchImg, @NonNull RelativeLayout rlNoDataFound,
      @NonNull RelativeLayout titleCont, @NonNull TextView tvAccessFolder,
      @NonNull TextView tvAllowButton, @NonNull TextView tvPermTitle, @NonNull TextView txtNoitem) {
    this.rootView = rootView;
    this.allPost = allPost;
    this.ivNodata = ivNodata;
    this.ivPermission = ivPermission;
    this.mLinear = mLinear;
    this.progressBar = progressBar;
    this.rlFetchImg = rlFetchImg;
    this.rlNoDataFound = rlNoDataFound;
    this.titleCont = titleCont;
    this.tvAccessFolder = tvAccessFolder;
    this.tvAllowButton = tvAllowButton;
    this.tvPermTitle = tvPermTitle;
    this.txtNoitem = txtNoitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container's layout params and left unattached;
   * the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: parent only supplies layout params here, and
    // attaching is done by the addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The labelled block is exited by break on the first lookup that returns null; when all
    // lookups succeed, the return at its end runs, so the code after the block is reached only for
    // a missing view.
    missingId: {
      id = R.id.all_post;
      RecyclerView allPost = (RecyclerView) rootView.findViewById(id);
      if (allPost == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = (ImageView) rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = (ImageView) rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.mLinear;
      RelativeLayout mLinear = (RelativeLayout) rootView.findViewById(id);
      if (mLinear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_fetch_img;
      RelativeLayout rlFetchImg = (RelativeLayout) rootView.findViewById(id);
      if (rlFetchImg == null) {
        break missingId;
      }

      id = R.id.rl_no_data_found;
      RelativeLayout rlNoDataFound = (RelativeLayout) rootView.findViewById(id);
      if (rlNoDataFound == null) {
        break missingId;
      }

      id = R.id.title_cont;
      RelativeLayout titleCont = (RelativeLayout) rootView.findViewById(id);
      if (titleCont == null) {
        break missingId;
      }

      id = R.id.tv_access_folder;
      TextView tvAccessFolder = (TextView) rootView.findViewById(id);
      if (tvAccessFolder == null) {
        break missingId;
      }

      id = R.id.tv_allow_button;
      TextView tvAllowButton = (TextView) rootView.findViewById(id);
      if (tvAllowButton == null) {
        break missingId;
      }

      id = R.id.tv_perm_title;
      TextView tvPermTitle = (TextView) rootView.findViewById(id);
      if (tvPermTitle == null) {
        break missingId;
      }

      id = R.id.txt_noitem;
      TextView txtNoitem = (TextView) rootView.findViewById(id);
      if (txtNoitem == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout fails here with ClassCastException.
      return new FragmentImageBinding((RelativeLayout) rootView, allPost, ivNodata, ivPermission,
          mLinear, progressBar, rlFetchImg, rlNoDataFound, titleCont, tvAccessFolder, tvAllowButton,
          tvPermTitle, txtNoitem);
    }
    // id still holds the failed lookup; if, say, all_post and iv_nodata are found but
    // iv_permission is not, id is R.id.iv_permission and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
