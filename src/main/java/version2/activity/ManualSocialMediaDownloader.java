/*
 * Provides a screen where the user pastes a link shared from a social app and starts its download.
 * onCreate styles the screen from the "IS_FROM_SOCIAL" intent extra and keeps that value in
 * openWith. The download button uses the same value to choose which link check applies. Most
 * accepted links go straight to BackgroundRunningService, while Pinterest links first pass through
 * PinterestAsynTask. A progress dialog shown on click is hidden when a SimpleEvent with id 123123L
 * arrives over EventBus, so the activity registers in onStart and unregisters in onStop.
 */
package version2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import version2.retrofit.Api;
import version2.retrofit.PinterestRequest;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class ManualSocialMediaDownloader extends BaseActivity {

    /**
     * Each bound field is assigned directly by ManualSocialMediaDownloader_ViewBinding when
     * ButterKnife.bind runs in onCreate, so these fields are null before that call and must not be
     * private.
     */
    @BindView(R.id.download_layout) public RelativeLayout download_layout;
    @BindView(R.id.rel_main_edit) public RelativeLayout rel_main_edit;
    @BindView(R.id.step_one_txt) public TextView step_one_txt;
    @BindView(R.id.step_two_txt) public TextView step_two_txt;
    @BindView(R.id.tool_header) public TextView tool_header;
    @BindView(R.id.image_step_one) public ImageView image_step_one;
    @BindView(R.id.image_step_two) public ImageView image_step_two;
    @BindView(R.id.edit_text_new) public EditText edit_text_new;
    @BindView(R.id.rel_tool) public RelativeLayout rel_tool;
    @BindView(R.id.tool_app_icon) public ImageView tool_app_icon;
    @BindView(R.id.bannerads) public LinearLayout bannerads;
    @BindView(R.id.paste_option) public RelativeLayout paste_option;
    /**
     * Holds the intent's "IS_FROM_SOCIAL" value. Both the styling in onCreate and the link check
     * on download branch on it, and it stays null when the extra is missing, in which case no
     * branch in either place runs.
     */
    private String openWith;
    /**
     * Source of the last copied text offered by the paste option; it is created in onCreate before
     * its first read.
     */
    private MediaPreferences mediaPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manualsocialdownloader_layout);
        // Must follow setContentView so the bound views exist; after it returns every @BindView
        // field is set, or the bind has thrown.
        ButterKnife.bind(this);

        mediaPreferences = new MediaPreferences(ManualSocialMediaDownloader.this);

        Intent getIds= getIntent();
        if(getIds!=null)
        {
            // The comparisons below ignore case, so "is_from_fb" styles the screen the same as
            // "IS_FROM_FB". The blocks are separate ifs, but their values all differ, so at most
            // one applies, and an unrecognised value leaves the layout's own styling.
            openWith= getIds.getStringExtra("IS_FROM_SOCIAL");
            if(openWith !=null)
            {
                // Facebook
                if(openWith.equalsIgnoreCase("IS_FROM_FB"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_fb));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.fb_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_fb_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_fb_color));
                    step_one_txt.setText(getResources().getString(R.string.open_fb));
                    tool_header.setText(getResources().getString(R.string.social_fb_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.facebook_min));
                }

                // Instagram
                if(openWith.equalsIgnoreCase("IS_FROM_INSTA"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_insta));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.insta_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_insta_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_insta_color));
                    step_one_txt.setText(getResources().getString(R.string.open_insta));
                    tool_header.setText(getResources().getString(R.string.social_insta_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.instagram_min));
                }

                // Like
                if(openWith.equalsIgnoreCase("IS_FROM_LIKE"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_like));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.like_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_like_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_like_color));
                    step_one_txt.setText(getResources().getString(R.string.open_like));
                    tool_header.setText(getResources().getString(R.string.social_like_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.like_min));
                }

                // TikTok
                if(openWith.equalsIgnoreCase("IS_FROM_TIKTOK"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_tiktok));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.tiktok_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_tiktok_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_tiktok_color));
                    step_one_txt.setText(getResources().getString(R.string.open_tiktok));
                    tool_header.setText(getResources().getString(R.string.social_tiktok_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.tiktok_min));
                }
                // Tumblr
                if(openWith.equalsIgnoreCase("IS_FROM_TMBLER"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_tumblr));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.tumbler_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_tumblr_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_tumblr_color));
                    step_one_txt.setText(getResources().getString(R.string.open_tumblr));
                    tool_header.setText(getResources().getString(R.string.social_tumblr_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.tumblr_min));
                }
                // Pinterest
                if(openWith.equalsIgnoreCase("IS_FROM_PINTEREST"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_pinterest));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.pinterest_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_pinterest_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_pinterest_color));
                    step_one_txt.setText(getResources().getString(R.string.open_pinterest));
                    tool_header.setText(getResources().getString(R.string.social_pinterest_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.pinterest_min));
                }

                // WhatsApp deleted messages
                if(openWith.equalsIgnoreCase("IS_FROM_WA_DELETE"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_wa_delete));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.wadelete_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_wadelete_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_wadelete_color));
                    step_one_txt.setText(getResources().getString(R.string.open_wa_delete));
                    tool_header.setText(getResources().getString(R.string.social_wadelete_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.facebook_min));
                }
                if(openWith.equalsIgnoreCase("IS_FROM_WA_STATUS"))
                {
                    rel_main_edit.setBackground(getResources().getDrawable(R.drawable.social_bg_wa_status));
                    download_layout.setBackground(getResources().getDrawable(R.drawable.wadelete_download_bg_btn));
                    edit_text_new.setHintTextColor(getResources().getColor(R.color.card_bg_wastatus_color));
                    rel_tool.setBackgroundColor(getResources().getColor(R.color.card_bg_wastatus_color));
                    step_one_txt.setText(getResources().getString(R.string.open_wa_status));
                    tool_header.setText(getResources().getString(R.string.social_wastatus_header));
                    image_step_one.setBackground(getResources().getDrawable(R.drawable.facebook_min));
                }
            }
        }

        // On API 29 (Q) and above the paste shortcut is hidden; INVISIBLE keeps its space in the
        // layout. Below Q it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paste_option.setVisibility(View.INVISIBLE);
        } else  {
            paste_option.setVisibility(View.VISIBLE);
            // A listener is attached only when the stored copy is not the "NA" marker; otherwise
            // the option is visible but tapping it does nothing. The listener reads the preference
            // again on each tap, so it pastes the value current at click time, not the one checked
            // here.
            if(!mediaPreferences.getLatestCopiedData().equalsIgnoreCase("NA")){
                paste_option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_text_new.setText(mediaPreferences.getLatestCopiedData());
                    }
                });
            }
        }

        // getBanner comes from BaseActivity; its view is appended to the banner container once per
        // onCreate.
        bannerads.addView(getBanner());

        // Tapping the toolbar icon closes the screen; onStop then unregisters it from EventBus.
        tool_app_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        download_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The checks run in order: an empty field stops before the network check, and a
                // failed network check stops before the progress dialog appears.
                if(edit_text_new.getText().toString().isEmpty()) {
                    showMessage("Empty URL");
                    return;
                } else if (!AppUtils.isNetworkConnected(ManualSocialMediaDownloader.this)) {
                    showMessage("Please check your network");
                    return;
                } else {
                    // Shown before the link is checked. onEvent hides it when a SimpleEvent with
                    // id 123123L arrives, which PinterestAsynTask also posts on failure.
                    showProgressDialog();

                    // Only FB, INSTA, PINTEREST, LIKE, TMBLER and TIKTOK have a link check here;
                    // the two WhatsApp values and a null openWith start no download.
                    if(openWith!=null)
                    {
                        if(openWith.equalsIgnoreCase("IS_FROM_FB"))
                        {
                            if ( edit_text_new.getText().toString().contains("https://www.facebook.com") || edit_text_new.getText().toString().contains("https://m.facebook.com")) {
                                BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }

                        if(openWith.equalsIgnoreCase("IS_FROM_INSTA"))
                        {
                            if (edit_text_new.getText().toString().contains("https://www.instagram.com")) {
                                BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }

                        if(openWith.equalsIgnoreCase("IS_FROM_PINTEREST"))
                        {
                            // Any of the three Pinterest forms, found anywhere in the text, sends
                            // the link to the two-step task below.
                            if (edit_text_new.getText().toString().contains("https://pin.it")||edit_text_new.getText().toString().contains("https://in.pinterest") || edit_text_new.getText().toString().contains("https://www.pinterest")) {
                                // The text is copied before the field is cleared here and again at
                                // the end of the click, because the task only reads it later on
                                // its worker thread.
                                String pastedata = edit_text_new.getText().toString();
                                PinterestAsynTask pinterestAsynTask = new PinterestAsynTask(ManualSocialMediaDownloader.this, pastedata);
                                pinterestAsynTask.execute();
                                edit_text_new.setText("");
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }

                        if(openWith.equalsIgnoreCase("IS_FROM_LIKE"))
                        {
                            // Five host forms are accepted for this app; any one of them anywhere
                            // in the text is enough.
                            if ( edit_text_new.getText().toString().contains("https://like.video") || edit_text_new.getText().toString().contains("https://l.likee.video") || edit_text_new.getText().toString().contains("https://share.like.video")||edit_text_new.getText().toString().contains("https://mobile.like-video")||edit_text_new.getText().toString().contains("https://like-video")) {
                                BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }

                        if(openWith.equalsIgnoreCase("IS_FROM_TMBLER"))
                        {
                            // Only a path fragment is checked, so any text containing
                            // tumblr.com/post qualifies, whatever its host.
                            if (edit_text_new.getText().toString().contains("tumblr.com/post")) {
                                BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }

                        if(openWith.equalsIgnoreCase("IS_FROM_TIKTOK"))
                        {
                            if (edit_text_new.getText().toString().contains("tiktok.com")) {
                                BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            } else {
                                Toast.makeText(ManualSocialMediaDownloader.this, "Paste the copied link of the social app in their respective downloader", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    // Runs after every branch, accepted or rejected, so a rejected link has to be
                    // pasted again.
                    edit_text_new.setText("");
                }
            }
        });
    }

    /**
     * With sticky = true, the most recent sticky SimpleEvent is also delivered when onStart
     * registers. MAIN_ORDERED queues delivery on the main thread, so the poster does not wait for
     * this method, even when it posts from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent simpleEvent) {
        Log.d("HomeFragmentV2", "Test onEvent id: " + simpleEvent.getId());
        // Only id 123123L hides the dialog; other ids are only logged.
        // PinterestAsynTask.onPostExecute posts this same id.
        if (simpleEvent.getId() == 123123L) {
            hideProgressDialog();
        }
    }

    /**
     * A non-static inner class, so getString and showMessage resolve against the enclosing
     * activity. It resolves a Pinterest link in two steps: Jsoup fetches the page, then the page
     * title is sent to the Api registration call, whose response supplies the media URL.
     */
    public class PinterestAsynTask extends AsyncTask<Void, Integer, String> {

        private String pastedata;
        /**
         * Passed on to the download service; the click handler supplies the activity here.
         */
        private Context mContext;

        public PinterestAsynTask(Context context, String pastedata) {
            this.pastedata = pastedata;
            mContext = context;
        }

        @Override
        public String doInBackground(Void... voids) {
            Document document;
            try {
                // Runs on the AsyncTask worker thread, so the blocking fetch does not stall the
                // UI. A malformed link fails with IllegalArgumentException, and a network or HTTP
                // error status fails with an IOException.
                document = Jsoup.connect(pastedata).get();
                Log.d("HomeFragmentV2", "Hello onClick gsdjfgsjddg " + document.title());
                // The callback runs later, after doInBackground has already returned null.
                Api.getClient().registration(document.title()).enqueue(new Callback<PinterestRequest>() {
                    @Override
                    public void onResponse(Call<PinterestRequest> server_callback, Response<PinterestRequest> response) {
                        // All three checks are needed before the download: the body, its URL, and
                        // a non-empty URL. Any failing check is shown as a failure.
                        if (response.body() != null && response.body().getUrl() != null && !response.body().getUrl().equalsIgnoreCase("")) {
                            // Calls the service's five-argument variant with the page title, the
                            // response URL and the media. The title is read again from document,
                            // which this callback captures.
                            BackgroundRunningService.startDownloadingLink(mContext, document.title(), true, response.body().getUrl(), response.body().getMedia());
                        } else {
                            // onPostExecute is called directly here, because the framework already
                            // ran it with the null that doInBackground returned.
                            onPostExecute(getString(R.string.link_no_media));
                        }
                    }

                    // A failed request starts no download and is shown as a failure.
                    @Override
                    public void onFailure(Call<PinterestRequest> server_callback, Throwable t) {
                        onPostExecute(getString(R.string.link_read_failed));
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                // On IOException or a link Jsoup refuses, no request is sent and the task returns
                // the failure message.
                e.printStackTrace();
                return getString(R.string.link_read_failed);
            }
            // null means the request was queued. The framework's onPostExecute then does nothing,
            // and any failure is reported through the callback instead.
            return null;
        }

        /**
         * A failure message closes the waiting dialog, as a finished download does, and is shown.
         */
        @Override
        public void onPostExecute(String failure) {
            // A null result has nothing to report, so the dialog stays open until a SimpleEvent
            // arrives from the download side.
            if (failure != null) {
                // Posting instead of calling hideProgressDialog directly routes through onEvent,
                // which only receives the event while the activity is registered, between onStart
                // and onStop.
                EventBus.getDefault().post(new SimpleEvent(123123L));
                showMessage(failure);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop. EventBus rejects registering the same subscriber
        // twice, so these two calls must stay in matching lifecycle methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Clears any sticky MessageEvent when the screen stops, so it is not delivered again to a
        // subscriber that registers later. This activity's own subscriber takes only SimpleEvent.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }
}
