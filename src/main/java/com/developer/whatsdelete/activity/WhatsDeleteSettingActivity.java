/*
 * Shows a settings screen with four switches whose states are read from and written to
 * DeletePreferences. onCreate runs init first, which binds the views and attaches the switch
 * listeners, and then initialize, which creates the preference object and sets each switch from
 * the stored values. Because the listeners are already attached, any setChecked call that changes
 * a switch runs its listener as if the user had toggled it. Turning a recovery switch on or off
 * also shows or hides its backup row and starts or stops MediaDetectorService or ChatService.
 */
package com.developer.whatsdelete.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.base.BasePresenter;
import com.developer.whatsdelete.base.SuperActivity;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.utils.DeletePreferences;

public class WhatsDeleteSettingActivity extends SuperActivity {

    /**
     * Recovery switches control the backup services and backup rows; notification switches only
     * write a preference flag.
     */
    SwitchCompat sc_media_recovery, sc_media_notification, sc_chat_recovery, sc_chat_notification;
    /**
     * Assigned in initialize, not init; the listeners use it, so no switch may change state before
     * initialize has created it.
     */
    DeletePreferences preference;
    private LinearLayout adsbanner;
    /**
     * Backup rows, visible only while the matching recovery switch is on.
     */
    RelativeLayout rl_backup_chat, rl_backup_media;

    public WhatsDeleteSettingActivity() {
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WhatsDeleteSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_whatsdelete;
    }

    private void init() {
        sc_media_recovery = findViewById(R.id.sc_media_recovery);
        sc_media_notification = findViewById(R.id.sc_media_notification);
        sc_chat_recovery = findViewById(R.id.sc_chat_recovery);
        sc_chat_notification = findViewById(R.id.sc_chat_notification);

        rl_backup_chat = findViewById(R.id.rl_backup_chat);
        rl_backup_media = findViewById(R.id.rl_backup_media);

        adsbanner = findViewById(R.id.adsbanner);
        ViewGroup drawer_layout = findViewById(R.id.adsbanner);
        ads_bannerHeader(drawer_layout);

        // Media recovery asks for no confirmation: on sets the backup flag, shows the media row
        // and starts MediaDetectorService, and off reverses all three.
        sc_media_recovery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                preference.allowWhatsAppMediaBackUp(true);
                rl_backup_media.setVisibility(View.VISIBLE);
                this.startService(new Intent(this.getApplicationContext(), MediaDetectorService.class));
            } else {
                rl_backup_media.setVisibility(View.GONE);
                preference.allowWhatsAppMediaBackUp(false);
                this.stopService(new Intent(this.getApplicationContext(), MediaDetectorService.class));
            }
        });
        // Turning chat recovery on acts at once, but turning it off only opens a dialog, and
        // nothing changes until its positive button is pressed.
        sc_chat_recovery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                preference.enableChatDeleteService(true);
                rl_backup_chat.setVisibility(View.VISIBLE);
                this.startService(new Intent(this.getApplicationContext(), ChatService.class));
            } else {
                showADialog("You won't be able to recover your chats now", "Ok", "Cancel", new SuperActivity.DialogActionListner() {
                    @Override
                    public void onCancel() {
                        // Re-checking the switch runs this listener again with true, which stores
                        // the flag as enabled and calls startService for ChatService again.
                        sc_chat_recovery.setChecked(true);
                    }

                    @Override
                    public void onPositiveButton() {
                        rl_backup_chat.setVisibility(View.GONE);
                        preference.enableChatDeleteService(false);
                        WhatsDeleteSettingActivity.this.stopService(new Intent(WhatsDeleteSettingActivity.this.getApplicationContext(), ChatService.class));
                    }
                });
            }
        });

        // Notification switches only store the checked state; no service or view changes.
        sc_media_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                preference.allowNotificationOnMediaDelete(true);
            } else {
                preference.allowNotificationOnMediaDelete(false);
            }
        });
        sc_chat_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                preference.allowNotificationOnChatDelete(true);
            } else {
                preference.allowNotificationOnChatDelete(false);
            }
        });
    }

    @Override
    public BasePresenter setupPresenter() {
        // No presenter is used; all work happens in this activity.
        return null;
    }

    /**
     * Must run after init so the switches exist; it creates the preference before any setChecked,
     * because setChecked fires the listeners that write through it.
     */
    public void initialize() {
        setUpToolBar("Settings", true);

        preference = new DeletePreferences(this);
        if (preference.isWhatsAppMediaBackUp()) {
            sc_media_recovery.setChecked(true);
        } else {
            sc_media_recovery.setChecked(false);
        }
        if (preference.isNotifyOnMediaDelete()) {
            sc_media_notification.setChecked(true);
        } else {
            sc_media_notification.setChecked(false);
        }
        if (preference.isChatDeleteServiceEnabled()) {
            sc_chat_recovery.setChecked(true);
        } else {
            sc_chat_recovery.setChecked(false);
        }
        if (preference.isNotifyOnChatDelete()) {
            sc_chat_notification.setChecked(true);
        } else {
            sc_chat_notification.setChecked(false);
        }
        // Row visibility is set here as well, because a setChecked that leaves a switch unchanged
        // fires no listener and would leave the row as inflated.
        if (preference.isChatDeleteServiceEnabled()) {
            rl_backup_chat.setVisibility(View.VISIBLE);
        } else {
            rl_backup_chat.setVisibility(View.GONE);
        }
        if (preference.isWhatsAppMediaBackUp()) {
            rl_backup_media.setVisibility(View.VISIBLE);
        } else {
            rl_backup_media.setVisibility(View.GONE);
        }
        ads_bannerHeader(adsbanner);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come first: initialize uses the views it binds and relies on its listeners
        // already being attached.
        init();
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
