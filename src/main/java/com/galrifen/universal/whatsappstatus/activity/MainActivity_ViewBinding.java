/*
 * Binds the views of MainActivity's layout into that activity's fields and releases them again,
 * following ButterKnife's Unbinder contract. Construction runs one id lookup per field against a
 * root view chosen by the caller; unbind later drops every reference. The fields fall mostly into
 * three numbered groups of nine: circular images, LinearLayout video backgrounds and
 * RelativeLayout backgrounds. A few single views sit around them. The order of calls is fixed:
 * construct once, then unbind at most once, since a second call throws.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrovo.socialvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and set to null by unbind, which uses null to
     * reject a repeated call.
     */
    private MainActivity target;

    /**
     * There is no activity-only constructor here, so the caller picks the root to search. The
     * lookups run in order and are not rolled back: if one id is missing, the exception names that
     * field and the fields set before it stay assigned.
     */
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.tv_no_status = Utils.findRequiredViewAsType(view, R.id.tv_no_status, "field 'tv_no_status'", TextView.class);
        // Slots 1 to 9 of each group are bound to ids with the same number, so slot n of one group
        // maps to a different view than slot n of another group only through its own id.
        mainActivity.main_circular1 = Utils.findRequiredViewAsType(view, R.id.main_circular1, "field 'main_circular1'", CircleImageView.class);
        mainActivity.main_circular2 = Utils.findRequiredViewAsType(view, R.id.main_circular2, "field 'main_circular2'", CircleImageView.class);
        mainActivity.main_circular3 = Utils.findRequiredViewAsType(view, R.id.main_circular3, "field 'main_circular3'", CircleImageView.class);
        mainActivity.main_circular4 = Utils.findRequiredViewAsType(view, R.id.main_circular4, "field 'main_circular4'", CircleImageView.class);
        mainActivity.main_circular5 = Utils.findRequiredViewAsType(view, R.id.main_circular5, "field 'main_circular5'", CircleImageView.class);
        mainActivity.main_circular6 = Utils.findRequiredViewAsType(view, R.id.main_circular6, "field 'main_circular6'", CircleImageView.class);
        mainActivity.main_circular7 = Utils.findRequiredViewAsType(view, R.id.main_circular7, "field 'main_circular7'", CircleImageView.class);
        mainActivity.main_circular8 = Utils.findRequiredViewAsType(view, R.id.main_circular8, "field 'main_circular8'", CircleImageView.class);
        mainActivity.main_circular9 = Utils.findRequiredViewAsType(view, R.id.main_circular9, "field 'main_circular9'", CircleImageView.class);
        mainActivity.tv_viewAll = Utils.findRequiredViewAsType(view, R.id.tv_viewAll, "field 'tv_viewAll'", TextView.class);
        mainActivity.mLinear = Utils.findRequiredViewAsType(view, R.id.mLinear, "field 'mLinear'", LinearLayout.class);
        // The class passed must match the widget actually declared in the layout, here
        // LinearLayout, or the cast fails when the binding is built.
        mainActivity.video_bg1 = Utils.findRequiredViewAsType(view, R.id.video_bg1, "field 'video_bg1'", LinearLayout.class);
        mainActivity.video_bg2 = Utils.findRequiredViewAsType(view, R.id.video_bg2, "field 'video_bg2'", LinearLayout.class);
        mainActivity.video_bg3 = Utils.findRequiredViewAsType(view, R.id.video_bg3, "field 'video_bg3'", LinearLayout.class);
        mainActivity.video_bg4 = Utils.findRequiredViewAsType(view, R.id.video_bg4, "field 'video_bg4'", LinearLayout.class);
        mainActivity.video_bg5 = Utils.findRequiredViewAsType(view, R.id.video_bg5, "field 'video_bg5'", LinearLayout.class);
        mainActivity.video_bg6 = Utils.findRequiredViewAsType(view, R.id.video_bg6, "field 'video_bg6'", LinearLayout.class);
        mainActivity.video_bg7 = Utils.findRequiredViewAsType(view, R.id.video_bg7, "field 'video_bg7'", LinearLayout.class);
        mainActivity.video_bg8 = Utils.findRequiredViewAsType(view, R.id.video_bg8, "field 'video_bg8'", LinearLayout.class);
        mainActivity.video_bg9 = Utils.findRequiredViewAsType(view, R.id.video_bg9, "field 'video_bg9'", LinearLayout.class);
        // Bound as an ImageView; any listener or visibility change on it is left to MainActivity,
        // since this class only assigns the reference.
        mainActivity.removeads = Utils.findRequiredViewAsType(view, R.id.removeads, "field 'removeads'", ImageView.class);
        // The lin_bg group is typed as RelativeLayout, unlike the video_bg group just above, so
        // each group's class must follow its own layout entries.
        mainActivity.lin_bg_1 = Utils.findRequiredViewAsType(view, R.id.lin_bg_1, "field 'lin_bg_1'", RelativeLayout.class);
        mainActivity.lin_bg_2 = Utils.findRequiredViewAsType(view, R.id.lin_bg_2, "field 'lin_bg_2'", RelativeLayout.class);
        mainActivity.lin_bg_3 = Utils.findRequiredViewAsType(view, R.id.lin_bg_3, "field 'lin_bg_3'", RelativeLayout.class);
        mainActivity.lin_bg_4 = Utils.findRequiredViewAsType(view, R.id.lin_bg_4, "field 'lin_bg_4'", RelativeLayout.class);
        mainActivity.lin_bg_5 = Utils.findRequiredViewAsType(view, R.id.lin_bg_5, "field 'lin_bg_5'", RelativeLayout.class);
        mainActivity.lin_bg_6 = Utils.findRequiredViewAsType(view, R.id.lin_bg_6, "field 'lin_bg_6'", RelativeLayout.class);
        mainActivity.lin_bg_7 = Utils.findRequiredViewAsType(view, R.id.lin_bg_7, "field 'lin_bg_7'", RelativeLayout.class);
        mainActivity.lin_bg_8 = Utils.findRequiredViewAsType(view, R.id.lin_bg_8, "field 'lin_bg_8'", RelativeLayout.class);
        mainActivity.lin_bg_9 = Utils.findRequiredViewAsType(view, R.id.lin_bg_9, "field 'lin_bg_9'", RelativeLayout.class);
    }

    /**
     * Releases the view references so the activity stops holding views after its layout is gone.
     * It throws IllegalStateException if called again.
     */
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so that a second call is caught by the null check
        // even though the fields are already null.
        this.target = null;
        // Nulls the same thirty-one fields the constructor assigns. A field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbinding.
        mainActivity.tv_no_status = null;
        mainActivity.main_circular1 = null;
        mainActivity.main_circular2 = null;
        mainActivity.main_circular3 = null;
        mainActivity.main_circular4 = null;
        mainActivity.main_circular5 = null;
        mainActivity.main_circular6 = null;
        mainActivity.main_circular7 = null;
        mainActivity.main_circular8 = null;
        mainActivity.main_circular9 = null;
        mainActivity.tv_viewAll = null;
        mainActivity.mLinear = null;
        mainActivity.video_bg1 = null;
        mainActivity.video_bg2 = null;
        mainActivity.video_bg3 = null;
        mainActivity.video_bg4 = null;
        mainActivity.video_bg5 = null;
        mainActivity.video_bg6 = null;
        mainActivity.video_bg7 = null;
        mainActivity.video_bg8 = null;
        mainActivity.video_bg9 = null;
        mainActivity.removeads = null;
        mainActivity.lin_bg_1 = null;
        mainActivity.lin_bg_2 = null;
        mainActivity.lin_bg_3 = null;
        mainActivity.lin_bg_4 = null;
        mainActivity.lin_bg_5 = null;
        mainActivity.lin_bg_6 = null;
        mainActivity.lin_bg_7 = null;
        mainActivity.lin_bg_8 = null;
        mainActivity.lin_bg_9 = null;
    }
}
