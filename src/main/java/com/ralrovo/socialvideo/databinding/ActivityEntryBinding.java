/*
 * Gives typed access to the entry screen's progress bar and error text. inflate builds
 * R.layout.activity_entry, and bind finds the two views by id, throwing on the first one that is
 * absent, before the private constructor stores them with the FrameLayout root.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class ActivityEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar entryActivityProgress;

  @NonNull
  public final TextView errorMessage;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ActivityEntryBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar entryActivityProgress, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.entryActivityProgress = entryActivityProgress;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes stay unresolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching is done by hand, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. The first missing id throws a NullPointerException naming it,
   * e.g. "com.ralrovo.socialvideo:id/error_message".
   */
  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked first, so the progress bar is the view named when both are absent.
      id = R.id.entry_activity_progress;
      ProgressBar entryActivityProgress = rootView.findViewById(id);
      if (entryActivityProgress == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, even when both
      // lookups succeeded.
      return new ActivityEntryBinding((FrameLayout) rootView, entryActivityProgress, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
