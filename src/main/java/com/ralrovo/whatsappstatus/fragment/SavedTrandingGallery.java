/*
 * Loads the saved images from a fixed gallery folder on a background task, groups them into
 * consecutive same-day sections and shows them in a sectioned grid. onCreateView inflates the
 * layout, creates the preference helpers and starts the task. The task calls getSortedMap off the
 * main thread, then wires the adapter and grid layout manager into the RecyclerView in
 * onPostExecute. onResume reruns the task when a shared refresh flag equals "3", and onDestroy
 * cancels any task still running.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.utils.AppMediaPreferences;
import com.developer.whatsdelete.utils.Constants;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.ralrovo.whatsappstatus.helper.EffectManager;
import com.ralrovo.whatsappstatus.helper.ImagesDetails;
import com.ralrovo.whatsappstatus.helper.MediaData;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SavedTrandingGallery extends Fragment {
    private ArrayList<ImagesDetails> savedImages=new ArrayList <>();
    private RecyclerView recyclerView;
    public GalleryAdapter adapterList;
    /**
     * Defaults to false and is passed to the adapter's empty-section header setting on each load.
     */
    private boolean hideEmpty;
    private TextView txt_noitem ;
    private boolean showFooters = true;
    private ImageView share,delete;
    private RelativeLayout rl_no_data_found;
    private Context context;

    /**
     * Holds the latest load task so onDestroy can cancel it; onResume replaces it with a new one.
     */
    private AsycnTask asynTask;
    private static Toolbar toolbar;
    private ImageView back;
    private MediaPreferences mediaPreferences;
    private AppMediaPreferences appMediaPreferences;

    public SavedTrandingGallery() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.own_gallary, container, false);
        share=view.findViewById(R.id.share);
        delete=view.findViewById(R.id.deleteimg);
        mediaPreferences=new MediaPreferences(getActivity());
        recyclerView =  view.findViewById(R.id.recycler_View);
        txt_noitem=view.findViewById(R.id.txt_noitem);
        rl_no_data_found=view.findViewById(R.id.rl_no_data_found);
        appMediaPreferences=new AppMediaPreferences(getActivity());
        // The views and preference helpers must be assigned before the task starts, because the
        // background step uses mediaPreferences and onPostExecute reads recyclerView and
        // rl_no_data_found.
        asynTask = new AsycnTask(SavedTrandingGallery.this);
        asynTask.execute();

        return view;
    }

    // Groups the saved images into sections of images taken on the same day
    private HashMap<Integer, List<MediaData>> getSortedMap() {
        List<MediaData> smartImagesList = EffectManager.getAllGalleryImages(getActivity(), AppUtils.STATUS_TRANDING_GALLERY_PATH);
        // Stores the total image count in preferences before grouping.
        mediaPreferences.setgallerycount(smartImagesList.size());
        HashMap<Integer, List<MediaData>> holder = new HashMap<>();
        Integer key = 0;
        // Seeding with the current time makes the first section collect images from today.
        String datepast = Long.toString(System.currentTimeMillis());
        List<MediaData> templist = new ArrayList<>();
        List<MediaData> templistdata = new ArrayList<>();
        for (int k = 0; k < smartImagesList.size(); k++) {

            // Images are grouped in runs: an image joins the open section only if it falls on the
            // same day as the image that opened it. The same day appearing twice, apart, therefore
            // yields two sections.
            if(CamScannerUtils.isSameDay(datepast, smartImagesList.get(k).getDate())){
                templist.add(smartImagesList.get(k));
                templistdata.add(smartImagesList.get(k));
            }
            else {
                // Closes the open section under the current key and starts a new one. Dates today,
                // today, yesterday give key 0 holding two images and key 1 holding one. If the
                // first image is not from today, key 0 holds an empty list.
                holder.put(key , templist);
                key = key+1;

                templist = new ArrayList<>();
                templist.add(smartImagesList.get(k));
                datepast = smartImagesList.get(k).getDate();

            }

            // The last section is never closed by a date change, so it is stored here; with no
            // images the loop never runs and the map stays empty.
            if (k == smartImagesList.size() - 1) {

                holder.put(key , templist);
            }
        }
        System.out.println("here is the final size owngallery " +  templistdata.size());
        System.out.println("here is the final size holderasdf " +  holder.size());
        return holder;
    }

    private static class AsycnTask extends AsyncTask<Void, Void, HashMap<Integer, List<MediaData>>> {
        //prevent leak
        private final WeakReference<SavedTrandingGallery> contextWeakReference;
        public AsycnTask(SavedTrandingGallery contextWeakReference){
            this.contextWeakReference= new WeakReference<>(contextWeakReference);
        }

        @Override
        protected HashMap<Integer, List<MediaData>>  doInBackground(Void... voids) {
            return contextWeakReference.get().getSortedMap();
        }

        @Override
        protected void onPostExecute(HashMap<Integer, List<MediaData>>  smartImagesList) {
            super.onPostExecute(smartImagesList);
            contextWeakReference.get().adapterList = new GalleryAdapter(smartImagesList, contextWeakReference.get().getActivity(), Constants.STATUS_GALLERY_TRANDING);
            // The column count comes from an integer resource, and the same manager goes to the
            // adapter so it can lay out section rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(contextWeakReference.get().getActivity(), contextWeakReference.get().getActivity().getResources().getInteger(R.integer.dashboard_list_span));
            contextWeakReference.get().recyclerView.setLayoutManager(gridLayoutManager);
            contextWeakReference.get().adapterList.setLayoutManager(gridLayoutManager);
            contextWeakReference.get().adapterList.shouldShowHeadersForEmptySections(contextWeakReference.get().hideEmpty);
            contextWeakReference.get().adapterList.shouldShowFooters(contextWeakReference.get().showFooters);
            contextWeakReference.get().recyclerView.setAdapter(contextWeakReference.get().adapterList);
            // An empty map means no images were found, so the no-data layout is shown instead of
            // the grid.
            if(smartImagesList.size()==0){
                contextWeakReference.get().rl_no_data_found.setVisibility(View.VISIBLE);

            }else {
                contextWeakReference.get().rl_no_data_found.setVisibility(View.GONE);
            }
            System.out.println("here is the final size my gallery adap image "  +smartImagesList.size());
        }

    }
    public void visibleToolBar() {
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appMediaPreferences != null) {
            // Resets the flag to "0" before reloading, so each refresh request causes one reload.
            if (appMediaPreferences.getRefreshImages().equals("3")) {
                appMediaPreferences.setRefreshImages("0");
                asynTask = new AsycnTask(SavedTrandingGallery.this);
                asynTask.execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true allows the background scan to be interrupted when the fragment is
        // destroyed.
        if (asynTask != null) asynTask.cancel(true);
    }

}
