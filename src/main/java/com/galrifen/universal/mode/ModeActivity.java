/*
 * Static help screen: it shows the activity_mode layout, and its one action, the mode_done view,
 * finishes the activity and returns to the caller.
 */
package com.galrifen.universal.mode;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;

/**
 * How to use the app: the steps to save a status and to download a post by its link.
 */
public class ModeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        findViewById(R.id.mode_done).setOnClickListener(v -> finish());
    }
}
