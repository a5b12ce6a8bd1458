/*
 * Loads images from the folder given by AppUtils.getWhatsappStatusDirGallery() on a background
 * AsyncTask, groups adjacent same-day items into numbered sections and shows them in a
 * StoryGalleryAdapter grid. The load runs from both onCreateView and onResume, and each finished
 * task builds a new adapter that replaces the old one.
 */
package com.galrifen.universal.whatsappstatus.fragment;

import android.content.Context;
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
import com.galrifen.universal.gallery.CamScannerUtils;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.adapter.StoryGalleryAdapter;
import com.galrifen.universal.whatsappstatus.helper.EffectManager;
import com.ralrovo.whatsappstatus.helper.ImagesDetails;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SavedImageStory extends com.galrifen.universal.fragment.BaseFragment {
    public StoryGalleryAdapter adapterList;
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
     * Walks the list once, with checkDate starting as the current time; a match extends the open
     * section, and a mismatch stores it under counter and opens a new one. For dates [today,
     * today, yesterday] the result is {0: [a, b], 1: [c]}; if the first item does not match, key 0
     * holds an empty list, and an empty folder gives an empty map.
     */
    private HashMap<Integer, List<MediaData>> getSortedMap() {
        List<MediaData> list = EffectManager.getImageFromFolder(getActivity(), AppUtils.getWhatsappStatusDirGallery());
        HashMap<Integer, List<MediaData>> holder = new HashMap<>();
        String checkDate = Long.toString(System.currentTimeMillis());
        Integer counter = 0;
        List<MediaData> innerList = new ArrayList<>();

        List<MediaData> ownGallery = new ArrayList<>();

        // Items share a section only while adjacent, so a day forms one section only if the list
        // arrives ordered by date.
        for (int ii = 0; ii < list.size(); ii++) {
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
            // The last section is never closed by a mismatch, so it is stored here after the final
            // item.
            if (ii == list.size() - 1) {
                holder.put(counter, innerList);
            }
        }


        System.out.println("here is the final size owngallery " + ownGallery.size());

        System.out.println("here is the final size holderasdf " + holder.size());

        return holder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewer = inflater.inflate(R.layout.gallary_wsapp, container, false);

        mediaPreferences = new MediaPreferences(getActivity());

        recyclerView = (RecyclerView) viewer.findViewById(R.id.recycler_View);

        txt_noitem = (TextView) viewer.findViewById(R.id.txt_noitem);

        // onResume starts the same task, so a newly created view loads twice and the later task
        // sets the adapter.
        new AsycnTask().execute();


        return viewer;
    }

    @Override
    public void onResume() {
        super.onResume();
        new AsycnTask().execute();
    }

    public class AsycnTask extends AsyncTask<Void, Void, HashMap<Integer, List<MediaData>>> {

        @Override
        public HashMap<Integer, List<MediaData>> doInBackground(Void... voids) {

            return getSortedMap();
        }

        @Override
        public void onPostExecute(HashMap<Integer, List<MediaData>> listMap) {

            super.onPostExecute(listMap);
            // Any exception, for example from getResources() once the fragment is detached, is
            // caught and ignored, which leaves the previous list and text in place.
            try {
                adapterList = new StoryGalleryAdapter(listMap, getActivity(), SavedImageStory.this);

                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.dashboard_list_span));


                recyclerView.setLayoutManager(layoutManager);

                adapterList.setLayoutManager(layoutManager);

                // hideEmpty is never assigned, so false is passed and empty sections, such as a
                // leading empty key 0, get no header.
                adapterList.shouldShowHeadersForEmptySections(hideEmpty);

                adapterList.shouldShowFooters(showFooters);


                recyclerView.setAdapter(adapterList);


                if (listMap.size() == 0) {
                    txt_noitem.setVisibility(View.VISIBLE);
                } else {
                    txt_noitem.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }
}
