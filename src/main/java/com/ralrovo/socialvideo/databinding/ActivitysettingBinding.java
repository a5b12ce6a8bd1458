/*
 * Holds typed references to the views of the activitysetting layout, so callers reach them as
 * fields instead of calling findViewById themselves. Both inflate overloads lead into bind.
 * inflate builds the view tree from R.layout.activitysetting, adds it to a parent only when asked,
 * then hands the root to bind. bind looks up every required id under that root, stops at the first
 * absent one and throws a NullPointerException naming it. Otherwise it passes all found views to
 * the private constructor. The resulting object never changes: its final fields point into the one
 * tree it was bound to and do not follow later changes to that tree.
 */
package com.ralrovo.socialvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralrovo.socialvideo.R;

import io.ghyeok.stickyswitch.widget.StickySwitch;

/**
 * An instance exists only if bind found every required view, so each public field is non-null for
 * the object's whole life and no lookup happens after construction.
 */
public final class ActivitysettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id adsbanner is also looked up by AppBarMainNewBinding. Each binding searches only under
   * its own root, so the two fields refer to different views when the layouts are inflated
   * separately.
   */
  @NonNull
  public final LinearLayout adsbanner;

  @NonNull
  public final Button btnManageCallerid;

  @NonNull
  public final RelativeLayout callerid;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final RelativeLayout notificationTiming;

  @NonNull
  public final RelativeLayout postAlert;

  @NonNull
  public final RelativeLayout postDisplay;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton1Notificaton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton2Notificaton;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton3Notificaton;

  @NonNull
  public final RadioButton radioButton4Notificaton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupNotificaton;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter upper-cased,
   * keeping the ids' spelling as it is. For example, rl_attchment_recov_service becomes
   * rlAttchmentRecovService and scrool_setting becomes scroolSetting, so searching for a field
   * means searching for its id in that form.
   */
  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final RelativeLayout rlAttchmentRecovService;

  @NonNull
  public final RelativeLayout rlChatService;

  @NonNull
  public final RelativeLayout rlChatrecovery;

  @NonNull
  public final RelativeLayout rlDisplayTime;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMessageDelete;

  @NonNull
  public final RelativeLayout rlNotiOnDelete;

  @NonNull
  public final ScrollView scroolSetting;

  @NonNull
  public final TextView subTextNotification;

  /**
   * Four tb switches and toggleButton are SwitchCompat. Each is assigned straight from
   * findViewById in bind, so the widget class in the layout must be SwitchCompat or a subclass, or
   * that assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat tbAttachmentRecovSett;

  @NonNull
  public final SwitchCompat tbChatRecov;

  @NonNull
  public final SwitchCompat tbMessageDelete;

  @NonNull
  public final SwitchCompat tbNotiOnDelete;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final TextView textTimerSubtext;

  @NonNull
  public final SwitchCompat toggleButton;

  /**
   * Declared as StickySwitch rather than SwitchCompat, unlike the other switch fields. Code that
   * handles the switches together cannot use the SwitchCompat type for this one, and the layout
   * element with id toggleButton1 must be a StickySwitch.
   */
  @NonNull
  public final StickySwitch toggleButton1;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with id
   * toolbar_main must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvAttachSetting;

  @NonNull
  public final TextView tvAttchmentRecovService;

  @NonNull
  public final TextView tvChatRecov;

  @NonNull
  public final TextView tvChatService;

  @NonNull
  public final TextView tvChatSubt;

  @NonNull
  public final TextView tvNotifyDelete;

  @NonNull
  public final TextView tvNotifyDeleteSub;

  @NonNull
  public final TextView tvNotifyOnAttachDelete;

  @NonNull
  public final TextView tvNotifyOnAttachDeleteSub;

  @NonNull
  public final TextView tvStatusNotification;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type; for
   * example, eleven are RelativeLayout and ten are TextView. Swapping two arguments in the call
   * from bind would still compile and silently wire a field to the wrong view, so the argument
   * order there must match this list exactly.
   */
  private ActivitysettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsbanner,
      @NonNull Button btnManageCallerid, @NonNull RelativeLayout callerid,
      @NonNull RelativeLayout layoutToggle, @NonNull RelativeLayout notificationTiming,
      @NonNull RelativeLayout postAlert, @NonNull RelativeLayout postDisplay,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton1Notificaton, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton2Notificaton, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton3Notificaton, @NonNull RadioButton radioButton4Notificaton,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupNotificaton,
      @NonNull RelativeLayout rlAttachment, @NonNull RelativeLayout rlAttchmentRecovService,
      @NonNull RelativeLayout rlChatService, @NonNull RelativeLayout rlChatrecovery,
      @NonNull RelativeLayout rlDisplayTime, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMessageDelete, @NonNull RelativeLayout rlNotiOnDelete,
      @NonNull ScrollView scroolSetting, @NonNull TextView subTextNotification,
      @NonNull SwitchCompat tbAttachmentRecovSett, @NonNull SwitchCompat tbChatRecov,
      @NonNull SwitchCompat tbMessageDelete, @NonNull SwitchCompat tbNotiOnDelete,
      @NonNull TextView textNotification, @NonNull TextView textTimer,
      @NonNull TextView textTimerSubtext, @NonNull SwitchCompat toggleButton,
      @NonNull StickySwitch toggleButton1, @NonNull Toolbar toolbarMain,
      @NonNull TextView tvAttachSetting, @NonNull TextView tvAttchmentRecovService,
      @NonNull TextView tvChatRecov, @NonNull TextView tvChatService, @NonNull TextView tvChatSubt,
      @NonNull TextView tvNotifyDelete, @NonNull TextView tvNotifyDeleteSub,
      @NonNull TextView tvNotifyOnAttachDelete, @NonNull TextView tvNotifyOnAttachDeleteSub,
      @NonNull TextView tvStatusNotification) {
    // Plain field stores with no checks: non-null is guaranteed by bind having returned early on
    // any missing view, not by this constructor.
    this.rootView = rootView;
    this.adsbanner = adsbanner;
    this.btnManageCallerid = btnManageCallerid;
    this.callerid = callerid;
    this.layoutToggle = layoutToggle;
    this.notificationTiming = notificationTiming;
    this.postAlert = postAlert;
    this.postDisplay = postDisplay;
    this.radioButton = radioButton;
    this.radioButton1 = radioButton1;
    this.radioButton1Notificaton = radioButton1Notificaton;
    this.radioButton2 = radioButton2;
    this.radioButton2Notificaton = radioButton2Notificaton;
    this.radioButton3 = radioButton3;
    this.radioButton3Notificaton = radioButton3Notificaton;
    this.radioButton4Notificaton = radioButton4Notificaton;
    this.radioGroup = radioGroup;
    this.radioGroupNotificaton = radioGroupNotificaton;
    this.rlAttachment = rlAttachment;
    this.rlAttchmentRecovService = rlAttchmentRecovService;
    this.rlChatService = rlChatService;
    this.rlChatrecovery = rlChatrecovery;
    this.rlDisplayTime = rlDisplayTime;
    this.rlHeader = rlHeader;
    this.rlMessageDelete = rlMessageDelete;
    this.rlNotiOnDelete = rlNotiOnDelete;
    this.scroolSetting = scroolSetting;
    this.subTextNotification = subTextNotification;
    this.tbAttachmentRecovSett = tbAttachmentRecovSett;
    this.tbChatRecov = tbChatRecov;
    this.tbMessageDelete = tbMessageDelete;
    this.tbNotiOnDelete = tbNotiOnDelete;
    this.textNotification = textNotification;
    this.textTimer = textTimer;
    this.textTimerSubtext = textTimerSubtext;
    this.toggleButton = toggleButton;
    this.toggleButton1 = toggleButton1;
    this.toolbarMain = toolbarMain;
    this.tvAttachSetting = tvAttachSetting;
    this.tvAttchmentRecovService = tvAttchmentRecovService;
    this.tvChatRecov = tvChatRecov;
    this.tvChatService = tvChatService;
    this.tvChatSubt = tvChatSubt;
    this.tvNotifyDelete = tvNotifyDelete;
    this.tvNotifyDeleteSub = tvNotifyDeleteSub;
    this.tvNotifyOnAttachDelete = tvNotifyOnAttachDelete;
    this.tvNotifyOnAttachDeleteSub = tvNotifyOnAttachDeleteSub;
    this.tvStatusNotification = tvStatusNotification;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which is safe because
   * bind casts the root to RelativeLayout before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes from XML are not applied until some
   * container adds the view.
   */
  @NonNull
  public static ActivitysettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced below. When it
   * is false, a non-null parent is still passed to the inflater so the root gets LayoutParams
   * generated by that parent.
   */
  @NonNull
  public static ActivitysettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. With attach set to
    // true, LayoutInflater returns the parent instead of the inflated root, and bind would then
    // search and cast the parent.
    View root = inflater.inflate(R.layout.activitysetting, parent, false);
    if (attachToParent) {
      // Runs before bind. If a required view is missing, the root is already a child of parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order written below. When several views are missing, only the
   * first one in that order is reported, so fixing it can reveal the next. The ids are checked
   * under rootView, including rootView itself.
   */
  @NonNull
  public static ActivitysettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block rather than a loop. Each failed lookup breaks out past the return statement,
    // so control reaches the throw at the end with id still holding the id that failed.
    missingId: {
      // Trace: if adsbanner is found but btn_manage_callerid is not, id is reassigned to
      // R.id.btn_manage_callerid before that lookup. The break leaves it there, and the message
      // names btn_manage_callerid.
      id = R.id.adsbanner;
      LinearLayout adsbanner = rootView.findViewById(id);
      if (adsbanner == null) {
        break missingId;
      }

      id = R.id.btn_manage_callerid;
      Button btnManageCallerid = rootView.findViewById(id);
      if (btnManageCallerid == null) {
        break missingId;
      }

      id = R.id.callerid;
      RelativeLayout callerid = rootView.findViewById(id);
      if (callerid == null) {
        break missingId;
      }

      id = R.id.layoutToggle;
      RelativeLayout layoutToggle = rootView.findViewById(id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.notification_timing;
      RelativeLayout notificationTiming = rootView.findViewById(id);
      if (notificationTiming == null) {
        break missingId;
      }

      id = R.id.post_alert;
      RelativeLayout postAlert = rootView.findViewById(id);
      if (postAlert == null) {
        break missingId;
      }

      id = R.id.post_display;
      RelativeLayout postDisplay = rootView.findViewById(id);
      if (postDisplay == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton1_notificaton;
      RadioButton radioButton1Notificaton = rootView.findViewById(id);
      if (radioButton1Notificaton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton2_notificaton;
      RadioButton radioButton2Notificaton = rootView.findViewById(id);
      if (radioButton2Notificaton == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton3_notificaton;
      RadioButton radioButton3Notificaton = rootView.findViewById(id);
      if (radioButton3Notificaton == null) {
        break missingId;
      }

      id = R.id.radioButton4_notificaton;
      RadioButton radioButton4Notificaton = rootView.findViewById(id);
      if (radioButton4Notificaton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup_notificaton;
      RadioGroup radioGroupNotificaton = rootView.findViewById(id);
      if (radioGroupNotificaton == null) {
        break missingId;
      }

      id = R.id.rl_attachment;
      RelativeLayout rlAttachment = rootView.findViewById(id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rl_attchment_recov_service;
      RelativeLayout rlAttchmentRecovService = rootView.findViewById(id);
      if (rlAttchmentRecovService == null) {
        break missingId;
      }

      id = R.id.rl_chat_service;
      RelativeLayout rlChatService = rootView.findViewById(id);
      if (rlChatService == null) {
        break missingId;
      }

      id = R.id.rl_chatrecovery;
      RelativeLayout rlChatrecovery = rootView.findViewById(id);
      if (rlChatrecovery == null) {
        break missingId;
      }

      id = R.id.rl_display_time;
      RelativeLayout rlDisplayTime = rootView.findViewById(id);
      if (rlDisplayTime == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_message_delete;
      RelativeLayout rlMessageDelete = rootView.findViewById(id);
      if (rlMessageDelete == null) {
        break missingId;
      }

      id = R.id.rl_noti_on_delete;
      RelativeLayout rlNotiOnDelete = rootView.findViewById(id);
      if (rlNotiOnDelete == null) {
        break missingId;
      }

      id = R.id.scrool_setting;
      ScrollView scroolSetting = rootView.findViewById(id);
      if (scroolSetting == null) {
        break missingId;
      }

      id = R.id.sub_text_notification;
      TextView subTextNotification = rootView.findViewById(id);
      if (subTextNotification == null) {
        break missingId;
      }

      id = R.id.tb_attachment_recov_sett;
      SwitchCompat tbAttachmentRecovSett = rootView.findViewById(id);
      if (tbAttachmentRecovSett == null) {
        break missingId;
      }

      id = R.id.tb_chat_recov;
      SwitchCompat tbChatRecov = rootView.findViewById(id);
      if (tbChatRecov == null) {
        break missingId;
      }

      id = R.id.tb_message_delete;
      SwitchCompat tbMessageDelete = rootView.findViewById(id);
      if (tbMessageDelete == null) {
        break missingId;
      }

      id = R.id.tb_noti_on_delete;
      SwitchCompat tbNotiOnDelete = rootView.findViewById(id);
      if (tbNotiOnDelete == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = rootView.findViewById(id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = rootView.findViewById(id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_timer_subtext;
      TextView textTimerSubtext = rootView.findViewById(id);
      if (textTimerSubtext == null) {
        break missingId;
      }


      id = R.id.toggleButton;
      SwitchCompat toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      StickySwitch toggleButton1 = rootView.findViewById(id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.tv_attach_setting;
      TextView tvAttachSetting = rootView.findViewById(id);
      if (tvAttachSetting == null) {
        break missingId;
      }

      id = R.id.tv_attchment_recov_service;
      TextView tvAttchmentRecovService = rootView.findViewById(id);
      if (tvAttchmentRecovService == null) {
        break missingId;
      }

      id = R.id.tv_chat_recov;
      TextView tvChatRecov = rootView.findViewById(id);
      if (tvChatRecov == null) {
        break missingId;
      }

      id = R.id.tv_chat_service;
      TextView tvChatService = rootView.findViewById(id);
      if (tvChatService == null) {
        break missingId;
      }

      id = R.id.tv_chat_subt;
      TextView tvChatSubt = rootView.findViewById(id);
      if (tvChatSubt == null) {
        break missingId;
      }

      id = R.id.tv_notify_delete;
      TextView tvNotifyDelete = rootView.findViewById(id);
      if (tvNotifyDelete == null) {
        break missingId;
      }

      id = R.id.tv_notify_delete_sub;
      TextView tvNotifyDeleteSub = rootView.findViewById(id);
      if (tvNotifyDeleteSub == null) {
        break missingId;
      }

      id = R.id.tv_notify_on_attach_delete;
      TextView tvNotifyOnAttachDelete = rootView.findViewById(id);
      if (tvNotifyOnAttachDelete == null) {
        break missingId;
      }

      id = R.id.tv_notify_on_attach_delete_sub;
      TextView tvNotifyOnAttachDeleteSub = rootView.findViewById(id);
      if (tvNotifyOnAttachDeleteSub == null) {
        break missingId;
      }

      id = R.id.tv_status_notification;
      TextView tvStatusNotification = rootView.findViewById(id);
      if (tvStatusNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      // This happens only after every lookup succeeded, so a wrong root type is reported after any
      // missing-id error.
      return new ActivitysettingBinding((RelativeLayout) rootView, adsbanner, btnManageCallerid,
          callerid, layoutToggle, notificationTiming, postAlert, postDisplay, radioButton,
          radioButton1, radioButton1Notificaton, radioButton2, radioButton2Notificaton,
          radioButton3, radioButton3Notificaton, radioButton4Notificaton, radioGroup,
          radioGroupNotificaton, rlAttachment, rlAttchmentRecovService, rlChatService,
          rlChatrecovery, rlDisplayTime, rlHeader, rlMessageDelete, rlNotiOnDelete, scroolSetting,
          subTextNotification, tbAttachmentRecovSett, tbChatRecov, tbMessageDelete, tbNotiOnDelete,
          textNotification, textTimer, textTimerSubtext,  toggleButton, toggleButton1,
          toolbarMain, tvAttachSetting, tvAttchmentRecovService, tvChatRecov, tvChatService,
          tvChatSubt, tvNotifyDelete, tvNotifyDeleteSub, tvNotifyOnAttachDelete,
          tvNotifyOnAttachDeleteSub, tvStatusNotification);
    }
    // getResourceName returns the full name in the form package:type/entry, for example
    // package:id/tv_chat_subt. The id always comes from R here, so the lookup has a name to
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null. Callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
