/*
 * Binds the views of the gallery_story_case layout to typed, final fields, so callers do not need
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up eighteen child ids in a fixed order and casts each one to its declared type. It
 * calls the private constructor only when every one is found. A missing id ends the lookup with a
 * NullPointerException naming that id, so no instance with a null field is ever built.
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

public final class GalleryStoryCaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which is private and read through getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor and stays non-null, because bind
   * rejects any lookup that returns null.
   */
  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final Button btnsaved;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout fabSave;

  @NonNull
  public final LinearLayout fabShare;

  @NonNull
  public final LinearLayout fabStory;

  @NonNull
  public final XuanImageView image;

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
   * The constructor is private so that bind is the only way in, and every argument has already
   * passed its null check there.
   */
  private GalleryStoryCaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsBanner,
      @NonNull LinearLayout bottomOption, @NonNull Button btnsaved, @NonNull TextView date,
      @NonNull LinearLayout fabSave, @NonNull LinearLayout fabShare, @NonNull LinearLayout fabStory,
      @NonNull XuanImageView image, @NonNull LinearLayout linDate, @NonNull RelativeLayout llParent,
      @NonNull ImageView next, @NonNull RelativeLayout parent, @NonNull ImageView privious,
      @NonNull View reverse, @NonNull RelativeLayout rlToplayout, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.bottomOption = bottomOption;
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

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the layout's root
   * element give no LayoutParams until the view is added to a container.
   */
  @NonNull
  public static GalleryStoryCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStoryCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build LayoutParams for the
    // root, and attaching is done explicitly below. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException, so callers must pass a parent whenever they
    // ask to attach.
    View root = inflater.inflate(R.layout.gallery_story_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, searching the root and its descendants by id. The checks run in
   * field order, so if both fab_save and image are absent, the message names fab_save, the earlier
   * one. A view found under an id but of another type makes its cast throw ClassCastException
   * instead.
   */
  @NonNull
  public static GalleryStoryCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsBanner;
      LinearLayout adsBanner = (LinearLayout) rootView.findViewById(id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.bottom_option;
      LinearLayout bottomOption = (LinearLayout) rootView.findViewById(id);
      if (bottomOption == null) {
        break missingId;
      }

      id = R.id.btnsaved;
      Button btnsaved = (Button) rootView.findViewById(id);
      if (btnsaved == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fab_save;
      LinearLayout fabSave = (LinearLayout) rootView.findViewById(id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.fab_share;
      LinearLayout fabShare = (LinearLayout) rootView.findViewById(id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fab_story;
      LinearLayout fabStory = (LinearLayout) rootView.findViewById(id);
      if (fabStory == null) {
        break missingId;
      }

      id = R.id.image;
      XuanImageView image = (XuanImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = (LinearLayout) rootView.findViewById(id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      RelativeLayout llParent = (RelativeLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.privious;
      ImageView privious = (ImageView) rootView.findViewById(id);
      if (privious == null) {
        break missingId;
      }

      id = R.id.reverse;
      // Kept as a plain View with no cast, so any widget type under this id is accepted, and skip
      // below is handled the same way.
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.rl_toplayout;
      RelativeLayout rlToplayout = (RelativeLayout) rootView.findViewById(id);
      if (rlToplayout == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = (StoriesProgressView) rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eighteen lookups succeed. A root
      // of another type therefore throws ClassCastException at this point.
      return new GalleryStoryCaseBinding((RelativeLayout) rootView, adsBanner, bottomOption,
          btnsaved, date, fabSave, fabShare, fabStory, image, linDate, llParent, next, parent,
          privious, reverse, rlToplayout, skip, stories, videoView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName expands it to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
