/*
 * Tutorial card that inflates its layout and sets the Open Sans asset font on three text views. A
 * click on the settings text launches a settings activity inside the WhatsApp package.
 */
package com.developer.whatsdelete.tutorial.fragment;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.utils.Constants;

import rx.android.view.ViewClicks;

import kotlin.Unit;

public class Card6 extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_tut_six, container, false);
        return layout;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView mTextView = (TextView) view.findViewById(R.id.tvHey);
        // getActivity() is non-null here because onViewCreated runs while the fragment is
        // attached. Each call loads the typeface from assets again.
        mTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/opensans_r.ttf"));

        mTextView = (TextView) view.findViewById(R.id.tvDescription);
        mTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/opensans_r.ttf"));

        mTextView = (TextView) view.findViewById(R.id.tvSettings);
        mTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/opensans_r.ttf"));

        // clicks on the settings text open the WhatsApp settings screen
        ViewClicks.INSTANCE.clicks(mTextView).subscribe(this::openWhatsAppSettings);
    }

    /**
     * Targets an explicit component in the com.whatsapp package. startActivity throws
     * ActivityNotFoundException when that package or activity is absent. NEW_TASK starts it in a
     * separate task.
     */
    private void openWhatsAppSettings(Unit unit) throws Exception {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.whatsapp",
                Constants.WHATSAPP_SETTING_ACTIVITY_PATH));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.whatsapp");
        startActivity(intent);
    }
}
