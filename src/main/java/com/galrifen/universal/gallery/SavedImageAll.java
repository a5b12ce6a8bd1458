/*
 * Uses the same day-grouping as the video gallery, but over image files only from the download
 * folder, and runs it in an AsyncTask. Once a result arrives and the fragment is still attached,
 * onPostExecute builds an ImageGalleryAdapter from the grouped map, the activity and this
 * fragment. It also creates a grid layout manager whose column count comes from the
 * dashboard_list_span integer resource.
 */
package com.galrifen.universal.gallery;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.adapter.ImageGalleryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SavedImageAll extends Fragment {

    private boolean showFooters = true;

    public  ImageGalleryAdapter adapterList;
    private boolean hideEmpty;
    /**
     * Static, so every instance of this fragment shares one toolbar reference, which
     * visibleToolBar shows.
     */
    private static Toolbar toolbar;
    private Context context;

    private ImageView delete,share,back;

    /**
     * Items join the current list while they share a day with key; a new day stores the list under
     * k and opens the next list. Images from today followed by two from an earlier day give
     * {0:[a], 1:[b,c]}. Starting with an older image puts an empty list at key 0, and no images
     * yield an empty map.
     */
    private HashMap<Integer,List<MediaData>> getSortedMap()
    {
        List<MediaData> name = EffectManager.getonlyImageFromFolder(getActivity(), AppUtils.getDownloadedPath());
        System.out.println("m galler final list is here image asdf " + name.size());
        HashMap<Integer,List<MediaData>> map =new HashMap<>();// map represent the key , which date have , and list represent , image of that particular date
        int k = 0;// k represent the integer for map key'
        String key = Long.toString(System.currentTimeMillis()); // key represent the current date or the date of ,the first image
        List<MediaData> holder= new ArrayList<>();
        List<MediaData> totalData = new ArrayList<>();
        for(int i=0;i<name.size();i++)
        {
            if(  CamScannerUtils.isSameDay(key,name.get(i).getDate())){
                                            holder.add(name.get(i));
                                            totalData.add(name.get(i));
            } else{
                                            map.put(k,holder);
                                            k = k+1;
                                            holder = new ArrayList<>();
                                            holder.add(name.get(i));
                                            key = name.get(i).getDate();
            }


            // Saves the final group, which the else branch never stores.
            if(i==name.size()-1)
            {
                map.put(k,holder);
            }

        }
        System.out.println("here is the final size owngallery " + totalData.size());
        System.out.println("here is the final size holder " + holder.size());
        return map;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.own_gallary, container, false);

        // Because onResume also starts a task, the first display of this fragment runs the
        // background load twice.
        new AsycnTask().execute();
        return view;
    }
    public class AsycnTask extends AsyncTask<Void,Void,HashMap<Integer, List<MediaData>>>
    {
        @Override
        public HashMap<Integer, List<MediaData>> doInBackground(Void... voids) {

            HashMap<Integer,List<MediaData>> value = getSortedMap();
            System.out.println("checked medi alist size asdf " +value.size());

            return value;

        }
        @Override
        public void onPostExecute(HashMap<Integer, List<MediaData>> datas) {
            super.onPostExecute(datas);
            // Nothing below runs once the fragment has left its activity.
            if (getActivity() == null) {
                return;
            }

            // Each finished load replaces adapterList with a new adapter built from that load's
            // map, so the last task to finish wins.
            adapterList = new ImageGalleryAdapter(datas, getActivity(),SavedImageAll.this);

            GridLayoutManager manager =
                    new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.dashboard_list_span));



            System.out.println("here is the final size my gallery adap image "+ datas.size());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs in addition to the task started in onCreateView and again on every later resume.
        new AsycnTask().execute();
    }
    public void visibleToolBar()
    {
        toolbar.setVisibility(View.VISIBLE);
    }

}
