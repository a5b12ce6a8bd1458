/*
 * Connects NotificationStoryActivity's annotated view fields to views found by id, and clears them
 * again. The two-argument constructor looks up each view under the given root and writes it into
 * the activity. The one-argument form uses the window's decor view as that root, so the content
 * view must already be set. unbind nulls the same fields once and refuses a second call.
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

public class NotificationStoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private NotificationStoryActivity target;

    public NotificationStoryActivity_ViewBinding(NotificationStoryActivity notificationStoryActivity) {
        this(notificationStoryActivity, notificationStoryActivity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        NotificationStoryActivity notificationStoryActivity = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (notificationStoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        notificationStoryActivity.spv = null;
        notificationStoryActivity.image = null;
        notificationStoryActivity.skip = null;
        notificationStoryActivity.date = null;
        notificationStoryActivity.reverse = null;
        notificationStoryActivity.videoViews = null;
        notificationStoryActivity.fab_save = null;
        notificationStoryActivity.fab_share = null;
        notificationStoryActivity.fab_story = null;
        notificationStoryActivity.btnsaved = null;
        notificationStoryActivity.rl_toplayout = null;
        notificationStoryActivity.ll_parent = null;
        notificationStoryActivity.privious = null;
        notificationStoryActivity.next = null;
        notificationStoryActivity.adsBanner = null;
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type fails at bind time with
     * the quoted field description in the message, instead of leaving a null field. The reverse
     * and next ids come from other modules' R classes, so the inflated layout must contain views
     * with those ids.
     */
    public NotificationStoryActivity_ViewBinding(NotificationStoryActivity notificationStoryActivity, View view) {
        this.target = notificationStoryActivity;
        notificationStoryActivity.spv = Utils.findRequiredViewAsType(view, R.id.stories, "field 'spv'", StoriesProgressView.class);
        notificationStoryActivity.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", XuanImageView.class);
        notificationStoryActivity.skip = Utils.findRequiredView(view, R.id.skip, "field 'skip'");
        notificationStoryActivity.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        notificationStoryActivity.reverse = Utils.findRequiredView(view, app.pnd.adshandler.R.id.reverse, "field 'reverse'");
        notificationStoryActivity.videoViews = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoViews'", VideoView.class);
        notificationStoryActivity.fab_save = Utils.findRequiredViewAsType(view, R.id.fab_save, "field 'fab_save'", ImageView.class);
        notificationStoryActivity.fab_share = Utils.findRequiredViewAsType(view, R.id.fab_share, "field 'fab_share'", ImageView.class);
        notificationStoryActivity.fab_story = Utils.findRequiredViewAsType(view, R.id.fab_story, "field 'fab_story'", ImageView.class);
        notificationStoryActivity.btnsaved = Utils.findRequiredViewAsType(view, R.id.btnsaved, "field 'btnsaved'", Button.class);
        notificationStoryActivity.rl_toplayout = Utils.findRequiredViewAsType(view, R.id.rl_toplayout, "field 'rl_toplayout'", RelativeLayout.class);
        notificationStoryActivity.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
        notificationStoryActivity.privious = Utils.findRequiredViewAsType(view, R.id.privious, "field 'privious'", ImageView.class);
        notificationStoryActivity.next = Utils.findRequiredViewAsType(view, com.mopub.mobileads.R.id.next, "field 'next'", ImageView.class);
        notificationStoryActivity.adsBanner = Utils.findRequiredViewAsType(view, R.id.adsBanner, "field 'adsBanner'", LinearLayout.class);
    }
}
