/*
 * Binds views from a DialogHandler's layout to its fields and routes clicks on four of them to its
 * handler methods. The constructor must see a view tree containing every listed id. The four
 * stored View references exist so that unbind can later detach exactly those listeners.
 */
package prompt_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrovo.socialvideo.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DialogHandler_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove this view's listener; the other three View fields serve the
   * same purpose for their buttons.
   */
  public View viewTopBack;

  public View viewButtonRed;

  public View viewButtonWhite;

  public View viewButtonGreen;

  /**
   * Each required lookup throws if the id is missing or the view has another type, and the quoted
   * text names the field in the message, so a layout mismatch surfaces here at creation rather
   * than as a null field later.
   */
  public DialogHandler_ViewBinding(final DialogHandler target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'iv_top_back'");
    target.iv_top_back = Utils.castView(view, R.id.iv_top_back, "field 'iv_top_back'", ImageView.class);
    viewTopBack = view;
    // DebouncingOnClickListener suppresses clicks arriving in quick succession, so a double tap
    // triggers onGoBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoBack();
      }
    });
    target.tv_top_header = Utils.findRequiredViewAsType(source, R.id.tv_top_header, "field 'tv_top_header'", TextView.class);
    target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.tv_prompt_info = Utils.findRequiredViewAsType(source, R.id.tv_prompt_info, "field 'tv_prompt_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_red, "field 'button_red' and method 'clickOnRed'");
    target.button_red = Utils.castView(view, R.id.button_red, "field 'button_red'", Button.class);
    viewButtonRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnRed();
      }
    });
    // The white button's id fills button_cancel and the green one's fills button_removeads, so
    // field names and ids differ here.
    view = Utils.findRequiredView(source, R.id.button_white, "field 'button_cancel' and method 'clickOnCancel'");
    target.button_cancel = Utils.castView(view, R.id.button_white, "field 'button_cancel'", Button.class);
    viewButtonWhite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_green, "field 'button_removeads' and method 'clickOnRemoveads'");
    target.button_removeads = Utils.castView(view, R.id.button_green, "field 'button_removeads'", Button.class);
    viewButtonGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnRemoveads();
      }
    });
    target.ll_ads_banner = Utils.findRequiredViewAsType(source, R.id.ads_banner, "field 'll_ads_banner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the listeners stops the anonymous classes, which capture target, from keeping the
    // handler reachable through these views.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewButtonRed.setOnClickListener(null);
    viewButtonRed = null;
    viewButtonWhite.setOnClickListener(null);
    viewButtonWhite = null;
    viewButtonGreen.setOnClickListener(null);
    viewButtonGreen = null;
  }
}
