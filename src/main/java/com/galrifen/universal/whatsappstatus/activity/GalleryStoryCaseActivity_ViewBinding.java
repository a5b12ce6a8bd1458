/*
 * Binds the views of GalleryStoryCaseActivity's layout into that activity's fields and later
 * releases them, following ButterKnife's Unbinder contract. Construction looks up each view by id
 * in one pass and stores it on the target. unbind must come after construction and only once: it
 * clears the target and all fifteen fields so the activity no longer holds the views.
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

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.socialvideo.R;

import butterknife.internal.Utils;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class GalleryStoryCaseActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; it becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private GalleryStoryCaseActivity target;

    /**
     * Searches the whole window by starting at the decor view, so the activity's layout must
     * already be set, or the required lookups below throw.
     */
    public GalleryStoryCaseActivity_ViewBinding(GalleryStoryCaseActivity downloadActivity) {
        this(downloadActivity, downloadActivity.getWindow().getDecorView());
    }

    public void unbind() {
        GalleryStoryCaseActivity downloadActivity = this.target;
        if (downloadActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, so any later unbind throws at the
        // check above.
        this.target = null;
        downloadActivity.spv = null;
        downloadActivity.image = null;
        downloadActivity.skip = null;
        downloadActivity.date = null;
        downloadActivity.reverse = null;
        downloadActivity.videoViews = null;
        downloadActivity.fab_save = null;
        downloadActivity.fab_share = null;
        downloadActivity.fab_story = null;
        downloadActivity.privious = null;
        downloadActivity.next = null;
        downloadActivity.btnsaved = null;
        downloadActivity.rl_toplayout = null;
        downloadActivity.ll_parent = null;
        downloadActivity.adsBanner = null;
    }

    public GalleryStoryCaseActivity_ViewBinding(GalleryStoryCaseActivity downloadActivity, View view) {
        this.target = downloadActivity;
        // Each lookup throws an exception naming the quoted field when the id is absent from the
        // tree. The typed form also casts to the given class, so a widget type changed in the
        // layout fails here at bind time.
        downloadActivity.spv = Utils.findRequiredViewAsType(view, R.id.stories, "field 'spv'", StoriesProgressView.class);
        downloadActivity.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", XuanImageView.class);
        // skip and reverse are kept as plain View, so no cast is checked for them.
        downloadActivity.skip = Utils.findRequiredView(view, R.id.skip, "field 'skip'");
        downloadActivity.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        // This id and the one for next come from other packages' R classes; the search still runs
        // in the same view tree passed in.
        downloadActivity.reverse = Utils.findRequiredView(view, app.pnd.adshandler.R.id.reverse, "field 'reverse'");
        downloadActivity.videoViews = Utils.findRequiredViewAsType(view, R.id.videoView, "field 'videoViews'", VideoView.class);
        downloadActivity.fab_save = Utils.findRequiredViewAsType(view, R.id.fab_save, "field 'fab_save'", LinearLayout.class);
        downloadActivity.fab_share = Utils.findRequiredViewAsType(view, R.id.fab_share, "field 'fab_share'", LinearLayout.class);
        downloadActivity.fab_story = Utils.findRequiredViewAsType(view, R.id.fab_story, "field 'fab_story'", LinearLayout.class);
        downloadActivity.privious = Utils.findRequiredViewAsType(view, R.id.privious, "field 'privious'", ImageView.class);
        downloadActivity.next = Utils.findRequiredViewAsType(view, com.mopub.mobileads.R.id.next, "field 'next'", ImageView.class);
        downloadActivity.btnsaved = Utils.findRequiredViewAsType(view, R.id.btnsaved, "field 'btnsaved'", Button.class);
        downloadActivity.rl_toplayout = Utils.findRequiredViewAsType(view, R.id.rl_toplayout, "field 'rl_toplayout'", RelativeLayout.class);
        downloadActivity.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
        downloadActivity.adsBanner = Utils.findRequiredViewAsType(view, R.id.adsBanner, "field 'adsBanner'", LinearLayout.class);
    }
}
