/*
 * Shows a notice that downloading is disabled, built from four string resources, with one button
 * that closes it. The first text view holds three message parts. Each part is colored by its own
 * span, and single spaces separate them. The second text view shows the fourth message in the
 * default color.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.ClipBoardService;

public class TransparentDangerPrompt extends Activity {

    private TextView textview_downloading_disable1;
    private Button textview_downloading_btn;
    private TextView textview_downloading_disable2;
    public ClipBoardService mclipBoardService;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.downloading_disable_prompt);

            textview_downloading_disable1 = findViewById(R.id.textview_downloading_disable1);
            textview_downloading_disable2 = findViewById(R.id.textview_downloading_disable2);
            textview_downloading_btn = findViewById(R.id.disable_download_btn);

            // The span covers 0 to word.length(), so the whole first part takes the normal disable
            // color. SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended
            // after it.
            Spannable word = new SpannableString(getResources().getString(R.string.downloading_disable_msg1));
            word.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color)), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview_downloading_disable1.setText(word);
            // setTextSize with one argument uses scaled pixels, so 15 follows the user's font-size
            // setting.
            textview_downloading_disable1.setTextSize(15);

            textview_downloading_disable2.setText(getResources().getString(R.string.downloading_disable_msg4));
            textview_downloading_disable2.setTextSize(15);

            // Plain spaces separate the colored parts so their words do not run together.
            SpannableString word_space = new SpannableString(" ");
            textview_downloading_disable1.append(word_space);

            Spannable wordtwo = new SpannableString(getResources().getString(R.string.downloading_disable_msg2));
            // Only the middle part uses the red color resource, which sets it off from the
            // normal-colored parts around it.
            wordtwo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color_red)), 0, wordtwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview_downloading_disable1.append(wordtwo);

            SpannableString word_space2 = new SpannableString(" ");
            textview_downloading_disable1.append(word_space2);

            Spannable wordthree = new SpannableString(getResources().getString(R.string.downloading_disable_msg3));
            wordthree.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.download_disable_text_color)), 0, wordthree.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview_downloading_disable1.append(wordthree);

            textview_downloading_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button only closes the notice and sets no result.
                    finish();
                }
            });
        }
}
