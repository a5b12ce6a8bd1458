/*
 * Connects the auto_scrool_layout resource to typed references: inflate builds the view tree and
 * passes it to bind, which finds the single StoriesProgressView inside it and wraps it with the
 * RelativeLayout root. Callers either inflate new views or bind to a tree that already exists, and
 * both paths end in bind.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class AutoScroolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StoriesProgressView stories;

  private AutoScroolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StoriesProgressView stories) {
    this.rootView = rootView;
    this.stories = stories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScroolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScroolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout parameters from it. Attaching is
    // done separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.auto_scrool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoScroolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stories;
      StoriesProgressView stories = rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new AutoScroolLayoutBinding((RelativeLayout) rootView, stories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
