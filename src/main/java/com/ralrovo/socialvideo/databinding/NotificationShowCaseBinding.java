/*
 * Collects the 17 child views of the notification_show_case layout into final typed fields. These
 * include a VideoView and two library widgets, XuanImageView and StoriesProgressView. Callers get
 * an instance from inflate, which builds the view tree, or from bind, which wraps an existing one.
 * The private constructor is reached only after bind has found every child. A layout missing any
 * one id, or with a root that is not a RelativeLayout, makes bind throw instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class NotificationShowCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsBanner;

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

  @NonNull
  public final XuanImageView image;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ImageView next;

  /**
   * A RelativeLayout found by id parent inside this layout. It has no link to the ViewGroup parent
   * argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageView privious;

  /**
   * reverse and skip are typed as plain View, so only View methods are available on them without a
   * cast. bind accepts any view class under those ids.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final RelativeLayout rlToplayout;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final VideoView videoView;

  /**
   * Only assigns fields. Every argument comes from bind after its null check, in the same order as
   * the field declarations.
   */
  private NotificationShowCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsBanner, @NonNull Button btnsaved, @NonNull TextView date,
      @NonNull ImageView fabSave, @NonNull ImageView fabShare, @NonNull ImageView fabStory,
      @NonNull XuanImageView image, @NonNull LinearLayout linDate,
      @NonNull RelativeLayout llParent, @NonNull ImageView next, @NonNull RelativeLayout parent,
      @NonNull ImageView privious, @NonNull View reverse, @NonNull RelativeLayout rlToplayout,
      @NonNull View skip, @NonNull StoriesProgressView stories, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnsaved = btnsaved;
    this.date = date;
    this.fabSave = fabSave;
    this.fabShare = fabShare;
    this.fabStory = fabStory;
    this.image = image;
    this.linDate = linDate;
    this.llParent = llParent;
    this.next = next;
    this.parent = parent;
    this.privious = privious;
    this.reverse = reverse;
    this.rlToplayout = rlToplayout;
    this.skip = skip;
    this.stories = stories;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is the inflate argument, used here only for the root's layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShowCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // adsBanner is looked up first. If it and later views are missing, the message names
      // adsBanner only.
      id = R.id.adsBanner;
      LinearLayout adsBanner = rootView.findViewById(id);
      if (adsBanner == null) {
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
      // findViewById is generic, so a view under id image that is not a XuanImageView throws
      // ClassCastException at this assignment. It does not take the missing-id path.
      XuanImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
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

      // videoView is the last lookup, so a missing videoView is reported only when all 16 earlier
      // views were found.
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NotificationShowCaseBinding((RelativeLayout) rootView, adsBanner, btnsaved, date,
          fabSave, fabShare, fabStory, image, linDate, llParent, next, parent, privious, reverse,
          rlToplayout, skip, stories, videoView);
    }
    // Turns the int id of the first failed lookup into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
