/*
 * Shows a title-less dialog that explains downloading is disabled, built from four string
 * resources. The first text view receives msg1 in the normal colour, then a space, msg2 in red,
 * another space and msg3 in the normal colour, giving one run of mixed-colour text. The second
 * view shows msg4 without styling. The single button only dismisses the dialog, and the views
 * exist only once onCreate has run on show().
 */
package com.galrifen.universal.completeprompt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.ClipBoardService;

public class DownlaodingDisablePrompt extends Dialog {


    public ClipBoardService mclipBoardService;
    private TextView textview_downloading_disable1;
    private TextView textview_downloading_disable2;

    /**
     * Bound to the disable_download_btn view in onCreate.
     */
    private Button textview_downloading_btn;
    public DownlaodingDisablePrompt(@NonNull Context context) {
        super(context);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects a window feature request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.downloading_disable_prompt);
        textview_downloading_disable1=findViewById(R.id.textview_downloading_disable1);
        textview_downloading_disable2=findViewById(R.id.textview_downloading_disable2);
        textview_downloading_btn=findViewById(R.id.disable_download_btn);

        // Each span covers the whole string from 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // the colour from spreading onto text appended afterwards.
        Spannable ss1=new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg1));
        ss1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color)), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText must come first; the appends that follow add msg2 and msg3 after msg1 in that
        // order.
        textview_downloading_disable1.setText(ss1);
        // The value is in scaled pixels, the default unit of setTextSize.
        textview_downloading_disable1.setTextSize(15);

        textview_downloading_disable2.setText(getContext().getResources().getString(R.string.downloading_disable_msg4));
        textview_downloading_disable2.setTextSize(15);

        // An unstyled space, so it takes the view's default colour and separates the coloured
        // parts.
        SpannableString spannableString4=new SpannableString(" ");
        textview_downloading_disable1.append(spannableString4);

        Spannable ss2=new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg2));
        // The red colour resource sets msg2 apart from the surrounding text.
        ss2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color_red)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textview_downloading_disable1.append(ss2);

        SpannableString spannableString1=new SpannableString(" ");
        textview_downloading_disable1.append(spannableString1);

        Spannable ss3=new SpannableString(getContext().getResources().getString(R.string.downloading_disable_msg3));
        ss3.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.download_disable_text_color)), 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        textview_downloading_disable1.append(ss3);

        textview_downloading_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No other action is taken; the dialog just closes.
                dismiss();
            }
        });




    }


}
