/*
 * Loads the videos found in the download folder on a background thread each time the fragment
 * resumes, and splits them into numbered groups of consecutive items from the same day.
 * onCreateView stores the activity as context, which onResume then needs to register a local
 * broadcast receiver; onDestroy unregisters that receiver. The receiver copies a boolean extra
 * into the public stopValue flag for other code to read. doInBackground builds the grouped map,
 * and onPostExecute only logs its size.
 */
package com.galrifen.universal.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrovo.socialvideo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OwnGallary extends Fragment {

    private boolean showFooters = true;
    private Context context;
    public  GalleryAdapter adapterList;
    private boolean hideEmpty;
    public boolean stopValue;
    /**
     * Static, so one toolbar reference is shared by every instance of this fragment.
     */
    private static Toolbar toolbar;

    /**
     * Grouping works on runs: an item joins the current list when it falls on the same day as key,
     * otherwise the current list is stored under k and a new list starts. For dates today, today,
     * yesterday the result is {0:[a,b], 1:[c]}. If the first item is not from today, key 0 holds
     * an empty list. A day that reappears after a different day gets a new key, and an empty
     * folder gives an empty map.
     */
    private HashMap<Integer, List<MediaData>> getSortedMap() {
        List<MediaData> name = EffectManager.getVideoFromFolder(getActivity(), AppUtils.getDownloadedPath());
        System.out.println("m galler final list is hereqwqwqw " + name.size());
        HashMap<Integer, List<MediaData>> map = new HashMap<>();// map represent the key , which date have , and list represent , video of that particular date
        int k = 0;// k represent the integer for map key'
        String key = Long.toString(System.currentTimeMillis()); // key represent the current date or the date of ,the first video
        List<MediaData> holder = new ArrayList<>();
        List<MediaData> totalData = new ArrayList<>();
        for (int i = 0; i < name.size(); i++) {
            if (CamScannerUtils.isSameDay(key, name.get(i).getDate())) {
                holder.add(name.get(i));
                totalData.add(name.get(i));
            } else {
                map.put(k, holder);
                k = k + 1;
                holder = new ArrayList<>();
                holder.add(name.get(i));
                key = name.get(i).getDate();
            }


            // The last group is stored only here, because the else branch saves a group only when
            // the next one begins.
            if (i == name.size() - 1) {
                map.put(k, holder);
            }

        }
        System.out.println("here is the final size owngallery " + totalData.size());
        System.out.println("here is the final size holder " + holder.size());
        return map;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Kept for onResume, which runs after this in the fragment lifecycle.
        context = getActivity();
        View view = inflater.inflate(R.layout.own_gallary, container, false);


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        // Rebuilds the grouping on every resume, not just the first.
        new AsycnTask().execute();
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            Boolean message = intent.getBooleanExtra("message",false);
            System.out.println("12345 got the message "+ message);
            // A missing extra reads as false.
            stopValue=message;
        }
    };
    public void unregister(Context context)
    {
       LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }
    public void visibleToolBar()
    {
        toolbar.setVisibility(View.VISIBLE);
    }
    public class AsycnTask extends AsyncTask<Void,Void,HashMap<Integer, List<MediaData>>>
    {
        @Override
        public HashMap<Integer, List<MediaData>> doInBackground(Void... voids) {
            HashMap<Integer, List<MediaData>> value = getSortedMap();
            return value;
        }
        @Override
        public void onPostExecute(HashMap<Integer, List<MediaData>> datas) {
            super.onPostExecute(datas);
            // The catch absorbs a failure of the logging line, such as a null result.
            try{
                System.out.println("here is the final size my gallery adap "+ datas.size());
            }catch (Exception e){}
        }
    }
}
