/*
 * Holds typed references to the views of the singletap_layout_latest layout, so callers can use
 * them without repeating id lookups. A caller gets an instance only through inflate or bind.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind finds
 * each of the 24 required child views by id and passes them, with the root cast to RelativeLayout,
 * to the private constructor. Every reference is final, so an instance stays tied to the one tree
 * it was bound to, and each inflate call yields a new tree and a new instance.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SingletapLayoutLatestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout; the cast
   * in bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final RelativeLayout appGallery;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final TextView capSubTxt;

  @NonNull
  public final TextView capTxt;

  @NonNull
  public final FrameLayout finalLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relWatsapp;

  @NonNull
  public final RelativeLayout relWatsappDp;

  @NonNull
  public final LinearLayout relativeLayout5;

  @NonNull
  public final Button saved;

  @NonNull
  public final SeekBar seek;

  /**
   * Typed as the circular image view from the de.hdodenhof library. The layout must declare that
   * class under set_dp, because the result of findViewById is cast to this type when it is
   * assigned.
   */
  @NonNull
  public final CircleImageView setDp;

  @NonNull
  public final ImageView setDp1;

  @NonNull
  public final ImageView shareSingle;

  @NonNull
  public final ImageView singleDpImage;

  /**
   * Found under the id single_dp_image_, with a trailing underscore. The field name drops the
   * underscore and appends 1, so this is a different view from singleDpImage.
   */
  @NonNull
  public final ImageView singleDpImage1;

  @NonNull
  public final Toolbar toolbarDp;

  @NonNull
  public final ImageView viewongallery;

  @NonNull
  public final ImageView wallpaper;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field ever holds null.
   */
  private SingletapLayoutLatestBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull RelativeLayout appGallery, @NonNull RelativeLayout btn2, @NonNull TextView capSubTxt,
      @NonNull TextView capTxt, @NonNull FrameLayout finalLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivShare, @NonNull RelativeLayout main,
      @NonNull TextView name, @NonNull RelativeLayout relWatsapp, @NonNull RelativeLayout relWatsappDp,
      @NonNull LinearLayout relativeLayout5, @NonNull Button saved, @NonNull SeekBar seek,
      @NonNull CircleImageView setDp, @NonNull ImageView setDp1, @NonNull ImageView shareSingle,
      @NonNull ImageView singleDpImage, @NonNull ImageView singleDpImage1, @NonNull Toolbar toolbarDp,
      @NonNull ImageView viewongallery, @NonNull ImageView wallpaper) {
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.appGallery = appGallery;
    this.btn2 = btn2;
    this.capSubTxt = capSubTxt;
    this.capTxt = capTxt;
    this.finalLayout = finalLayout;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.main = main;
    this.name = name;
    this.relWatsapp = relWatsapp;
    this.relWatsappDp = relWatsappDp;
    this.relativeLayout5 = relativeLayout5;
    this.saved = saved;
    this.seek = seek;
    this.setDp = setDp;
    this.setDp1 = setDp1;
    this.shareSingle = shareSingle;
    this.singleDpImage = singleDpImage;
    this.singleDpImage1 = singleDpImage1;
    this.toolbarDp = toolbarDp;
    this.viewongallery = viewongallery;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingletapLayoutLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout_* attributes have no
    // parent to produce layout params from; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingletapLayoutLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is left false here and is done by addView below, which means the view added is
    // exactly the root that is returned. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.singletap_layout_latest, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown while the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingletapLayoutLatestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null stops the rest. For example, if R.id.seek is
    // absent but every earlier id resolves, id still holds R.id.seek when the block is left, and
    // the lookups from set_dp onward never run.
    missingId: {
      id = R.id.adsbanner;
      // findViewById searches the root and its descendants. Its result is cast to the declared
      // local type, so a view of another class under this id throws ClassCastException instead of
      // yielding null.
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.app_gallery;
      RelativeLayout appGallery = rootView.findViewById(id);
      if (appGallery == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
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

      id = R.id.finalLayout;
      FrameLayout finalLayout = rootView.findViewById(id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_watsapp;
      RelativeLayout relWatsapp = rootView.findViewById(id);
      if (relWatsapp == null) {
        break missingId;
      }

      id = R.id.rel_watsapp_dp;
      RelativeLayout relWatsappDp = rootView.findViewById(id);
      if (relWatsappDp == null) {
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

      id = R.id.set_dp;
      CircleImageView setDp = rootView.findViewById(id);
      if (setDp == null) {
        break missingId;
      }

      // The id ends with an underscore while the field is named setDp1. Renaming the id in the
      // layout requires changing this line as well.
      id = R.id.set_dp1_;
      ImageView setDp1 = rootView.findViewById(id);
      if (setDp1 == null) {
        break missingId;
      }

      id = R.id.share_single;
      ImageView shareSingle = rootView.findViewById(id);
      if (shareSingle == null) {
        break missingId;
      }

      id = R.id.single_dp_image;
      ImageView singleDpImage = rootView.findViewById(id);
      if (singleDpImage == null) {
        break missingId;
      }

      id = R.id.single_dp_image_;
      ImageView singleDpImage1 = rootView.findViewById(id);
      if (singleDpImage1 == null) {
        break missingId;
      }

      id = R.id.toolbar_dp;
      Toolbar toolbarDp = rootView.findViewById(id);
      if (toolbarDp == null) {
        break missingId;
      }

      id = R.id.viewongallery;
      ImageView viewongallery = rootView.findViewById(id);
      if (viewongallery == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageView wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here, after all 24 lookups have already succeeded.
      return new SingletapLayoutLatestBinding((RelativeLayout) rootView, adsbanner, appGallery, btn2,
          capSubTxt, capTxt, finalLayout, imageView, ivDelete, ivShare, main, name, relWatsapp,
          relWatsappDp, relativeLayout5, saved, seek, setDp, setDp1, shareSingle, singleDpImage,
          singleDpImage1, toolbarDp, viewongallery, wallpaper);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry (for the example above, one ending in id/seek), and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
