/*
 * Builds and drives a settings screen: onCreateView inflates the layout, reads two preference
 * stores (MediaPreferences and AppPreference), shows their values on switches, labels and radio
 * buttons, and then wires listeners that write changes back. The auto-download switch starts or
 * stops BackgroundRunningService. The notification radio buttons store an interval and schedule a
 * repeating broadcast to AlarmManagerBroadCastReceiver. A language dialog applies a locale and
 * restarts the app. A promo card is filled from static Slave fields when the AHandler checks pass.
 * Switch states are set before listeners are attached, so restoring saved values does not run the
 * on/off side effects.
 */
package version2.fragment;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calldorado.Calldorado;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.BaseFragment;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.localization.LanguageEnum;
import com.galrifen.universal.localization.Prefs;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.transparent.TransparentDangerPrompt;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import androidx.browser.customtabs.CustomTabsIntent;

import engine.app.adshandler.AHandler;
import engine.app.fcm.MapperUtils;
import engine.app.server.v2.Slave;

import com.squareup.picasso.Picasso;

import java.util.Locale;

import welvavel.LanguageSelectActivity;

import version2.receiver.AlarmManagerBroadCastReceiver;

/**
 * Handles both switches in onCheckedChanged, so each branch picks its switch by view id. Views and
 * preference objects are assigned in onCreateView and must exist before any listener or alarm
 * method runs.
 */
public class SettingFragment_V2 extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    private RadioButton radioButton1_notificaton;
    private ImageView game_icon;
    private TextView game_txt, game_sub_text;
    private TextView game_button;
    private LinearLayout bannerads;
    private RadioButton radioButton2_notificaton;
    private RadioButton radioButton3_notificaton;
    private RadioButton radioButton4_notificaton;
    private CustomTabsIntent.Builder builder;
    private CustomTabsIntent customTabsIntent;
    private CardView card_auto_download;

    /**
     * Saved index of the notification interval option, 0 to 3. Any other value leaves every radio
     * button unchecked.
     */
    private int valRadio_noti;
    private Switch auto_download_switch;
    private Switch after_download_prompt_switch;
    private MediaPreferences preferenceWhatsapp;
    private AppPreference preference;
    private RelativeLayout rel_launguage;
    private TextView caller_id_setting, on_off_auto, on_off_notify, language_seleted, download_path;
    /**
     * Created together on the first call of getAlarmNotificationTime and reused by later calls on
     * this fragment instance.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The prompt switch stores its state through setKeyAutoDownload, and that value later
        // restores this switch and the on_off_notify label in onCreateView.
        if (buttonView.getId() == R.id.after_download_prompt_switch) {
            if (after_download_prompt_switch.isChecked()) {
                preference.setKeyAutoDownload(true);
                on_off_notify.setText(getResources().getString(R.string.on));
            } else {
                preference.setKeyAutoDownload(false);
                on_off_notify.setText(getResources().getString(R.string.off));
            }
        } else if (buttonView.getId() == R.id.auto_download_switch) {
            if (auto_download_switch.isChecked()) {
                // From Android 8 onward, a service started while the app may be in the background
                // must go through startForegroundService, and the service must then call
                // startForeground quickly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(new Intent(getActivity(), BackgroundRunningService.class));
                } else {
                    getActivity().startService(new Intent(getActivity(), BackgroundRunningService.class));
                }
                preference.setdisableDownload(true);
                on_off_auto.setText(getResources().getString(R.string.on));
            } else {
                // Turning the switch off cancels the notification with id 5001, stops the service,
                // opens TransparentDangerPrompt and only then stores false. The stored flag is
                // written last in both branches.
                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(5001);
                getActivity().stopService(new Intent(getActivity(), BackgroundRunningService.class));
                on_off_auto.setText(getResources().getString(R.string.off));
                Intent intent=new Intent(getActivity(), TransparentDangerPrompt.class);
                getActivity().startActivity(intent);
                preference.setdisableDownload(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_v2, container, false);
        preferenceWhatsapp = new MediaPreferences(getActivity());
        preference = new AppPreference(getActivity());
        radioButton1_notificaton = view.findViewById(R.id.radioButton1_notificaton);
        game_icon = view.findViewById(R.id.game_icon);
        game_txt = view.findViewById(R.id.game_txt);
        game_sub_text = view.findViewById(R.id.game_sub_text);
        game_button = view.findViewById(R.id.game_button);
        bannerads = view.findViewById(R.id.bannerads);
        radioButton2_notificaton = view.findViewById(R.id.radioButton2_notificaton);
        radioButton3_notificaton = view.findViewById(R.id.radioButton3_notificaton);
        radioButton4_notificaton = view.findViewById(R.id.radioButton4_notificaton);
        rel_launguage = view.findViewById(R.id.rel_launguage);
        auto_download_switch = view.findViewById(R.id.auto_download_switch);
        card_auto_download = view.findViewById(R.id.card_auto_download);
        after_download_prompt_switch = view.findViewById(R.id.after_download_prompt_switch);
        caller_id_setting = view.findViewById(R.id.caller_id_setting);
        on_off_auto = view.findViewById(R.id.on_off_auto);
        on_off_notify = view.findViewById(R.id.on_off_notify);
        language_seleted = view.findViewById(R.id.language_seleted);
        download_path = view.findViewById(R.id.download_path);
        // The saved value is a position in the language list, and getLanguageName turns it into a
        // label, so 3 shows the Hindi string.
        language_seleted.setText(getLanguageName(preferenceWhatsapp.getSelectedLanguange()));
        // sdk 29 and above: enable download and hide the auto download card
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            preference.setdisableDownload(true);
            card_auto_download.setVisibility(View.GONE);
        }
        Log.d("SettingFragment_V2", "Hello onCreateView auto download enableee " + preference.getdisableDownload() + " " + preference.getKeyAutoDownload());
        // Checked states are set while no listener is attached yet, so onCheckedChanged does not
        // fire here and no service is started or stopped just by opening the screen.
        auto_download_switch.setChecked(preference.getdisableDownload());
        after_download_prompt_switch.setChecked(preference.getKeyAutoDownload());
        auto_download_switch.setOnCheckedChangeListener(this);
        after_download_prompt_switch.setOnCheckedChangeListener(this);

        if (preference.getdisableDownload()) {
            on_off_auto.setText(getResources().getString(R.string.on));
        } else {
            on_off_auto.setText(getResources().getString(R.string.off));
        }
        if (preference.getKeyAutoDownload()) {
            on_off_notify.setText(getResources().getString(R.string.on));
        } else {
            on_off_notify.setText(getResources().getString(R.string.off));
        }
        valRadio_noti = preferenceWhatsapp.getRadioAleartpost();
        download_path.setText(AppUtils.getDownloadedPath());
        // Only one of the four buttons is checked, and only when the saved index is 0 to 3. For
        // example, a saved 2 checks the third button (12 hours).
        if (valRadio_noti == 0) {
            radioButton1_notificaton.setChecked(true);
        } else if (valRadio_noti == 1) {
            radioButton2_notificaton.setChecked(true);
        } else if (valRadio_noti == 2) {
            radioButton3_notificaton.setChecked(true);
        } else if (valRadio_noti == 3) {
            radioButton4_notificaton.setChecked(true);
        }
        radioButton1_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option stores its index and its interval in milliseconds (3 × 3,600,000 =
                // 10,800,000 ms here), then schedules the alarm through its starServiceN method.
                preferenceWhatsapp.setRadioAleartpost(0);
                preferenceWhatsapp.setNotificationtiming(AlarmManager.INTERVAL_HOUR * 3);
                starService1();
            }
        });
        radioButton2_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(1);
                preferenceWhatsapp.setNotificationtiming(AlarmManager.INTERVAL_HOUR * 6);
                starService2();
            }
        });
        radioButton3_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(2);
                preferenceWhatsapp.setNotificationtiming(AlarmManager.INTERVAL_HOUR * 12);
                starService3();
            }
        });
        radioButton4_notificaton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceWhatsapp.setRadioAleartpost(3);
                // The fourth option uses INTERVAL_DAY, 86,400,000 ms, instead of a multiple of
                // INTERVAL_HOUR.
                preferenceWhatsapp.setNotificationtiming(AlarmManager.INTERVAL_DAY);
                starService4();
            }
        });
        caller_id_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calldorado.createCalldoradoSettingsActivity(getActivity());
            }
        });
        rel_launguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LanguageSelectActivity.class);
                startActivity(intent);
            }
        });
        // Called before the condition below, so the static Slave fields read next are whatever
        // this call and earlier calls have left there.
        AHandler.getInstance().getGameServicesSlaveValue(MapperUtils.GAME_SERVICES_TYPE_WITHIN_LIST);
        Log.d("GameFragmentV2", "Hello onCreateView hihhhihih o hello 002 aaa " + Slave.game_ads_responce_title);
        // The card is filled only when all three AHandler checks are true. Otherwise the icon,
        // texts and button keep the layout's defaults and the button gets no click listener.
        if (AHandler.getInstance().is_page_id(MapperUtils.GAME_SERVICES_TYPE_WITHIN_LIST) && AHandler.getInstance().isGameShow() && AHandler.getInstance().is_game_icon()) {
            Picasso.get().load(Slave.game_ads_responce_icon).into(game_icon);
            game_txt.setText(Slave.game_ads_responce_title);
            game_sub_text.setText(Slave.game_ads_responce_sub_title);
            // The stored colour values are prefixed with '#' and parsed with Color.parseColor,
            // which throws IllegalArgumentException for text it cannot parse.
            game_button.getBackground().setColorFilter(Color.parseColor("#" + Slave.game_ads_responce_button_bg_color), PorterDuff.Mode.SRC_ATOP);
            game_button.setText(Slave.game_ads_responce_button_text);
            game_button.setTextColor(Color.parseColor("#" + Slave.game_ads_responce_button_text_color));
            game_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils appUtils = new AppUtils();
                    appUtils.openGameUrl(getActivity(), MapperUtils.GAME_SERVICES_TYPE_WITHIN_LIST);
                }
            });

        }

        Log.d("GameFragmentV2", "Hello onCreateView hihhhihih o hello 002 ccc " + Slave.game_ads_responce_title);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows a language picker whose current choice is read from the Prefs key
     * "PREF_LANGUAGE_POSTION" (0 when unset) and shown in bold by CustomAdapter.
     */
    private void changeLanguages() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(new version2.fragment.SettingFragment_V2.CustomAdapter(getActivity(), Prefs.getIntegerPref(getActivity(),
                "PREF_LANGUAGE_POSTION", 0)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The chosen position is written to both Prefs and MediaPreferences. The label is
                // updated and the locale is applied to the activity's resources before
                // AppUtils.restartPackage runs.
                Prefs.setIntegerPref(getActivity(), "PREF_LANGUAGE_POSTION", which);
                Log.d("SettingFragment_V2", "Hello onClick whichvv " + which + " PREF_LANGUAGE_POSTION");
                preferenceWhatsapp.setSelectedLanguange(which);
                language_seleted.setText(getLanguageName(preferenceWhatsapp.getSelectedLanguange()));
                setLaunguage(getActivity(), which);
                AppUtils.restartPackage(getActivity());
            }
        });

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View customTitle = inflater.inflate(R.layout.view_list_title, null);
        TextView tvTitle = customTitle.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.select_language));
        builder.setCustomTitle(customTitle);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Applies a locale to the resources of the given context. Position 0 uses the device default
     * language, and any other position takes LANGUAGE_CODE from LanguageEnum.ENUM_VALUES at that
     * index. A position outside that array throws ArrayIndexOutOfBoundsException.
     */
    public static void setLaunguage(Context context, int launguage) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(launguage == 0 ? Locale.getDefault().getLanguage() : LanguageEnum.ENUM_VALUES[launguage].LANGUAGE_CODE);
        res.updateConfiguration(conf, dm);
    }

    /**
     * Maps a saved language position to a display string. Positions 1 to 15 name one language
     * each, while 0 and any other value, negative or too large, fall back to the system-language
     * string. For example, 7 returns the Spanish string and 20 returns the system one.
     */
    private String getLanguageName(int pos) {
        if (pos == 0) {
            return getResources().getString(R.string.system_Language);
        } else if (pos == 1) {
            return getResources().getString(R.string.english);
        } else if (pos == 2) {
            return getResources().getString(R.string.Arabic);
        } else if (pos == 3) {
            return getResources().getString(R.string.Hindi);
        } else if (pos == 4) {
            return getResources().getString(R.string.French);
        } else if (pos == 5) {
            return getResources().getString(R.string.German);
        } else if (pos == 6) {
            return getResources().getString(R.string.Italian);
        } else if (pos == 7) {
            return getResources().getString(R.string.Spanish);
        } else if (pos == 8) {
            return getResources().getString(R.string.Japanese);
        } else if (pos == 9) {
            return getResources().getString(R.string.Korean);
        } else if (pos == 10) {
            return getResources().getString(R.string.Turkish);
        } else if (pos == 11) {
            return getResources().getString(R.string.Indonesian);
        } else if (pos == 12) {
            return getResources().getString(R.string.Malay);
        } else if (pos == 13) {
            return getResources().getString(R.string.Dutch);
        } else if (pos == 14) {
            return getResources().getString(R.string.Thai);
        } else if (pos == 15) {
            return getResources().getString(R.string.Russian);
        } else
            return getResources().getString(R.string.system_Language);
    }

    /**
     * Lists every entry of LanguageEnum.ENUM_VALUES by its LANGUAGE text, and the list position is
     * the index later stored and passed to setLaunguage.
     */
    public static class CustomAdapter extends BaseAdapter {
        /**
         * Position to show in bold. Any value that matches no position, such as -1, leaves every
         * row normal.
         */
        private int selected_id;
        private Context context;

        public CustomAdapter(Context context, int selected_id) {
            this.selected_id = selected_id;
            this.context = context;
        }

        public int getCount() {
            return (LanguageEnum.ENUM_VALUES).length;
        }

        @Override
        public String getItem(int position) {
            return (LanguageEnum.ENUM_VALUES)[position].LANGUAGE;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                // The inflated layout's root is cast to TextView below, so language_adapter_view
                // must have a TextView as its root.
                convertView = mInflater.inflate(R.layout.language_adapter_view, null);
            }
            TextView textView = (TextView) convertView;
            textView.setText(getItem(position));
            // Resets the typeface on every call, because a recycled row that was bold for the
            // selected item would otherwise stay bold at another position.
            textView.setTypeface(null, Typeface.NORMAL);
            if (selected_id > -1 && position == selected_id) {
                textView.setTypeface(null, Typeface.BOLD);
            }
            return convertView;
        }
    }

    /**
     * Each starServiceN saves its radio position, and startAlert reads that position back to pick
     * the interval, so the two must be written in this order.
     */
    private void starService1() {
        preferenceWhatsapp.setSelectedRadioPosition(0);
        startAlert();
    }

    private void starService2() {
        preferenceWhatsapp.setSelectedRadioPosition(1);
        startAlert();
    }

    private void starService3() {
        preferenceWhatsapp.setSelectedRadioPosition(2);
        startAlert();
    }

    private void starService4() {
        preferenceWhatsapp.setSelectedRadioPosition(3);
        startAlert();
    }

    /**
     * Turns the saved position into an interval: 0 gives 3 hours, 1 gives 6, 2 gives 12 and 3
     * gives one day. Any other position schedules nothing.
     */
    public void startAlert() {
        if (preferenceWhatsapp.getSelectedRadionPosition() == 0) {
            getAlarmNotificationTime(3 * AlarmManager.INTERVAL_HOUR);
        } else if (preferenceWhatsapp.getSelectedRadionPosition() == 1) {
            getAlarmNotificationTime(6 * AlarmManager.INTERVAL_HOUR);
        } else if (preferenceWhatsapp.getSelectedRadionPosition() == 2) {
            getAlarmNotificationTime(12 * AlarmManager.INTERVAL_HOUR);
        } else if (preferenceWhatsapp.getSelectedRadionPosition() == 3) {
            getAlarmNotificationTime(AlarmManager.INTERVAL_DAY);
        }
    }

    private void getAlarmNotificationTime(long AlarmNotificationTime) {
        // alarmManager and pendingIntent are made on the first call. Each call then sets the
        // alarm again, which replaces the one already set with the same pendingIntent.
        if (alarmManager == null && pendingIntent == null) {
            // A PendingIntent is matched by its intent's action, component and request code, so
            // rebuilding it with these same values points at the same alarm.
            Intent alarmIntent = new Intent(getActivity(), AlarmManagerBroadCastReceiver.class);
            alarmIntent.setAction(Intent.ACTION_MAIN);
            alarmIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        }
        // First fires one minute later (elapsedRealtime + 60,000 ms), then repeats every given
        // interval. For example, 6 hours gives 21,600,000 ms. ELAPSED_REALTIME alarms do not wake
        // a sleeping device, so they fire once the device is next awake.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 60000, AlarmNotificationTime, pendingIntent);
    }
}
