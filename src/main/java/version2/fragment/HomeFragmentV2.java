/*
 * Runs the home screen, where a user pastes a link or picks a social site to download media from.
 * onViewCreated creates the preference helpers, binds the views, fills the link box from the last
 * copied text and wires every button. onResume then shows or hides the auto-download card from a
 * stored flag. A download press either hands the link straight to the background service or, for
 * Pinterest links, runs PinterestAsynTask, which first resolves the page through the API. The
 * waiting dialog opened on that press closes when an event with id 123123 arrives over EventBus,
 * which the fragment hears only between onStart and onStop.
 */
package version2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.developer.whatsdelete.delegate.Interceptor;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.BaseFragment;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.services.BackgroundRunningService;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.server.v2.Slave;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import version2.activity.MainActivity_V2;
import version2.activity.ManualSocialMediaDownloader;
import version2.activity.WaStatusActivity;
import version2.retrofit.Api;
import version2.retrofit.PinterestRequest;

public class HomeFragmentV2 extends BaseFragment  {

    private RelativeLayout fb_click,insta_click,pinterest_click,tumblr_click,wa_status_click,wa_delete_click,download_icon;
  /**
   * Holds the last copied link across screens. It is created in onViewCreated, so onDestroy
   * depends on the view having been created first.
   */
  MediaPreferences mediaPreferences;
  private EditText edit_text_new;
    /**
     * The text the link box is compared against when it is filled; it starts as "NA", the same
     * marker used for "nothing copied".
     */
    private String paste = "NA";
    private String pasteAuto;
    /**
     * Stays null until onViewCreated runs, which is why onResume checks it before reading the
     * disable flag.
     */
    private AppPreference preference;
    private CardView card_callerid;
    private LinearLayout fb_click_aboveR;
    private TextView auto_download_dash;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_latest, container, false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored link so the next fragment instance does not refill the box with a link
        // already handled.
        mediaPreferences.setLatestCopiedData("NA");
    }

    /**
     * Sticky delivery means an id 123123 event posted while this fragment was not registered still
     * reaches it on the next register. MAIN_ORDERED queues it on the main thread, so hiding the
     * dialog is always a UI-thread call.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        Log.d("HomeFragmentV2","Test onEvent id: "+event.getId());
        if (event.getId() == 123123L){
            hideProgressDialog();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so preference is normally set here.
        if (preference!=null){
            Log.d("HomeFragmentV2","Hello onResume hhihhihihi "+preference.getdisableDownload());
            // On Android 10 and above the flag was forced to true in onViewCreated, so the card is
            // always hidden there.
            if (preference.getdisableDownload())
            {
                card_callerid.setVisibility(View.GONE);
            }else {
                card_callerid.setVisibility(View.VISIBLE);
                // The listener is set again on every resume while downloads are enabled. It opens
                // the main activity with an extra that asks it to show settings.
                auto_download_dash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MainActivity_V2.class).putExtra("open_setting","open_setting"));
                    }
                });
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps event delivery inside the
        // visible lifecycle, so hideProgressDialog never runs on a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // removes stickyEvent if exists, otherwise fails silently
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mediaPreferences = new MediaPreferences(getActivity());
        preference = new AppPreference(getActivity());
        card_callerid = view.findViewById(R.id.card_callerid);
        // Forcing the flag here takes effect in onResume, which follows this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            preference.setdisableDownload(true);
        }

        fb_click_aboveR = (LinearLayout) view.findViewById(R.id.fb_click_aboveR);
        fb_click = (RelativeLayout) view.findViewById(R.id.fb_click);
        auto_download_dash = (TextView) view.findViewById(R.id.auto_download_dash);
        edit_text_new = (EditText) view.findViewById(R.id.edit_text_new);
        download_icon = (RelativeLayout) view.findViewById(R.id.download_icon);
        insta_click = (RelativeLayout) view.findViewById(R.id.insta_click);
        pinterest_click = (RelativeLayout) view.findViewById(R.id.pinterest_click);
        tumblr_click = (RelativeLayout) view.findViewById(R.id.tumblr_click);
        wa_status_click = (RelativeLayout) view.findViewById(R.id.wa_status_click);
        wa_delete_click = (RelativeLayout) view.findViewById(R.id.wa_delete_click);
        // On Android 11 and above the status entry and the plain Facebook tile are hidden and a
        // separate Facebook tile is shown instead. Both Facebook tiles open the same screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wa_status_click.setVisibility(View.GONE);
            fb_click.setVisibility(View.GONE);
            fb_click_aboveR.setVisibility(View.VISIBLE);
        }else {
            fb_click_aboveR.setVisibility(View.GONE);
        }

        Log.d("GameFragmentV2","Hello onCreateView hihhhihih o hello 0034 "+ Slave.game_ads_responce_title);


            // "NA" marks that nothing has been copied. Because paste still holds "NA" at this
            // point, the outer check already rules out a match, so the stored text goes into the
            // box.
            if (mediaPreferences.getLatestCopiedData() != null && !mediaPreferences.getLatestCopiedData().equalsIgnoreCase("NA")) {
                if (!paste.equalsIgnoreCase(mediaPreferences.getLatestCopiedData())) {
                    edit_text_new.setText(mediaPreferences.getLatestCopiedData());
                } else {
                    mediaPreferences.setLatestCopiedData("NA");
                    edit_text_new.setText("");
                }
            }

            download_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty box, then network, and only then is the progress
                    // dialog opened. Neither early exit leaves a dialog open.
                    if (edit_text_new.getText().toString().isEmpty()) {
                        showMessage("Empty URL");
                    } else if (!AppUtils.isNetworkConnected(getActivity())) {
                        showMessage("Please check your network");
                    } else {

                        showProgressDialog();
                        if (edit_text_new.getText().toString().contains("https://pin.it") ||
                                edit_text_new.getText().toString().contains("https://in.pinterest") ||
                                edit_text_new.getText().toString().contains("https://www.pinterest")) {
                            new PinterestAsynTask(getActivity(), edit_text_new.getText().toString()).execute();
                            // The box is cleared right after the work is started, so a second
                            // press does not resend the same link.
                            edit_text_new.setText("");
                        } else {
                            BackgroundRunningService.startDownloadingLink(v.getContext(), edit_text_new.getText().toString(), true);
                            edit_text_new.setText("");
                        }
                    }
                }
            });


        fb_click_aboveR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownloadActivity(ManualSocialMediaDownloader.class, "IS_FROM_FB");
                showFullads(getActivity(), false);
            }
        });

        fb_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownloadActivity(ManualSocialMediaDownloader.class, "IS_FROM_FB");
                showFullads(getActivity(), false);
            }
        });
            insta_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDownloadActivity(ManualSocialMediaDownloader.class, "IS_FROM_INSTA");
                    showFullads(getActivity(), false);
                }
            });
            pinterest_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDownloadActivity(ManualSocialMediaDownloader.class, "IS_FROM_PINTEREST");
                    showFullads(getActivity(), false);
                }
            });

            tumblr_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDownloadActivity(ManualSocialMediaDownloader.class, "IS_FROM_TMBLER");
                    showFullads(getActivity(), false);
                }
            });

            wa_status_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), WaStatusActivity.class);
                    startActivity(i);
                    showFullads(getActivity(), false);
                }
            });

            wa_delete_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Interceptor.engage(getActivity());
                    showFullads(getActivity(), false);
                }
            });
        }

    private void openDownloadActivity(final Class<?> cls, final String type) {
        // The type string is passed under IS_FROM_SOCIAL, so one downloader activity serves
        // Facebook, Instagram, Pinterest and Tumblr and reads which one from the extra.
        startActivity(new Intent(getActivity(), cls).putExtra("IS_FROM_SOCIAL", type));
    }

    /**
     * This task fetches the pasted page with Jsoup and sends the page title to the API to look up
     * the media URL. Its String result is the message for a failed page fetch, else null.
     */
    public class PinterestAsynTask extends AsyncTask<Void, Integer, String> {
        /**
         * The link exactly as typed; Jsoup fetches it in doInBackground.
         */
        private String pastedata;
        /**
         * The Activity passed by the fragment. It is used for string lookups and to start the
         * download service from the callback.
         */
        private Context mContext;

        /**
         * Declared as an inner class so that onPostExecute can call the fragment's showMessage.
         */
        public PinterestAsynTask(Context applicationContext, String pastedata) {
            this.pastedata = pastedata;
            mContext = applicationContext;
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
                // Fetch the page title, then ask the API for the media URL behind it
                final Document doc = Jsoup.connect(pastedata).get();
                // The page title, not the link, is what gets sent to the API and passed to the
                // service as the download's label.
                Log.d("HomeFragmentV2", "Hello onClick gsdjfgsjddg " +doc.title());


                // The call is queued, so this callback runs after doInBackground has already
                // returned null. A failure or a reply without a URL is shown as a failure.
                Api.getClient().registration(doc.title()).enqueue(new Callback<PinterestRequest>() {
                    @Override
                    public void onResponse(Call<PinterestRequest> call, Response<PinterestRequest> response) {
                        // Requires a body, a non-null URL and a non-empty URL. If any of these is
                        // missing, the user sees the "no media" message and the dialog is closed.
                        if (response.body()!=null && response.body().getUrl()!=null && !response.body().getUrl().equalsIgnoreCase("")){
                            BackgroundRunningService.startDownloadingLink(mContext, doc.title(), true,response.body().getUrl(),response.body().getMedia());

                        } else {
                            // Retrofit on Android delivers callbacks on the main thread, so
                            // calling onPostExecute here shows the message on the UI thread, just
                            // as the framework's own call would.
                            onPostExecute(mContext.getString(R.string.link_no_media));
                        }
                    }

                    @Override
                    public void onFailure(Call<PinterestRequest> call, Throwable t) {
                        onPostExecute(mContext.getString(R.string.link_read_failed));
                    }
                });

            } catch (IOException | IllegalArgumentException e) {
                // A failed page fetch makes no API call and starts no download.
                e.printStackTrace();
                // Jsoup throws IllegalArgumentException for a malformed URL, so text that merely
                // contains a Pinterest host but is not a valid link ends up here as well.
                return mContext.getString(R.string.link_read_failed);
            }
            // A null result means the fetch worked and the outcome is left to the callback. The
            // framework's onPostExecute call then does nothing.
            return null;
        }

        /**
         * A failure message closes the waiting dialog, as a finished download does, and is shown.
         */
        @Override
        public void onPostExecute(String failure) {
            if (failure != null) {
                // The event reaches onEvent only while the fragment is registered. A sticky copy
                // is not posted, so if the fragment is stopped when the failure arrives, the event
                // is dropped.
                EventBus.getDefault().post(new SimpleEvent(123123L));
                showMessage(failure);
            }
        }
    }
}
