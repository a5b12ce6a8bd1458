/*
 * Wraps the stories list layout, looking up its banner container, RecyclerView and two text views
 * once so callers reach them through final fields. Both inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and then pass the tree to bind. bind either
 * returns a binding whose fields are all non-null or throws naming the first absent ID, and the
 * root must be a RelativeLayout.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class ViewAllStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final RecyclerView allPost;

  @NonNull
  public final TextView tvNoStatus;

  @NonNull
  public final TextView tvRecentStatus;

  private ViewAllStoriesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull RecyclerView allPost, @NonNull TextView tvNoStatus,
      @NonNull TextView tvRecentStatus) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.allPost = allPost;
    this.tvNoStatus = tvNoStatus;
    this.tvRecentStatus = tvRecentStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done with addView below, so the
    // returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_all_stories, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllStoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.all_post;
      RecyclerView allPost = rootView.findViewById(id);
      if (allPost == null) {
        break missingId;
      }

      id = R.id.tv_no_status;
      TextView tvNoStatus = rootView.findViewById(id);
      if (tvNoStatus == null) {
        break missingId;
      }

      id = R.id.tv_recent_status;
      TextView tvRecentStatus = rootView.findViewById(id);
      if (tvRecentStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a RelativeLayout, for example
      // when bind is given a container that holds this layout instead of its root.
      return new ViewAllStoriesBinding((RelativeLayout) rootView, adsbanner, allPost, tvNoStatus,
          tvRecentStatus);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // com.ralrovo.socialvideo:id/all_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
