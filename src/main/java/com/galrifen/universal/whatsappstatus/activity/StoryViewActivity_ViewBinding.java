/*
 * Looks up the activity's three views by id when it is constructed, and sets them to null again on
 * unbind, so the activity holds no view references after teardown. The activity's layout must
 * already be set before construction.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

/**
 * Fills StoryViewActivity's ButterKnife fields (pager, tabs, banner) from its layout.
 */
public class StoryViewActivity_ViewBinding implements Unbinder {
  private StoryViewActivity target;

  public StoryViewActivity_ViewBinding(StoryViewActivity target) {
    // The decor view contains the whole content, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public StoryViewActivity_ViewBinding(StoryViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.adsbanner = Utils.findRequiredViewAsType(source, R.id.adsbanner, "field 'adsbanner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoryViewActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabs = null;
    target.adsbanner = null;
  }
}
