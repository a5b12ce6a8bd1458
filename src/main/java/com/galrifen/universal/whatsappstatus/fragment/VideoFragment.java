/*
 * Loads videos from the folder given by AppUtils.getWhatsappStatusDirGallery() on a background
 * AsyncTask, groups adjacent same-day items into numbered sections and shows them through
 * GalleryAdapter in a grid. A LocalBroadcastManager receiver, registered in onResume and removed
 * in onDestroy, sets stopValue from incoming broadcasts. onResume reads and resets that flag
 * before choosing whether to reload.
 */
package com.galrifen.universal.whatsappstatus.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.galrifen.universal.whatsappstatus.helper.EffectManager;
import com.ralrovo.whatsappstatus.helper.ImagesDetails;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.galrifen.universal.whatsappstatus.video.VideoActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFragment extends com.galrifen.universal.fragment.BaseFragment {

    public GalleryAdapter adapterList;

    /**
     * Set by mMessageReceiver and read and cleared in onResume, so a broadcast takes effect at the
     * next resume, not when it arrives.
     */
    public boolean stopValue;
    private ImageView back;
    private Context context;
    private ImageView delete;

    private boolean hideEmpty;
    private MediaPreferences mediaPreferences;
    private RecyclerView recyclerView;
    private ImageView share;
    private TextView txt_noitem;
    private ArrayList<ImagesDetails> savedImages = new ArrayList<>();
    private boolean showFooters = true;
    /**
     * Copies the boolean "message" extra into stopValue, using false when the extra is absent; it
     * does no UI work itself.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Boolean message = intent.getBooleanExtra("message",false);
            System.out.println("12345 got the message " + message);
            stopValue = message;
        }
    };
    /**
     * Sections close when isSameDay fails against checkDate, which starts as the current time. For
     * videos dated [today, yesterday, yesterday] the map is {0: [a], 1: [b, c]}; an empty folder
     * gives an empty map and the no-item text.
     */
    private HashMap<Integer, List<MediaData>> getSortedMap() {

        List<MediaData> list = EffectManager.getVideoFromFolder(getActivity(), AppUtils.getWhatsappStatusDirGallery());

        System.out.println("m galler final list is hereqwqwqw " + list.size());
        HashMap<Integer, List<MediaData>> holder = new HashMap<>();
        String checkDate = Long.toString(System.currentTimeMillis());

        Integer counter = 0;
        List<MediaData> innerList = new ArrayList<>();
        List<MediaData> ownGallery = new ArrayList<>();

        for (int ii = 0; ii < list.size(); ii++) {

            // Only adjacent items share a section, so the list must come ordered by date for each
            // day to stay in one section.
            if (CamScannerUtils.isSameDay(checkDate, list.get(ii).getDate())) {
                innerList.add(list.get(ii));
                ownGallery.add(list.get(ii));

            } else {
                holder.put(counter, innerList);
                counter++;
                innerList = new ArrayList<>();
                innerList.add(list.get(ii));

                checkDate = list.get(ii).getDate();
            }
            // Stores the still-open last section after the final item, since no later mismatch
            // would store it.
            if (ii == list.size() - 1) {
                holder.put(counter, innerList);
            }
        }


        System.out.println("here is the final size owngallery " + ownGallery.size());

        System.out.println("here is the final size holder " + innerList.size());

        return holder;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Kept for onResume, which registers the receiver with this context.
        context = getActivity();

        View viewer = layoutInflater.inflate(R.layout.video_fragment, viewGroup, false);

        share = (ImageView) viewer.findViewById(R.id.share);
        delete = (ImageView) viewer.findViewById(R.id.deleteimg);

        mediaPreferences = new MediaPreferences(getActivity());

        recyclerView = (RecyclerView) viewer.findViewById(R.id.recycler_View);

        txt_noitem = (TextView) viewer.findViewById(R.id.txt_noitem);

        return viewer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, and the receiver is removed only in onDestroy, so broadcasts
        // sent while another screen is in front still set stopValue.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,new IntentFilter("custom-event-name"));

        // a received broadcast asks to open the player instead of reloading the list
        if (stopValue) {
            startActivity(new Intent(getActivity(), VideoActivity.class).putExtra("video","0"));
            stopValue = false;
        } else {
            new AsycnTask().execute();
        }

    }
    /**
     * onDestroy passes getActivity(), which is still attached at that point in the lifecycle.
     */
    public void unregister(Context context1) {
        LocalBroadcastManager.getInstance(context1).unregisterReceiver(mMessageReceiver);

    }
    public class AsycnTask extends AsyncTask<Void, Void, HashMap<Integer, List<MediaData>>> {
        @Override
        public HashMap<Integer, List<MediaData>> doInBackground(Void... voidArr) {

            return getSortedMap();
        }

        @Override
        public void onPostExecute(HashMap<Integer, List<MediaData>> map) {
            super.onPostExecute(map);
            // Nothing below runs once the fragment has left its activity.
            if (getActivity() == null) {
                return;
            }


            adapterList = new GalleryAdapter(map, getActivity(), VideoFragment.this);
            // Setting the grid manager on the adapter lets section headers and footers take the
            // full row width.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.dashboard_list_span));
            recyclerView.setLayoutManager(layoutManager);
            adapterList.setLayoutManager(layoutManager);
            // hideEmpty is never assigned, so false is passed and empty sections, such as a
            // leading empty key 0, get no header; GalleryAdapter's header binding reads item 0 and
            // relies on that.
            adapterList.shouldShowHeadersForEmptySections(hideEmpty);
            adapterList.shouldShowFooters(showFooters);
            recyclerView.setAdapter(adapterList);


            if (map.size() == 0) {
                txt_noitem.setVisibility(View.VISIBLE);
            } else {
                txt_noitem.setVisibility(View.GONE);
            }
            System.out.println("here is the final size my gallery adap " + map.size());

        }
    }
}
