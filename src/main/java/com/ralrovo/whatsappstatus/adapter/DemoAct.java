/*
 * Activity that sets the demo layout as its content and looks up the ConstraintLayout with id cons
 * into a local variable.
 */
package com.ralrovo.whatsappstatus.adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrovo.socialvideo.R;

public class DemoAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo);
        ConstraintLayout cons = findViewById(R.id.cons);
    }
}
