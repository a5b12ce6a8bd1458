/*
 * Gives typed access to the views of the fragment_wa_delete layout: a ViewPager and a RadioGroup
 * with two RadioButtons. inflate inflates the layout and passes the root to bind, which looks the
 * four views up by id in order and throws a NullPointerException naming the first missing one
 * instead of returning a binding with a null field.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralrovo.socialvideo.R;

public final class FragmentWaDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioGroup radioGroupWaDelete;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbMedia;

  /**
   * Private, so a binding is created only by bind with four non-null views.
   */
  private FragmentWaDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull RadioGroup radioGroupWaDelete, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbMedia) {
    this.rootView = rootView;
    this.pager = pager;
    this.radioGroupWaDelete = radioGroupWaDelete;
    this.rbChat = rbChat;
    this.rbMedia = rbMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wa_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaDeleteBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Each null check breaks out past the return; with pager found and radio_group_wa_delete
    // absent, the exception is thrown with id equal to R.id.radio_group_wa_delete.
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radio_group_wa_delete;
      RadioGroup radioGroupWaDelete = (RadioGroup) rootView.findViewById(id);
      if (radioGroupWaDelete == null) {
        break missingId;
      }

      id = R.id.rb_chat;
      RadioButton rbChat = (RadioButton) rootView.findViewById(id);
      if (rbChat == null) {
        break missingId;
      }

      id = R.id.rb_media;
      RadioButton rbMedia = (RadioButton) rootView.findViewById(id);
      if (rbMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWaDeleteBinding((ConstraintLayout) rootView, pager, radioGroupWaDelete,
          rbChat, rbMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
