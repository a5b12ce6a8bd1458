/*
 * onCreate only runs BaseActivity's setup; this screen attaches no layout or player.
 */
package com.ralrovo.whatsappstatus.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class VideoPlayerActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
