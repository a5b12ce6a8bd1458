/*
 * Confirmation dialog whose OK behaviour depends on the extras it was launched with. onCreate
 * copies the extras into fields and sets the header text. The OK handler then either posts a share
 * event, deletes the file at pathdel and navigates away, or posts a different event, and then
 * finishes. The close icon only finishes, and the remove-ads button shows the ad handler's prompt
 * before finishing.
 */
package com.galrifen.universal.transparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.SimpleEvent;

import engine.app.adshandler.AHandler;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import version2.activity.MainActivity_V2;
import version2.activity.WaStatusActivity;

public class ShowAdsDialog extends Activity {

    /**
     * Flags read once from the launching intent; each defaults to false when its extra is absent.
     */
    private boolean home_sharelongclik, boolean_status_gallery, from_insta_page;
    private String pathdelsingle;
    private String from_page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);

        TextView dialogtext = (TextView) findViewById(R.id.text_prompt_header);
        ImageView cross_image = (ImageView) findViewById(R.id.cross_image);

        Button remove_Ads = (Button) findViewById(R.id.remove_Ads);
        Button ok_btn = (Button) findViewById(R.id.ok_btn);

        Intent intent = getIntent();
        if (null != intent) {

            String _titleTxt = intent.getStringExtra("dialogtext");
            // Null when the pathdel extra is missing, which sends OK to the event-posting branch
            // instead of deleting.
            pathdelsingle = intent.getStringExtra("pathdel");

            home_sharelongclik = intent.getBooleanExtra("home_sharelongclik", false);

            boolean_status_gallery = intent.getBooleanExtra("boolean_status_gallery", false);


            from_insta_page = intent.getBooleanExtra("from_insta_page", false);
            // Compared with "gallery" only when boolean_status_gallery is true, because the && in
            // deleteImage short-circuits.
            from_page = intent.getStringExtra("from_page");
            System.out.println("from_insta_page ShowAdsDialog.onCreat " + from_insta_page);


            dialogtext.setText(_titleTxt);

        }
        ok_btn.setOnClickListener(this::onOkClicked);
        cross_image.setOnClickListener(this::onCrossClicked);
        remove_Ads.setOnClickListener(this::onRemoveAdsClicked);
    }


    private void onOkClicked(View v) {

        // The long-click share prompt posts only the share event; the delete events below are
        // for the delete prompts.
        if (home_sharelongclik) {
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 001");
            SimpleEvent simple_event = new SimpleEvent(154577L);
            EventBus.getDefault().post(simple_event);
        }

        else if (pathdelsingle != null) {
            // Reached only when home_sharelongclik is false; a non-null path takes precedence over
            // the fallback event.
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002");
            deleteImage(pathdelsingle);
        } else {


            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 003");
            SimpleEvent simple_event = new SimpleEvent(154567L);
            EventBus.getDefault().post(simple_event);
        }


        finish();
    }

    /**
     * Removes the file, shows the deleted toast, then picks where to go: the insta flag wins, then
     * the gallery case, and every other case opens WaStatusActivity. Each branch relaunches its
     * target with CLEAR_TASK and CLEAR_TOP and finishes this dialog.
     */
    private void deleteImage(String pathdelsingle) {

        File file = new File(pathdelsingle);
        // The toast and the navigation below run whether or not delete returns true.
        file.delete();

        Toast.makeText(ShowAdsDialog.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();

        if (from_insta_page) {
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 aa");
            SimpleEvent simple_event = new SimpleEvent(111111L);
            EventBus.getDefault().post(simple_event);

            finish();
            Intent intent = new Intent(ShowAdsDialog.this, MainActivity_V2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (boolean_status_gallery && from_page.equalsIgnoreCase("gallery")) {
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 bb");
            Intent intent = new Intent(ShowAdsDialog.this, MainActivity_V2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Marks the relaunch of MainActivity_V2 as coming from the gallery path; key and value
            // are the same string.
            intent.putExtra("isfrom_gallery", "isfrom_gallery");
            startActivity(intent);
            finish();

        } else {
            Log.d("ShowAdsDialog", "Hello onCreate  dfgjkshfgkhdsjkg 002 cc");

            Intent intent = new Intent(ShowAdsDialog.this, WaStatusActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        }
    }

    private void onCrossClicked(View v) {
        finish();
    }

    /**
     * Shows the ad engine's remove-ads prompt and closes the dialog right after, without posting
     * any event.
     */
    private void onRemoveAdsClicked(View v) {
        AHandler.getInstance().showRemoveAdsPrompt(ShowAdsDialog.this);
        finish();
    }
}
