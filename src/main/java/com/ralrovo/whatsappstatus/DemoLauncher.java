/*
 * Shows a two-button screen whose first button swaps a new MainActivity instance into
 * fragment_container through the platform fragment manager.
 */
package com.ralrovo.whatsappstatus;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.MainActivity;

public class DemoLauncher extends AppCompatActivity {
    private Button d1, d2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_layout);
        d1 = findViewById(R.id.demo1);
        d2 = findViewById(R.id.demo2);

        d1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft;
                ft = getFragmentManager().beginTransaction();
                MainActivity frag = new MainActivity();
                // replace removes whatever is in fragment_container, and each tap creates a fresh
                // instance rather than reusing one.
                ft.replace(R.id.fragment_container, frag);
                // An unnamed back stack entry lets Back undo this replace, and each tap adds
                // another entry.
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        d2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
