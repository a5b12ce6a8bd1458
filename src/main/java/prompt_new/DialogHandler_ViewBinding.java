package prompt_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrovo.socialvideo.R;

import h.b.b;
import h.b.c_2;

public final class DialogHandler_ViewBinding implements Unbinder {
  public View viewTopBack;

  public View viewButtonRed;

  public View viewButtonWhite;

  public View viewButtonGreen;

  public DialogHandler_ViewBinding(final DialogHandler target, View source) {
    View view;
    view = c_2.b(source, R.id.iv_top_back, "field 'iv_top_back'");
    target.iv_top_back = c_2.a(view, R.id.iv_top_back, "field 'iv_top_back'", ImageView.class);
    viewTopBack = view;
    // The listener captures the final target, so clicks always call back into this DialogHandler
    // instance.
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    // These four views are only assigned to fields; no click listener is attached.
    target.tv_top_header = c_2.c(source, R.id.tv_top_header, "field 'tv_top_header'", TextView.class);
    target.iv_video_play = c_2.c(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.iv_preview = c_2.c(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.tv_prompt_info = c_2.c(source, R.id.tv_prompt_info, "field 'tv_prompt_info'", TextView.class);
    view = c_2.b(source, R.id.button_red, "field 'button_red' and method 'clickOnRed'");
    target.button_red = c_2.a(view, R.id.button_red, "field 'button_red'", Button.class);
    viewButtonRed = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.clickOnRed();
      }
    });
    // The white button id feeds field button_cancel and clickOnCancel, so renames must stay in
    // step.
    view = c_2.b(source, R.id.button_white, "field 'button_cancel' and method 'clickOnCancel'");
    target.button_cancel = c_2.a(view, R.id.button_white, "field 'button_cancel'", Button.class);
    viewButtonWhite = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.clickOnCancel();
      }
    });
    // The green button id feeds field button_removeads and clickOnRemoveads, not a green-named
    // member.
    view = c_2.b(source, R.id.button_green, "field 'button_removeads' and method 'clickOnRemoveads'");
    target.button_removeads = c_2.a(view, R.id.button_green, "field 'button_removeads'", Button.class);
    viewButtonGreen = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.clickOnRemoveads();
      }
    });
    // The ads_banner id maps to field ll_ads_banner.
    target.ll_ads_banner = c_2.c(source, R.id.ads_banner, "field 'll_ads_banner'", LinearLayout.class);
  }

}
