/*
 * Fills the view fields of a StoryShowCaseActivity from its layout by id, and unbind sets all of
 * those fields back to null. Construction must follow setContentView, since the one-argument
 * constructor searches the window's decor view. Each lookup is required, so a layout missing any
 * of these ids, or holding a view of a different type, fails during construction rather than
 * leaving a null field. After unbind the target reference is cleared, so a second call throws
 * IllegalStateException.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryShowCaseActivity_ViewBinding implements Unbinder {
  private StoryShowCaseActivity target;

  public StoryShowCaseActivity_ViewBinding(StoryShowCaseActivity target) {
    // The decor view is the window's root, so every view in the content layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public StoryShowCaseActivity_ViewBinding(StoryShowCaseActivity target, View source) {
    this.target = target;

    target.spv = Utils.findRequiredViewAsType(source, R.id.stories, "field 'spv'", StoriesProgressView.class);
    target.adsView = Utils.findRequiredViewAsType(source, R.id.adsView, "field 'adsView'", RelativeLayout.class);
    target.relative_ads_background = Utils.findRequiredViewAsType(source, R.id.relative_ads_background, "field 'relative_ads_background'", LinearLayout.class);
    // The image field is typed as XuanImageView, so the view under R.id.image must be that class
    // for the cast to succeed.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", XuanImageView.class);
    // skip and reverse are fetched without a type check, so any kind of view under these ids is
    // accepted.
    target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.reverse = Utils.findRequiredView(source, R.id.reverse, "field 'reverse'");
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoViews'", VideoView.class);
    target.fab_save = Utils.findRequiredViewAsType(source, R.id.fab_save, "field 'fab_save'", ImageView.class);
    target.fab_share = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'fab_share'", ImageView.class);
    target.fab_story = Utils.findRequiredViewAsType(source, R.id.fab_story, "field 'fab_story'", ImageView.class);
    target.privious = Utils.findRequiredViewAsType(source, R.id.privious, "field 'privious'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.btnsaved = Utils.findRequiredViewAsType(source, R.id.btnsaved, "field 'btnsaved'", Button.class);
    target.rl_toplayout = Utils.findRequiredViewAsType(source, R.id.rl_toplayout, "field 'rl_toplayout'", RelativeLayout.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.adsBanner = Utils.findRequiredViewAsType(source, R.id.adsBanner, "field 'adsBanner'", LinearLayout.class);
    target.adsholder = Utils.findRequiredViewAsType(source, R.id.adsholder, "field 'adsholder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryShowCaseActivity target = this.target;
    // The stored target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.spv = null;
    target.adsView = null;
    target.relative_ads_background = null;
    target.image = null;
    target.skip = null;
    target.date = null;
    target.reverse = null;
    target.videoViews = null;
    target.fab_save = null;
    target.fab_share = null;
    target.fab_story = null;
    target.privious = null;
    target.next = null;
    target.btnsaved = null;
    target.rl_toplayout = null;
    target.ll_parent = null;
    target.adsBanner = null;
    target.adsholder = null;
  }
}
