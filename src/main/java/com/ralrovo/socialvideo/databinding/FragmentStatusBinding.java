/*
 * Gives typed access to the views of the fragment_status layout: a ViewPager and a RadioGroup
 * holding two RadioButtons. inflate inflates the layout and passes its root to bind, which finds
 * the four views by id in order and throws a NullPointerException naming the first missing one, so
 * a returned binding holds no null field.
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

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioGroup radioGroupStatus;

  @NonNull
  public final RadioButton rbRecentStatus;

  @NonNull
  public final RadioButton rbTrendingStatus;

  /**
   * Private; only bind creates a binding, once all four lookups are non-null.
   */
  private FragmentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull RadioGroup radioGroupStatus, @NonNull RadioButton rbRecentStatus,
      @NonNull RadioButton rbTrendingStatus) {
    this.rootView = rootView;
    this.pager = pager;
    this.radioGroupStatus = radioGroupStatus;
    this.rbRecentStatus = rbRecentStatus;
    this.rbTrendingStatus = rbTrendingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; getRoot() must then be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the addView below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out on a null lookup skips the return, so the exception runs with id naming the
    // failed view, e.g. R.id.rb_recent_status if pager and radio_group_status were found but it
    // was not.
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radio_group_status;
      RadioGroup radioGroupStatus = (RadioGroup) rootView.findViewById(id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.rb_recent_status;
      RadioButton rbRecentStatus = (RadioButton) rootView.findViewById(id);
      if (rbRecentStatus == null) {
        break missingId;
      }

      id = R.id.rb_trending_status;
      RadioButton rbTrendingStatus = (RadioButton) rootView.findViewById(id);
      if (rbTrendingStatus == null) {
        break missingId;
      }

      return new FragmentStatusBinding((ConstraintLayout) rootView, pager, radioGroupStatus,
          rbRecentStatus, rbTrendingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
