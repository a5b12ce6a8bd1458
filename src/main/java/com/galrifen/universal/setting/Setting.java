/*
 * Shows a single switch bound to the auto-download preference. onCreate loads the stored value
 * into the switch before registering the activity as its listener, so that first setChecked writes
 * nothing back; every later toggle stores the new state through AppPreference.
 */
package com.galrifen.universal.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;

public class Setting extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    private Switch auto_call_switch;
    private AppPreference preference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);


        preference = new AppPreference(this);
        auto_call_switch = findViewById(R.id.auto_download_switch);

        auto_call_switch.setChecked(preference.getKeyAutoDownload());
        auto_call_switch.setOnCheckedChangeListener(this);



    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Dispatches on view id; the auto-download switch is the only view given this listener
        // here.
        switch (buttonView.getId()) {
            case R.id.auto_download_switch:


                if (auto_call_switch.isChecked())
                    preference.setKeyAutoDownload(true);
                else
                    preference.setKeyAutoDownload(false);


                break;


        }
    }
}
