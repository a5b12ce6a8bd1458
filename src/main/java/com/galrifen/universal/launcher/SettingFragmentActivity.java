/*
 * Settings screen that places SettingFragment_V2 into the layout's container, closes itself from
 * the toolbar back image and appends the banner view that BaseActivity supplies.
 */
package com.galrifen.universal.launcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;

import androidx.fragment.app.FragmentTransaction;

import version2.fragment.SettingFragment_V2;

public class SettingFragmentActivity extends BaseActivity {

    private ImageView tool_back_image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_setting);

        tool_back_image = (ImageView) findViewById(R.id.tool_back_image);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The container id comes from the app.pnd.adshandler R class, so activity_fragment_setting
        // must contain a view with that id for replace() to find it.
        ft.replace(app.pnd.adshandler.R.id.container, new SettingFragment_V2());
        ft.commit();


        tool_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout banner_main = (LinearLayout) findViewById(R.id.ads_banner);
        // getBanner() is inherited from BaseActivity; the view it returns is added as the only
        // content placed in the ads_banner layout here.
        banner_main.addView(getBanner());


    }

}
