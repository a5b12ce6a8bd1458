/*
 * Holds typed references to the four TextViews of the show_prompt_layout resource under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves tv_cancel,
 * tv_demo, tv_message and tv_ok in that order and returns a binding only when all four exist. If
 * one is absent, bind throws with that view's resource name and makes no further lookups.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class ShowPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  private ShowPromptLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDemo, @NonNull TextView tvMessage, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDemo = tvDemo;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving attachment and layout params to whoever shows the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the explicit addView attaches it
    // and throws NullPointerException if parent is null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPromptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned just before each lookup, a break reports the earliest missing view.
    // With tv_cancel and tv_demo present but tv_message absent, the message names tv_message and
    // tv_ok is not checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = rootView.findViewById(R.id.tv_demo);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all four lookups pass.
      return new ShowPromptLayoutBinding((RelativeLayout) rootView, tvCancel, tvDemo, tvMessage,
          tvOk);
    }
    // The numeric id is turned into its resource name so the failure says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
