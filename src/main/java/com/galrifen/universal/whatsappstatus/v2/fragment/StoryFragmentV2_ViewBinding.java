/*
 * Assigns StoryFragmentV2's fifteen view fields from a given root view by id, and nulls all
 * fifteen on unbind. The fragment passes its own root view, and a second unbind throws.
 */
package com.galrifen.universal.whatsappstatus.v2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrovo.socialvideo.R;

import butterknife.internal.Utils;

public class StoryFragmentV2_ViewBinding implements Unbinder {
  private StoryFragmentV2 target;

  /**
   * Takes only an explicit source view, the fragment's root; unlike the activity binding, there is
   * no form that falls back to a decor view.
   */
  public StoryFragmentV2_ViewBinding(StoryFragmentV2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class,
    // and the quoted field name goes into that message.
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.tv_no_status = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tv_no_status'", TextView.class);
    // The nine circular image views are looked up one by one, and each must exist in the layout,
    // or construction fails at that lookup.
    target.main_circular1 = Utils.findRequiredViewAsType(source, R.id.main_circular1, "field 'main_circular1'", ImageView.class);
    target.main_circular2 = Utils.findRequiredViewAsType(source, R.id.main_circular2, "field 'main_circular2'", ImageView.class);
    target.main_circular3 = Utils.findRequiredViewAsType(source, R.id.main_circular3, "field 'main_circular3'", ImageView.class);
    target.main_circular4 = Utils.findRequiredViewAsType(source, R.id.main_circular4, "field 'main_circular4'", ImageView.class);
    target.main_circular5 = Utils.findRequiredViewAsType(source, R.id.main_circular5, "field 'main_circular5'", ImageView.class);
    target.main_circular6 = Utils.findRequiredViewAsType(source, R.id.main_circular6, "field 'main_circular6'", ImageView.class);
    target.main_circular7 = Utils.findRequiredViewAsType(source, R.id.main_circular7, "field 'main_circular7'", ImageView.class);
    target.main_circular8 = Utils.findRequiredViewAsType(source, R.id.main_circular8, "field 'main_circular8'", ImageView.class);
    target.main_circular9 = Utils.findRequiredViewAsType(source, R.id.main_circular9, "field 'main_circular9'", ImageView.class);
    target.tv_viewAll = Utils.findRequiredViewAsType(source, R.id.tv_viewAll, "field 'tv_viewAll'", TextView.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.mLinear, "field 'mLinear'", LinearLayout.class);
    target.temp_status = Utils.findRequiredViewAsType(source, R.id.temp_status, "field 'temp_status'", RelativeLayout.class);
    target.removeads = Utils.findRequiredViewAsType(source, R.id.removeads, "field 'removeads'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Target is cleared before the fields, so a repeated unbind fails at the null check instead of
    // writing to the fragment again.
    StoryFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the inflated views, so after unbind
    // it holds none of them.
    target.setting = null;
    target.tv_no_status = null;
    target.main_circular1 = null;
    target.main_circular2 = null;
    target.main_circular3 = null;
    target.main_circular4 = null;
    target.main_circular5 = null;
    target.main_circular6 = null;
    target.main_circular7 = null;
    target.main_circular8 = null;
    target.main_circular9 = null;
    target.tv_viewAll = null;
    target.mLinear = null;
    target.temp_status = null;
    target.removeads = null;
  }
}
