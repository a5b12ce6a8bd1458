// Stand-in for the Calldorado SDK's caller-ID settings screen (com.calldorado:calldorado-release, not served here).
package com.calldorado.ui.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.calldorado.Calldorado;
import com.ralrovo.socialvideo.R;

/** One switch: show caller information after calls, kept in the "calldorado" preferences. */
public class SettingsActivity extends Activity {

    public static final String KEY_CALLER_ID = "caller_id_enabled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(Calldorado.PREFS, MODE_PRIVATE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.calldorado_settings_title);
        title.setTextSize(20);
        root.addView(title);
        Switch callerId = new Switch(this);
        callerId.setId(R.id.calldorado_caller_id_switch);
        callerId.setText(R.string.calldorado_caller_id);
        callerId.setChecked(prefs.getBoolean(KEY_CALLER_ID, true));
        callerId.setOnCheckedChangeListener((button, checked) ->
                prefs.edit().putBoolean(KEY_CALLER_ID, checked).apply());
        root.addView(callerId);
        setContentView(root);
    }
}
