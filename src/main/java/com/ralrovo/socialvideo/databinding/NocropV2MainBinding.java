/*
 * Wraps the views of the nocrop_v2_main layout so callers get typed, non-null references instead
 * of repeated findViewById calls. Callers either inflate the layout through one of the two inflate
 * factories or pass an already inflated root to bind. Both routes end in bind, which looks up all
 * 33 child views in a fixed order and hands them to the private constructor. The object holds only
 * final references, so each field points at the same view for its whole life. getRoot returns the
 * FrameLayout root that the caller shows or attaches.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

/**
 * Instances come only from bind, because the constructor is private. bind has already checked
 * every public field for null before construction, so callers can use the fields without null
 * checks.
 */
public final class NocropV2MainBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and reached through getRoot. bind fills it by casting
   * the passed view to FrameLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from id ads_layout. The id adsLayout would give a field of the same name, so that
   * second view is held in adsLayout1 instead.
   */
  @NonNull
  public final RelativeLayout adsLayout;

  /**
   * Filled from id adsLayout, not ads_layout, and typed as a LinearLayout, while adsLayout is a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout adsLayout1;

  @NonNull
  public final RelativeLayout appGallery;

  @NonNull
  public final TextView browse;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView camera1;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView capSubTxt;

  @NonNull
  public final TextView capTxt;

  @NonNull
  public final LinearLayout dasFullads;

  @NonNull
  public final FrameLayout finalLayout;

  @NonNull
  public final TextView gallaryText;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final ImageView gallery1;

  @NonNull
  public final ImageView gallery2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView moretext;

  @NonNull
  public final RelativeLayout parentRL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView purchesItem;

  @NonNull
  public final RelativeLayout rate;

  @NonNull
  public final TextView ratetext;

  /**
   * Typed as a LinearLayout despite its name, because bind looks up id relativeLayout5 as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayout5;

  @NonNull
  public final Button saved;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView yourcreationtext;

  /**
   * Only stores its arguments. bind passes them in field order after checking each one for null,
   * so nothing is validated here.
   */
  private NocropV2MainBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull LinearLayout adsLayout1, @NonNull RelativeLayout appGallery,
      @NonNull TextView browse, @NonNull RelativeLayout btn1, @NonNull RelativeLayout btn2,
      @NonNull RelativeLayout btnCamera, @NonNull ImageView camera, @NonNull ImageView camera1,
      @NonNull TextView cameraText, @NonNull TextView capSubTxt, @NonNull TextView capTxt,
      @NonNull LinearLayout dasFullads, @NonNull FrameLayout finalLayout,
      @NonNull TextView gallaryText, @NonNull ImageView gallery, @NonNull ImageView gallery1,
      @NonNull ImageView gallery2, @NonNull ImageView imageView, @NonNull ListView listItem,
      @NonNull RelativeLayout main, @NonNull RelativeLayout more, @NonNull TextView moretext,
      @NonNull RelativeLayout parentRL, @NonNull ProgressBar progressBar,
      @NonNull ImageView purchesItem, @NonNull RelativeLayout rate, @NonNull TextView ratetext,
      @NonNull LinearLayout relativeLayout5, @NonNull Button saved, @NonNull SeekBar seek,
      @NonNull FrameLayout topFrame, @NonNull TextView yourcreationtext) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.adsLayout1 = adsLayout1;
    this.appGallery = appGallery;
    this.browse = browse;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnCamera = btnCamera;
    this.camera = camera;
    this.camera1 = camera1;
    this.cameraText = cameraText;
    this.capSubTxt = capSubTxt;
    this.capTxt = capTxt;
    this.dasFullads = dasFullads;
    this.finalLayout = finalLayout;
    this.gallaryText = gallaryText;
    this.gallery = gallery;
    this.gallery1 = gallery1;
    this.gallery2 = gallery2;
    this.imageView = imageView;
    this.listItem = listItem;
    this.main = main;
    this.more = more;
    this.moretext = moretext;
    this.parentRL = parentRL;
    this.progressBar = progressBar;
    this.purchesItem = purchesItem;
    this.rate = rate;
    this.ratetext = ratetext;
    this.relativeLayout5 = relativeLayout5;
    this.saved = saved;
    this.seek = seek;
    this.topFrame = topFrame;
    this.yourcreationtext = yourcreationtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, narrowing the ViewBinding return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static NocropV2MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. The caller must
    // attach getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NocropV2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root's layout params are generated for that
    // container. Attaching is always left to the explicit addView step.
    View root = inflater.inflate(R.layout.nocrop_v2_main, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere. findViewById searches the root and its descendants, so every
   * required id must be somewhere in that tree.
   */
  @NonNull
  public static NocropV2MainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // The only normal exit from the block is its return statement, so the throw runs only after a
    // break.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first is reported.
      // For example, if btn1 and seek are both absent, the break fires at btn1 with id still
      // holding R.id.btn1, and the message names btn1.
      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout1 = rootView.findViewById(id);
      if (adsLayout1 == null) {
        break missingId;
      }

      id = R.id.app_gallery;
      RelativeLayout appGallery = rootView.findViewById(id);
      if (appGallery == null) {
        break missingId;
      }

      id = R.id.browse;
      TextView browse = rootView.findViewById(id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.btn1;
      RelativeLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      RelativeLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera1;
      ImageView camera1 = rootView.findViewById(id);
      if (camera1 == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.capSubTxt;
      TextView capSubTxt = rootView.findViewById(id);
      if (capSubTxt == null) {
        break missingId;
      }

      id = R.id.capTxt;
      TextView capTxt = rootView.findViewById(id);
      if (capTxt == null) {
        break missingId;
      }

      id = R.id.das_fullads;
      LinearLayout dasFullads = rootView.findViewById(id);
      if (dasFullads == null) {
        break missingId;
      }

      id = R.id.finalLayout;
      FrameLayout finalLayout = rootView.findViewById(id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.gallaryText;
      TextView gallaryText = rootView.findViewById(id);
      if (gallaryText == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery1;
      ImageView gallery1 = rootView.findViewById(id);
      if (gallery1 == null) {
        break missingId;
      }

      id = R.id.gallery2;
      ImageView gallery2 = rootView.findViewById(id);
      if (gallery2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moretext;
      TextView moretext = rootView.findViewById(id);
      if (moretext == null) {
        break missingId;
      }

      id = R.id.parentRL;
      RelativeLayout parentRL = rootView.findViewById(id);
      if (parentRL == null) {
        break missingId;
      }

      // Ids in snake case become camel-case locals and fields, so progress_bar appears as
      // progressBar. Search the layout XML by the id form, not the field name.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purches_item;
      ImageView purchesItem = rootView.findViewById(id);
      if (purchesItem == null) {
        break missingId;
      }

      id = R.id.rate;
      RelativeLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratetext;
      TextView ratetext = rootView.findViewById(id);
      if (ratetext == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      LinearLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.saved;
      Button saved = rootView.findViewById(id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = rootView.findViewById(id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.topFrame;
      FrameLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.yourcreationtext;
      TextView yourcreationtext = rootView.findViewById(id);
      if (yourcreationtext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new NocropV2MainBinding((FrameLayout) rootView, adsLayout, adsLayout1, appGallery,
          browse, btn1, btn2, btnCamera, camera, camera1, cameraText, capSubTxt, capTxt,
          dasFullads, finalLayout, gallaryText, gallery, gallery1, gallery2, imageView, listItem,
          main, more, moretext, parentRL, progressBar, purchesItem, rate, ratetext, relativeLayout5,
          saved, seek, topFrame, yourcreationtext);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/entry name.
    // A missing seek, for instance, is reported with a name ending in :id/seek.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a layout mismatch
    // shows up at binding time rather than at some later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
