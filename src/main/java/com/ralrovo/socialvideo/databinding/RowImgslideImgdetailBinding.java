/*
 * Holds typed references to the row_imgslide_imgdetail resource: a LinearLayout root, a
 * XuanImageView from the xuanimageview library and a LinearLayout. inflate builds the tree and
 * calls bind. bind resolves both children by id in order and throws with the resource name of the
 * first one that is absent.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;

public final class RowImgslideImgdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library class so its own methods can be called without casting.
   */
  @NonNull
  public final XuanImageView imgDetail;

  @NonNull
  public final LinearLayout mainLayout;

  private RowImgslideImgdetailBinding(@NonNull LinearLayout rootView,
      @NonNull XuanImageView imgDetail, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.imgDetail = imgDetail;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImgslideImgdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImgslideImgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view joins parent solely through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_imgslide_imgdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImgslideImgdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if img_detail resolves but mainLayout does not, the
    // exception names mainLayout.
    missingId: {
      id = R.id.img_detail;
      XuanImageView imgDetail = rootView.findViewById(R.id.img_detail);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new RowImgslideImgdetailBinding((LinearLayout) rootView, imgDetail, mainLayout);
    }
    // Converts the recorded id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
