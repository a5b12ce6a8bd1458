/*
 * Gives typed access to the views of the fragment_my_download layout: a ViewPager and a RadioGroup
 * with three RadioButtons. The inflate overloads inflate the layout and hand its root to bind,
 * which looks the five views up by id in order and throws a NullPointerException naming the first
 * missing one. A returned binding thus has no null fields and stays tied to the root it was built
 * from.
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

public final class FragmentMyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioGroup radioGroupDownload;

  @NonNull
  public final RadioButton rbNocrop;

  @NonNull
  public final RadioButton rbStatus;

  @NonNull
  public final RadioButton rbTrending;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private FragmentMyDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull RadioGroup radioGroupDownload, @NonNull RadioButton rbNocrop,
      @NonNull RadioButton rbStatus, @NonNull RadioButton rbTrending) {
    this.rootView = rootView;
    this.pager = pager;
    this.radioGroupDownload = radioGroupDownload;
    this.rbNocrop = rbNocrop;
    this.rbStatus = rbStatus;
    this.rbTrending = rbTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching happens only through addView; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block, skipping the return, so control falls
    // through to the exception with id set to the view that failed.
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radio_group_download;
      RadioGroup radioGroupDownload = (RadioGroup) rootView.findViewById(id);
      if (radioGroupDownload == null) {
        break missingId;
      }

      id = R.id.rb_nocrop;
      RadioButton rbNocrop = (RadioButton) rootView.findViewById(id);
      if (rbNocrop == null) {
        break missingId;
      }

      id = R.id.rb_status;
      RadioButton rbStatus = (RadioButton) rootView.findViewById(id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.rb_trending;
      RadioButton rbTrending = (RadioButton) rootView.findViewById(id);
      if (rbTrending == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new FragmentMyDownloadBinding((ConstraintLayout) rootView, pager, radioGroupDownload,
          rbNocrop, rbStatus, rbTrending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
