/*
 * Fills the two view fields of a StoryActivity from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set;
 * unbind nulls both fields and throws if called a second time.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ralrovo.socialvideo.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class StoryActivity_ViewBinding implements Unbinder {
  private StoryActivity target;

  public StoryActivity_ViewBinding(StoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryActivity_ViewBinding(StoryActivity target, View source) {
    this.target = target;

    // Lookup fails with an exception if no view with this id exists or it is not a
    // StoriesProgressView.
    target.spv = Utils.findRequiredViewAsType(source, R.id.stories, "field 'spv'", StoriesProgressView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spv = null;
    target.image = null;
  }
}
