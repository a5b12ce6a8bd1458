/*
 * A fragment that lists status media in a two-column grid. onCreateView finds its views, wires the
 * settings, gallery, view-all, delete-feature and home buttons, and starts an AsyncTask. The task
 * reads the status folder through EffectManager on a worker thread. onPostExecute then shows or
 * hides the empty message and installs a StatusAdapterNew. On every resume, the ripple pulse
 * restarts when Interceptor reports a new message or missing notification access.
 */
package com.galrifen.universal.whatsappstatus.v2.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.developer.whatsdelete.delegate.Interceptor;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.BaseFragment;
import com.galrifen.universal.gallery.EffectManager;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.activity.OwnGallary;
import com.galrifen.universal.whatsappstatus.activity.StoryViewActivity;
import com.galrifen.universal.whatsappstatus.adapter.StatusAdapterNew;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StatusLauncherNew extends BaseFragment {
    /**
     * Replaced on each getSortedMap call, and that same list is the task's result, so the field
     * and the grid's data are one object.
     */
    private List<MediaData> mMap;

    private RecyclerView recyclerView;
    private TextView tv_no_status;
    private TextView tv_viewAll;
    private ImageView home_icon;
    private MediaPreferences preferences;
    private MediaPreferences mediaPreferences;

    private ImageView download;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Started by startRippleAnimation on resume and stopped when the delete button is tapped.
     */
    private RipplePulseLayout mRipplePulseLayout;


    /**
     * Starts settings and then asks AHandler for a full-screen ad; openGallery does the same steps
     * in the opposite order.
     */
    private void openSettings(View view) {
        startActivity(new Intent(getActivity(), SettingFragmentActivity.class));
        AHandler.getInstance().showFullAds(getActivity(), false);
    }

    private void openGallery(View view) {
        AHandler.getInstance().showFullAds(getActivity(), false);
        startActivity(new Intent(getActivity(), OwnGallary.class));
    }


    /**
     * No sorting happens here; the files keep the order EffectManager returns them in. For
     * example, three files returned give a three-element mMap in that order. This method runs on
     * the AsyncTask's worker thread.
     */
    private List<MediaData> getSortedMap() {

        // The folder path comes from AppUtils for this context.
        String myFolderPath = AppUtils.getWHATSAPP_STATUS_PATH(getContext());
        List<MediaData> allFiles = EffectManager.getStatusFromFolder(getActivity(), myFolderPath);

        System.out.println("m galler final list is hereqwqwqw " + allFiles.size());
        mMap = new ArrayList<>();
        Integer hrs = 0;

        List<MediaData> day1 = new ArrayList<>();
        String someDateTime = Long.toString(System.currentTimeMillis());
        for (int index = 0; index < allFiles.size(); index++) {
            mMap.add(allFiles.get(index));
            hrs = hrs + 1;
            List<MediaData> day9 = new ArrayList<>();
            day9.add(allFiles.get(index));
            allFiles.get(index).getDate();
        }

        return mMap;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.statuslauncher_new, container, false);
        ButterKnife.bind(this, root);


        this.recyclerView = (RecyclerView) root.findViewById(R.id.all_post);
        this.tv_no_status = (TextView) root.findViewById(R.id.tv_no_status);
        this.home_icon = (ImageView) root.findViewById(R.id.home_icon);


        this.preferences = new MediaPreferences(getActivity());
        this.mediaPreferences = new MediaPreferences(getActivity());

        // This analytics instance is shared by the click handlers below, which log through
        // Utility.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());


        ((ImageView) (root.findViewById(R.id.ic_setting))).setOnClickListener(this::openSettings);
        download = (ImageView) root.findViewById(R.id.download);
        download.setOnClickListener(this::openGallery);
        tv_viewAll = (TextView) root.findViewById(R.id.tv_viewAll);
        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Check_Status_Click_On_Viewall", view.getId(), "AN_Status_fragement_view_all_button_click");

                AHandler.getInstance().showFullAds(getActivity(), false);
                Intent intent = new Intent(getActivity(), StoryViewActivity.class);
                startActivity(intent);

            }


        });
        mRipplePulseLayout = (RipplePulseLayout) root.findViewById(R.id.layout_ripplepulse);
        final ImageView whats_delete = root.findViewById(R.id.whats_delete);

        whats_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", view.getId(), "AN_Home_fragment_WHats_Delete_button_click");
                // Hands the current activity to Interceptor, then stops the pulse that
                // startRippleAnimation may have started.
                Interceptor.engage(getActivity());
                mRipplePulseLayout.stopRippleAnimation();
            }
        });
        home_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                EventBus.getDefault().post(new SimpleEvent(232323L));
            }
        });

        // Loading starts once for each view creation, and results arrive in onPostExecute on the
        // main thread.
        new AsycnTask().execute();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        startRippleAnimation();
        mediaPreferences.getDummyDownload();
        Log.d("StatusLauncherNew", "Hello onResume i m here  " + mediaPreferences.getDummyDownload());

    }

    /**
     * The pulse starts when either check holds; when neither holds, the layout is left as it is.
     */
    public void startRippleAnimation() {
        if (Interceptor.isNewMessageAlert(getActivity())
                || !Interceptor.isNotificationAccessGranted(getActivity())) {
            mRipplePulseLayout.startRippleAnimation();
        }
    }

    /**
     * As a non-static inner class, the task keeps a reference to the fragment so it can use its
     * views and getActivity after loading.
     */
    public class AsycnTask extends AsyncTask<Void, Void, List<MediaData>> {
        @Override
        public List<MediaData> doInBackground(Void... voids) {
            return getSortedMap();
        }

        @Override
        public void onPostExecute(List<MediaData> mediaData) {
            super.onPostExecute(mediaData);

            System.out.println("hfajhgfkjasF " + mediaData.size());

            // Any exception in this block is caught and ignored, which leaves the grid as it was.
            try {
                // An empty list still gets an adapter, so the grid is cleared while the empty
                // message shows.
                if (mediaData.size() == 0) {
                    StatusLauncherNew.this.tv_no_status.setVisibility(View.VISIBLE);
                } else {
                    StatusLauncherNew.this.tv_no_status.setVisibility(View.GONE);
                }

                StatusAdapterNew statusAdapter = new StatusAdapterNew(getActivity(), (List<MediaData>) mediaData, true);
                // Two columns; each cell's content is up to StatusAdapterNew.
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(statusAdapter);
                System.out.println("here is the final size my gallery adap " + mediaData.size());
            } catch (Exception e) {

            }
        }
    }
}
