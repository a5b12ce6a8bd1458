/*
 * Gives typed access to the gallaryview layout, whose root is a LinearLayout holding a
 * LinearLayout and a VideoView. inflate passes the inflated root to bind, which finds both views
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class GallaryviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mygallery;

  @NonNull
  public final VideoView videoView1;

  private GallaryviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mygallery,
      @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.mygallery = mygallery;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallaryviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallaryviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gallaryview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallaryviewBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // If mygallery is missing, videoView1 is never looked up and id stays R.id.mygallery for the
    // message.
    missingId: {
      id = R.id.mygallery;
      LinearLayout mygallery = (LinearLayout) rootView.findViewById(id);
      if (mygallery == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = (VideoView) rootView.findViewById(id);
      if (videoView1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new GallaryviewBinding((LinearLayout) rootView, mygallery, videoView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
