/*
 * Lists saved status media from AppUtils.STATUS_GALLERY_PATH as a date-sectioned grid through
 * GalleryAdapter. onCreateView starts an AsyncTask whose doInBackground calls getSortedMap off the
 * UI thread to load and group the files. Its onPostExecute then builds the adapter and grid layout
 * on the UI thread and toggles the empty-state layout. onResume reruns the task when
 * AppMediaPreferences holds the refresh flag "1", resetting it to "0" first, and onDestroy cancels
 * the most recent task.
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

public class SavedImageStory extends Fragment {

    public GalleryAdapter adapterList;
    private RecyclerView recyclerView;
    private TextView txt_noitem;
    private ImageView share, back;
    private ImageView delete;
    private RelativeLayout rl_no_data_found;
    private static Toolbar toolbar;
    private boolean hideEmpty;
    private Context context;
    private MediaPreferences mediaPreferences;
    private AppMediaPreferences appMediaPreferences;
    private AsycnTask asynTask;
    private ArrayList<ImagesDetails> savedImages = new ArrayList<>();
    private boolean showFooters = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.own_gallary, container, false);
        share = view.findViewById(R.id.share);
        delete = view.findViewById(R.id.deleteimg);
        mediaPreferences = new MediaPreferences(getActivity());
        appMediaPreferences = new AppMediaPreferences(getActivity());
        recyclerView = view.findViewById(R.id.recycler_View);
        txt_noitem = view.findViewById(R.id.txt_noitem);
        rl_no_data_found = view.findViewById(R.id.rl_no_data_found);
        asynTask = new AsycnTask(SavedImageStory.this);
        asynTask.execute();


        return view;
    }


    /**
     * Only adjacent items are merged, so the result depends on the order EffectManager returns.
     * Example: with items dated today, today, yesterday, the first two join the group started from
     * the current time, and at i=2 {0:[a,b]} is stored. Then group [c] begins, and at the last
     * index it is stored as 1, giving {0:[a,b],1:[c]}. If the first item is not from today, key 0
     * receives an empty list and the first real group lands at key 1. Empty input leaves the map
     * empty.
     */
    private HashMap<Integer, List<MediaData>> getSortedMap() {

        List<MediaData> factImages = EffectManager.getAllGalleryImages(getActivity(), AppUtils.STATUS_GALLERY_PATH);

        // The saved file count is stored in MediaPreferences before grouping.
        mediaPreferences.setgallerycount(factImages.size());
        HashMap<Integer, List<MediaData>> holder = new HashMap<>();
        // Group the list by date....
        String prevDate = Long.toString(System.currentTimeMillis());

        Integer currGroup = 0;
        List<MediaData> group = new ArrayList<>();
        List<MediaData> myownGallery = new ArrayList<>();
        for (int i = 0; i < factImages.size(); i++) {
            if (CamScannerUtils.isSameDay(prevDate, factImages.get(i).getDate())) {
                group.add(factImages.get(i));
                myownGallery.add(factImages.get(i));
            } else {
                holder.put(currGroup, group);
                currGroup++;
                group = new ArrayList<>();
                group.add(factImages.get(i));
                prevDate = factImages.get(i).getDate();
            }
            // The last group is never closed by a date change, so it is stored explicitly once the
            // final index is reached.
            if (i == factImages.size() - 1) {
                holder.put(currGroup, group);
            }
        }
        System.out.println("here is the final size owngallery " + myownGallery.size());
        System.out.println("here is the final size holderasdf " + holder.size());
        return holder;
    }

    /**
     * This does nothing while the static toolbar is null.
     */
    public void visibleToolBar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        if (appMediaPreferences != null) {
            // The flag is reset before the reload, so one request triggers only one reload.
            if (appMediaPreferences.getRefreshImages().equals("1")) {
                appMediaPreferences.setRefreshImages("0");
                asynTask = new AsycnTask(SavedImageStory.this);
                asynTask.execute();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (asynTask != null) {
            // cancel(true) may interrupt the background load, and a cancelled AsyncTask skips
            // onPostExecute, so the fragment's views are not touched after destruction.
            asynTask.cancel(true);
        }
    }

    private static class AsycnTask extends AsyncTask<Void, Void, HashMap<Integer, List<MediaData>>> {
        /**
         * The static task holds the fragment only weakly, so it does not keep the fragment
         * reachable while it runs.
         */
        private final WeakReference<SavedImageStory> contextWeakReference;

        public AsycnTask(SavedImageStory context) {
            contextWeakReference = new WeakReference<>(context);

        }

        @Override
        protected HashMap<Integer, List<MediaData>> doInBackground(Void... voids) {

            // This runs on the worker thread, including getSortedMap's use of getActivity().
            return contextWeakReference.get().getSortedMap();
        }

        @Override
        protected void onPostExecute(HashMap<Integer, List<MediaData>> mediaDataList) {
            super.onPostExecute(mediaDataList);

            contextWeakReference.get().adapterList = new GalleryAdapter(mediaDataList, contextWeakReference.get().getActivity(), Constants.IF_FROM_GALLERY_STORY);
            // The column count comes from the dashboard_list_span integer resource.
            GridLayoutManager lm = new GridLayoutManager(contextWeakReference.get().getActivity(), contextWeakReference.get().getActivity().getResources().getInteger(R.integer.dashboard_list_span));
            contextWeakReference.get().recyclerView.setLayoutManager(lm);
            // The sectioned adapter is also given the layout manager so headers and footers can
            // take a whole row of the grid.
            contextWeakReference.get().adapterList.setLayoutManager(lm);
            // hideEmpty is never set, so it is false. Empty sections, such as the empty key-0 list
            // getSortedMap can produce, then get no header bound.
            contextWeakReference.get().adapterList.shouldShowHeadersForEmptySections(contextWeakReference.get().hideEmpty);
            // showFooters is true, so each section gets a footer row, which the adapter binds with
            // nothing.
            contextWeakReference.get().adapterList.shouldShowFooters(contextWeakReference.get().showFooters);
            contextWeakReference.get().recyclerView.setAdapter(contextWeakReference.get().adapterList);

            // An empty map shows the no-data layout; otherwise that layout is hidden.
            if (mediaDataList.size() == 0) {
                contextWeakReference.get().rl_no_data_found.setVisibility(View.VISIBLE);
            } else {
                contextWeakReference.get().rl_no_data_found.setVisibility(View.GONE);
            }

            System.out.println("here is the final size my gallery adap image " + mediaDataList.size());


        }
    }


}
