/*
 * Ties MainActivityV2's pager, tab layout and banner container to views looked up by id, and nulls
 * those fields again on unbind.
 */
package com.galrifen.universal.whatsappstatus.v2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;

import butterknife.internal.Utils;

public class MainActivityV2_ViewBinding implements Unbinder {
    private MainActivityV2 target;

    public MainActivityV2_ViewBinding(MainActivityV2 target) {
        // Searches the activity's whole decor view, so the content view must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivityV2_ViewBinding(MainActivityV2 target, View source) {
        this.target = target;

        // This call throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.adsbanner = Utils.findRequiredViewAsType(source, R.id.adsbanner, "field 'adsbanner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivityV2 target = this.target;
        // The first unbind clears target, so a second call throws here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.tabLayout = null;
        target.adsbanner = null;
    }
}
