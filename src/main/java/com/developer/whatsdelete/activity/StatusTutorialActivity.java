/*
 * Shows a status tutorial screen that closes when the overlay view is tapped or, failing that,
 * three seconds after it opens.
 */
package com.developer.whatsdelete.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.developer.whatsdelete.R;

public class StatusTutorialActivity extends AppCompatActivity {

    private void onContinueClick(View view) {
        this.finish();
    }

    private void finishAfterDelay() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_tutorial);
        findViewById(R.id.rel_tran).setOnClickListener(this::onContinueClick);
        // The handler posts to the main thread's looper, so finish runs 3000 ms later even if the
        // user already tapped continue.
        new Handler().postDelayed(this::finishAfterDelay, 3000L);
    }
}
