/*
 * Gives typed access to the nine views of the fragment_no_crop layout, among them two
 * LinearLayouts, two ImageViews, two RelativeLayouts, a ScrollView and two TextViews. Callers get
 * a binding from inflate, which inflates the layout and passes the root to bind, or from bind on
 * an existing view. bind checks the views in declaration order and stops at the first one it
 * cannot find, reporting its resource name in a NullPointerException. The root and the nine fields
 * are final and set once by the private constructor.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

public final class FragmentNoCropBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final TextView howItWork;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout rlPickFromCamera;

  @NonNull
  public final RelativeLayout rlPickFromGallery;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  private FragmentNoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsbanner, @NonNull LinearLayout adsholder,
      @NonNull TextView howItWork, @NonNull ImageView imgCrop, @NonNull ImageView imgHead,
      @NonNull RelativeLayout rlPickFromCamera, @NonNull RelativeLayout rlPickFromGallery,
      @NonNull ScrollView scrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.adsholder = adsholder;
    this.howItWork = howItWork;
    this.imgCrop = imgCrop;
    this.imgHead = imgHead;
    this.rlPickFromCamera = rlPickFromCamera;
    this.rlPickFromGallery = rlPickFromGallery;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, so the caller
   * is left to place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentNoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the next lines add the
    // root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_no_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a failed bind can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNoCropBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the exception below; for example, if adsbanner and
    // adsholder exist but how_it_work does not, the third check breaks out with id equal to
    // R.id.how_it_work.
    missingId: {
      id = R.id.adsbanner;
      LinearLayout adsbanner = (LinearLayout) rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = (LinearLayout) rootView.findViewById(id);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.how_it_work;
      TextView howItWork = (TextView) rootView.findViewById(id);
      if (howItWork == null) {
        break missingId;
      }

      id = R.id.img_crop;
      ImageView imgCrop = (ImageView) rootView.findViewById(id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rl_pick_from_camera;
      RelativeLayout rlPickFromCamera = (RelativeLayout) rootView.findViewById(id);
      if (rlPickFromCamera == null) {
        break missingId;
      }

      id = R.id.rl_pick_from_gallery;
      RelativeLayout rlPickFromGallery = (RelativeLayout) rootView.findViewById(id);
      if (rlPickFromGallery == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentNoCropBinding((ConstraintLayout) rootView, adsbanner, adsholder, howItWork,
          imgCrop, imgHead, rlPickFromCamera, rlPickFromGallery, scrollView, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
