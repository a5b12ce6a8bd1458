/*
 * Sets and clears the two view fields of ViewAllStories. The constructor looks up each view by id
 * under a root view, and unbind nulls both fields once.
 */
package com.galrifen.universal.whatsappstatus.activity.splash;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrovo.socialvideo.R;

import butterknife.internal.Utils;

public class ViewAllStories_ViewBinding implements Unbinder {
    private ViewAllStories target;

    public ViewAllStories_ViewBinding(ViewAllStories target) {
        // For an activity, the search root is the window's decor view, so the whole content
        // hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ViewAllStories_ViewBinding(ViewAllStories target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_post, "field 'recyclerView'", RecyclerView.class);
        target.tv_no_status = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tv_no_status'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewAllStories target = this.target;
        // A second unbind call fails here, because the first call already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_no_status = null;
    }
}
