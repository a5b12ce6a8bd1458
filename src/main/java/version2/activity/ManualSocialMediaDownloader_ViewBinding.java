/*
 * Wires the view fields of ManualSocialMediaDownloader to the views in its layout by resource id,
 * and clears them again on unbind. ButterKnife.bind in the activity's onCreate creates this
 * binding. The one-argument constructor searches the window's decor view, so setContentView must
 * already have run.
 */
package version2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrovo.socialvideo.R;

public class ManualSocialMediaDownloader_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ManualSocialMediaDownloader target;

  public ManualSocialMediaDownloader_ViewBinding(ManualSocialMediaDownloader target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualSocialMediaDownloader_ViewBinding(ManualSocialMediaDownloader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the given class; the
    // quoted field name goes into that error message.
    target.download_layout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'download_layout'", RelativeLayout.class);
    target.rel_main_edit = Utils.findRequiredViewAsType(source, R.id.rel_main_edit, "field 'rel_main_edit'", RelativeLayout.class);
    target.step_one_txt = Utils.findRequiredViewAsType(source, R.id.step_one_txt, "field 'step_one_txt'", TextView.class);
    target.step_two_txt = Utils.findRequiredViewAsType(source, R.id.step_two_txt, "field 'step_two_txt'", TextView.class);
    target.tool_header = Utils.findRequiredViewAsType(source, R.id.tool_header, "field 'tool_header'", TextView.class);
    target.image_step_one = Utils.findRequiredViewAsType(source, R.id.image_step_one, "field 'image_step_one'", ImageView.class);
    target.image_step_two = Utils.findRequiredViewAsType(source, R.id.image_step_two, "field 'image_step_two'", ImageView.class);
    target.edit_text_new = Utils.findRequiredViewAsType(source, R.id.edit_text_new, "field 'edit_text_new'", EditText.class);
    target.rel_tool = Utils.findRequiredViewAsType(source, R.id.rel_tool, "field 'rel_tool'", RelativeLayout.class);
    target.tool_app_icon = Utils.findRequiredViewAsType(source, R.id.tool_app_icon, "field 'tool_app_icon'", ImageView.class);
    target.bannerads = Utils.findRequiredViewAsType(source, R.id.bannerads, "field 'bannerads'", LinearLayout.class);
    target.paste_option = Utils.findRequiredViewAsType(source, R.id.paste_option, "field 'paste_option'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManualSocialMediaDownloader target = this.target;
    // A second unbind throws instead of clearing again, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the activity no longer holds its views after unbinding.
    target.download_layout = null;
    target.rel_main_edit = null;
    target.step_one_txt = null;
    target.step_two_txt = null;
    target.tool_header = null;
    target.image_step_one = null;
    target.image_step_two = null;
    target.edit_text_new = null;
    target.rel_tool = null;
    target.tool_app_icon = null;
    target.bannerads = null;
    target.paste_option = null;
  }
}
