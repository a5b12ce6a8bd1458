/*
 * Gives typed access to the views of the gallery_both_layout layout, including an AppBarLayout, a
 * ViewPager, a TabLayout and a Toolbar. inflate passes the inflated root to bind, which finds six
 * views by id in order and throws a NullPointerException naming the first one missing. The parent
 * field is not looked up: it is the root itself, so parent and getRoot() refer to the same view.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

public final class GalleryBothLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager pager;

  /**
   * Same object as rootView; it is the cast root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar tbSaveFile;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvStatus;

  private GalleryBothLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ViewPager pager, @NonNull RelativeLayout parent, @NonNull TabLayout tabs,
      @NonNull Toolbar tbSaveFile, @NonNull RelativeLayout toolbar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.parent = parent;
    this.tabs = tabs;
    this.tbSaveFile = tbSaveFile;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the ViewGroup the root may be added to, unrelated to the parent field, which
   * bind sets to the root.
   */
  @NonNull
  public static GalleryBothLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_both_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBothLayoutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // No lookup or null check here, so id is not changed and a failure below is still reported
      // with the id of the lookup that failed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tb_save_file;
      Toolbar tbSaveFile = (Toolbar) rootView.findViewById(id);
      if (tbSaveFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new GalleryBothLayoutBinding((RelativeLayout) rootView, appBar, pager, parent, tabs,
          tbSaveFile, toolbar, tvStatus);
    }
    // id holds the last lookup tried; if appBar and pager exist but tabs does not, it is
    // R.id.tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
