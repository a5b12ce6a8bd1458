/*
 * Wires PermissionActivity's view fields and click handlers to views found by id, in ButterKnife's
 * binding style. The constructor looks up each required view, fails if one is missing or has the
 * wrong type, and assigns the button and text fields on the activity. It then puts a debouncing
 * click listener on each of six clickable views, and each listener forwards to the matching
 * handler method. The clickable views are kept in fields because unbind later needs them to detach
 * their listeners. unbind clears the activity fields and the listeners and can run only once; a
 * second call throws.
 */
package onboard.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrovo.socialvideo.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View nextButtonView;

  private View skipButtonView;

  private View cardMediaView;

  private View cardNotificationView;

  private View cardOverlayView;

  private View cardPhoneStateView;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the view is missing or its
    // type does not match.
    target.rlMediaEnableButton = Utils.findRequiredViewAsType(source, R.id.rl_media_enable, "field 'rlMediaEnableButton'", Button.class);
    // next_button is both a field and a click target, so it is looked up once and then cast
    // separately for the field.
    View nextButton = Utils.findRequiredView(source, R.id.next_button , "field 'next_button' and method 'nextclick'");
    target.next_button = Utils.castView(nextButton, R.id.next_button, "field 'next_button'", TextView.class);
    nextButtonView = nextButton;
    // The debouncing listener ignores clicks that arrive before the previous click's handling has
    // been posted, so a rapid double tap calls nextclick once.
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextclick();
      }
    });
    View skipButton = Utils.findRequiredView(source, R.id.skip_button , "field 'skip_button' and method 'setSkip_buttonClick'");
    target.skip_button = Utils.castView(skipButton, R.id.skip_button, "field 'skip_button'", TextView.class);
    skipButtonView = skipButton;
    skipButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSkip_buttonClick();
      }
    });
    target.rlNotificationEnableButton = Utils.findRequiredViewAsType(source, R.id.rl_notification_enable, "field 'rlNotificationEnableButton'", Button.class);
    target.phonecallpermissionrl_media_enable = Utils.findRequiredViewAsType(source, R.id.phonecallpermissionrl_media_enable, "field 'phonecallpermissionrl_media_enable'", Button.class);
    target.rlOverlayEnableButton = Utils.findRequiredViewAsType(source, R.id.rl_overlay_enable, "field 'rlOverlayEnableButton'", Button.class);
    // The four cards are click-only bindings; no activity field holds them, only this binding's
    // fields, which unbind needs.
    View cardMedia = Utils.findRequiredView(source, R.id.card_view_media , "method 'layoutMedia'");
    cardMediaView = cardMedia;
    cardMedia.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutMedia();
      }
    });
    View cardNotification = Utils.findRequiredView(source, R.id.card_view , "method 'layoutNotification'");
    cardNotificationView = cardNotification;
    cardNotification.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNotification();
      }
    });
    View cardOverlay = Utils.findRequiredView(source, R.id.card_overlay , "method 'layoutOverlay'");
    cardOverlayView = cardOverlay;
    cardOverlay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutOverlay();
      }
    });
    View cardPhoneState = Utils.findRequiredView(source, R.id.card_phonestate , "method 'phonecallpermission'");
    cardPhoneStateView = cardPhoneState;
    cardPhoneState.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phonecallpermission();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // Reading and then nulling target makes a second unbind fail here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its view references after unbinding.
    target.rlMediaEnableButton = null;
    target.next_button = null;
    target.skip_button = null;
    target.rlNotificationEnableButton = null;
    target.phonecallpermissionrl_media_enable = null;
    target.rlOverlayEnableButton = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    cardMediaView.setOnClickListener(null);
    cardMediaView = null;
    cardNotificationView.setOnClickListener(null);
    cardNotificationView = null;
    cardOverlayView.setOnClickListener(null);
    cardOverlayView = null;
    cardPhoneStateView.setOnClickListener(null);
    cardPhoneStateView = null;
  }
}
