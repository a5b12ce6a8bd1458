/*
 * Binds the callrado_button_container layout to public final fields: six ImageButtons and six
 * RelativeLayouts found under a LinearLayout root. Both inflate overloads create the tree and then
 * delegate to bind. bind can also be called directly on an existing tree, and
 * CallradoFragmentAftercall1Binding does this for the container embedded in its layout. The
 * constructor is private and reached only from bind after every lookup has succeeded, so a
 * returned instance has every field set. A missing view stops binding with an exception that names
 * the resource id.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class CallradoButtonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton aftercallDelete;

  @NonNull
  public final ImageButton aftercallPause;

  @NonNull
  public final ImageButton aftercallPlay;

  @NonNull
  public final ImageButton aftercallRec;

  @NonNull
  public final ImageButton aftercallSave;

  @NonNull
  public final ImageButton aftercallStop;

  @NonNull
  public final RelativeLayout deleteButtonLayout;

  @NonNull
  public final RelativeLayout pauseButtonLayout;

  @NonNull
  public final RelativeLayout playButtonLayout;

  @NonNull
  public final RelativeLayout recButtonLayout;

  @NonNull
  public final RelativeLayout saveButtonLayout;

  @NonNull
  public final RelativeLayout stopButtonLayout;

  /**
   * Private so that instances come only from bind, after each of the twelve lookups has returned a
   * view; the arguments are stored as given.
   */
  private CallradoButtonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton aftercallDelete, @NonNull ImageButton aftercallPause,
      @NonNull ImageButton aftercallPlay, @NonNull ImageButton aftercallRec,
      @NonNull ImageButton aftercallSave, @NonNull ImageButton aftercallStop,
      @NonNull RelativeLayout deleteButtonLayout, @NonNull RelativeLayout pauseButtonLayout,
      @NonNull RelativeLayout playButtonLayout, @NonNull RelativeLayout recButtonLayout,
      @NonNull RelativeLayout saveButtonLayout, @NonNull RelativeLayout stopButtonLayout) {
    this.rootView = rootView;
    this.aftercallDelete = aftercallDelete;
    this.aftercallPause = aftercallPause;
    this.aftercallPlay = aftercallPlay;
    this.aftercallRec = aftercallRec;
    this.aftercallSave = aftercallSave;
    this.aftercallStop = aftercallStop;
    this.deleteButtonLayout = deleteButtonLayout;
    this.pauseButtonLayout = pauseButtonLayout;
    this.playButtonLayout = playButtonLayout;
    this.recButtonLayout = recButtonLayout;
    this.saveButtonLayout = saveButtonLayout;
    this.stopButtonLayout = stopButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallradoButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallradoButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even though attachToRoot is false; actual
    // attachment happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.callrado_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallradoButtonContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: a null lookup breaks out while id still
    // holds the id that failed, and the return inside the block runs only after all twelve lookups
    // succeed. For example, if aftercall_play is absent, the delete and pause lookups pass, id is
    // left at R.id.aftercall_play, and the message names that resource.
    missingId: {
      id = R.id.aftercall_delete;
      ImageButton aftercallDelete = rootView.findViewById(id);
      if (aftercallDelete == null) {
        break missingId;
      }

      id = R.id.aftercall_pause;
      ImageButton aftercallPause = rootView.findViewById(id);
      if (aftercallPause == null) {
        break missingId;
      }

      id = R.id.aftercall_play;
      ImageButton aftercallPlay = rootView.findViewById(id);
      if (aftercallPlay == null) {
        break missingId;
      }

      id = R.id.aftercall_rec;
      ImageButton aftercallRec = rootView.findViewById(id);
      if (aftercallRec == null) {
        break missingId;
      }

      id = R.id.aftercall_save;
      ImageButton aftercallSave = rootView.findViewById(id);
      if (aftercallSave == null) {
        break missingId;
      }

      id = R.id.aftercall_stop;
      ImageButton aftercallStop = rootView.findViewById(id);
      if (aftercallStop == null) {
        break missingId;
      }

      id = R.id.delete_button_layout;
      RelativeLayout deleteButtonLayout = rootView.findViewById(id);
      if (deleteButtonLayout == null) {
        break missingId;
      }

      id = R.id.pause_button_layout;
      RelativeLayout pauseButtonLayout = rootView.findViewById(id);
      if (pauseButtonLayout == null) {
        break missingId;
      }

      id = R.id.play_button_layout;
      RelativeLayout playButtonLayout = rootView.findViewById(id);
      if (playButtonLayout == null) {
        break missingId;
      }

      id = R.id.rec_button_layout;
      RelativeLayout recButtonLayout = rootView.findViewById(id);
      if (recButtonLayout == null) {
        break missingId;
      }

      id = R.id.save_button_layout;
      RelativeLayout saveButtonLayout = rootView.findViewById(id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = R.id.stop_button_layout;
      RelativeLayout stopButtonLayout = rootView.findViewById(id);
      if (stopButtonLayout == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; another root type
      // throws ClassCastException even though every child was found.
      return new CallradoButtonContainerBinding((LinearLayout) rootView, aftercallDelete,
          aftercallPause, aftercallPlay, aftercallRec, aftercallSave, aftercallStop,
          deleteButtonLayout, pauseButtonLayout, playButtonLayout, recButtonLayout,
          saveButtonLayout, stopButtonLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
