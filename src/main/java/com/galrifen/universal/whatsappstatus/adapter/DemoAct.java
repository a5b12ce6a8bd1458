/*
 * An activity whose onCreate only calls the superclass, so it sets no layout and shows no content
 * of its own.
 */
package com.galrifen.universal.whatsappstatus.adapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DemoAct extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
