/*
 * Binds the story screen layout, whose root is a RelativeLayout, to its app bar, tab strip, pager,
 * toolbar widgets and status text. The inflate overloads inflate the layout and pass it to bind.
 * bind checks every looked-up child for null and throws an exception naming the absent id. One
 * field, parent, is not looked up at all: it is the root itself.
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

/**
 * The field named toolbar holds a RelativeLayout, while the Toolbar widget is tbSaveFile. Use the
 * names as they stand.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager pager;

  /**
   * Holds the same object as rootView, so getRoot and parent return the same view.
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

  /**
   * Private, so instances come only from bind.
   */
  private ActivityStoryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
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
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      // Uses parent directly, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id is updated before each lookup so the error names the view that failed. For example, a
    // missing tabs view stops the lookups at R.id.tabs.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast instead of searched by id, so this step has no null check. A root that is
      // not a RelativeLayout fails here with ClassCastException, before the remaining lookups.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tb_save_file;
      Toolbar tbSaveFile = rootView.findViewById(id);
      if (tbSaveFile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both it and parent refer to the same
      // RelativeLayout.
      return new ActivityStoryBinding((RelativeLayout) rootView, appBar, pager, parent, tabs,
          tbSaveFile, toolbar, tvStatus);
    }
    // Resolves the failing id to its resource name only on the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
