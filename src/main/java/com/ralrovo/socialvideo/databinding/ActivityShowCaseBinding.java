/*
 * Binds the show-case layout, whose root is a CoordinatorLayout, to typed references for its ad
 * containers, action icons, date row, zoomable image, story progress bar, toolbar and video
 * player. Both inflate methods end in bind, and a caller may also call bind directly with a tree
 * it has already inflated. bind looks up every child by id and returns the binding only when all
 * of them are found. Any absent child raises an exception naming that view, so no partly filled
 * binding is ever returned and every public field is non-null.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Each field is final and set once in the private constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ActivityShowCaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final LinearLayout adsholder;

  @NonNull
  public final Button btnsaved;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView fabSave;

  @NonNull
  public final ImageView fabShare;

  @NonNull
  public final ImageView fabStory;

  /**
   * This view uses the XuanImageView class; if the view under this id is a different class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XuanImageView image;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView privious;

  @NonNull
  public final LinearLayout relativeAdsBackground;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlToplayout;

  @NonNull
  public final View skip;

  /**
   * Comes from the storiesprogressview library, so the same type rule as for image applies to this
   * lookup.
   */
  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final Toolbar toolbarMainImage;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way to create an instance, and every argument reaching this
   * constructor has already passed its null check.
   */
  private ActivityShowCaseBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adsBanner,
      @NonNull RelativeLayout adsView, @NonNull LinearLayout adsholder, @NonNull Button btnsaved,
      @NonNull TextView date, @NonNull ImageView fabSave, @NonNull ImageView fabShare,
      @NonNull ImageView fabStory, @NonNull XuanImageView image, @NonNull ImageView ivBackground,
      @NonNull LinearLayout linDate, @NonNull RelativeLayout llParent, @NonNull ImageView next,
      @NonNull RelativeLayout parent, @NonNull ImageView privious,
      @NonNull LinearLayout relativeAdsBackground, @NonNull View reverse,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlToplayout, @NonNull View skip, @NonNull StoriesProgressView stories,
      @NonNull Toolbar toolbarMainImage, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.adsView = adsView;
    this.adsholder = adsholder;
    this.btnsaved = btnsaved;
    this.date = date;
    this.fabSave = fabSave;
    this.fabShare = fabShare;
    this.fabStory = fabStory;
    this.image = image;
    this.ivBackground = ivBackground;
    this.linDate = linDate;
    this.llParent = llParent;
    this.next = next;
    this.parent = parent;
    this.privious = privious;
    this.relativeAdsBackground = relativeAdsBackground;
    this.reverse = reverse;
    this.rl = rl;
    this.rlShare = rlShare;
    this.rlToplayout = rlToplayout;
    this.skip = skip;
    this.stories = stories;
    this.toolbarMainImage = toolbarMainImage;
    this.videoView = videoView;
  }

  /**
   * Returns the same object bind received, narrowed to CoordinatorLayout, for the caller to attach
   * or set as content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // the parent. The parent is still passed so that the root's layout parameters are built for
    // that container.
    View root = inflater.inflate(R.layout.activity_show_case, parent, false);
    if (attachToParent) {
      // Because the view is added by hand here, parent must be non-null whenever attachToParent is
      // true, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCaseBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btnsaved is absent, the lookups stop at R.id.btnsaved, and the message names
    // that resource rather than a later one.
    missingId: {
      id = R.id.adsBanner;
      LinearLayout adsBanner = rootView.findViewById(id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.adsView;
      RelativeLayout adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.adsholder;
      LinearLayout adsholder = rootView.findViewById(id);
      if (adsholder == null) {
        break missingId;
      }

      id = R.id.btnsaved;
      Button btnsaved = rootView.findViewById(id);
      if (btnsaved == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fab_save;
      ImageView fabSave = rootView.findViewById(id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fab_share;
      ImageView fabShare = rootView.findViewById(id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fab_story;
      ImageView fabStory = rootView.findViewById(id);
      if (fabStory == null) {
        break missingId;
      }

      id = R.id.image;
      XuanImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = rootView.findViewById(id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RelativeLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.privious;
      ImageView privious = rootView.findViewById(id);
      if (privious == null) {
        break missingId;
      }

      id = R.id.relative_ads_background;
      LinearLayout relativeAdsBackground = rootView.findViewById(id);
      if (relativeAdsBackground == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      RelativeLayout rlToplayout = rootView.findViewById(id);
      if (rlToplayout == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.toolbar_main_image;
      Toolbar toolbarMainImage = rootView.findViewById(id);
      if (toolbarMainImage == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CoordinatorLayout, so a tree
      // with a different root type fails here with ClassCastException instead of the missing-view
      // message.
      return new ActivityShowCaseBinding((CoordinatorLayout) rootView, adsBanner, adsView,
          adsholder, btnsaved, date, fabSave, fabShare, fabStory, image, ivBackground, linDate,
          llParent, next, parent, privious, relativeAdsBackground, reverse, rl, rlShare,
          rlToplayout, skip, stories, toolbarMainImage, videoView);
    }
    // Converts the numeric id into its full package:type/entry name for the message. This call
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that guards against layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
