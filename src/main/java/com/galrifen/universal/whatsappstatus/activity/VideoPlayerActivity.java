/*
 * Activity that only runs the base-class setup and sets no layout.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.os.Bundle;

public class VideoPlayerActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
