/*
 * Shows the saved status videos as a grid split into day sections, and lets the user select items
 * through a contextual action bar. Each resume registers a local broadcast receiver and then
 * either opens VideoActivity, if an earlier broadcast carried a true "message" extra, or reloads
 * the list. Loading runs in an AsyncTask: getSortedMap reads and groups the files off the main
 * thread, and onPostExecute builds the GalleryAdapter and grid layout on it. Adapter callbacks and
 * the select-all checkbox in the action menu drive enableSelection, setPageTitle and selectAll,
 * whose counts appear as the action mode title.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.adapter.GalleryAdapter;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.ralrovo.whatsappstatus.helper.EffectManager;
import com.ralrovo.whatsappstatus.helper.MediaData;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.video.VideoActivity;

import engine.app.adshandler.AHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFragment extends Fragment  {

    /**
     * Built only when a load finishes, so it is null until the first AsyncTask completes;
     * selectAll and onDestroyActionMode read it.
     */
    public GalleryAdapter adapterList;
    private RecyclerView recyclerView;
    /**
     * Null whenever no selection mode is active; enableSelection starts a new mode only while this
     * is null.
     */
    protected ActionMode mActionMode = null;
    private ActionModeCallBack actionModeCallBack;
    private int selected_counter = 0;
    private Context context;
    private RelativeLayout rl_no_data_found;
    private boolean showFooters = true, hideEmpty;
    private ImageView delete,share, back;
    private TextView txt_noitem;
    /**
     * Stores the boolean "message" extra of each "custom-event-name" local broadcast in stopValue,
     * defaulting to false when the extra is absent, so the next onResume can act on it.
     */
    public BroadcastReceiver mMessageReceiver;
    private static Toolbar toolbar;
    private MediaPreferences mediaPreferences;
    public VideoFragment(){
        this.mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Boolean message = intent.getBooleanExtra("message",false);
                System.out.println("12345 got the message " + message);
                stopValue = message;
            }
        };
    }
    /**
     * Set by the receiver and read and cleared in onResume, so a true value triggers only one
     * launch of VideoActivity.
     */
    boolean stopValue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept for onResume, which registers the receiver with this context.
        context= getActivity();
        View view = inflater.inflate(R.layout.video_fragment, container, false);

        share = view.findViewById(R.id.share);
        delete = view.findViewById(R.id.deleteimg);
        mediaPreferences = new MediaPreferences(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_View);
        txt_noitem = (TextView) view.findViewById(R.id.txt_noitem);
        rl_no_data_found = (RelativeLayout) view.findViewById(R.id.rl_no_data_found);
        LinearLayout adsContainer = (LinearLayout) view.findViewById(R.id.adsbanner);
        // The banner view comes from the ad handler singleton and is added to the adsbanner
        // layout.
        adsContainer.addView(AHandler.getInstance().getBannerHeader(getActivity()));

        return view;
    }

    // Groups the saved videos into sections of consecutive items taken on the same day.
    private HashMap<Integer,List<MediaData>> getSortedMap(){
        // The saved-status folder, wherever external storage is mounted.
        List<MediaData> myGalleryList = EffectManager.getVideoFromFolder(getActivity(),
                AppUtils.STATUS_GALLERY_PATH);

        System.out.println("m galler final list is hereqwqwqw "+myGalleryList.size());
        // Adds this load's count to the stored gallery count, so the stored value grows by the
        // folder's size on every reload.
        mediaPreferences.setgallerycount(mediaPreferences.getgallerycount()+myGalleryList.size());
        HashMap<Integer,List<MediaData>> listHashMap = new HashMap<>();

        // The reference day starts as the current time, so leading items dated today fill section
        // 0; if the first item is from another day, section 0 is stored empty.
        String testDate = Long.toString(System.currentTimeMillis());
        List<MediaData> holderList = new ArrayList<>();
        List<MediaData> owngallery = new ArrayList<>();
        Integer no = 0;
        // Only neighbouring items are merged, in the order the folder list returns them. Example:
        // dates today, today, yesterday give {0:[a,b], 1:[c]}; an empty list skips the loop and
        // yields an empty map.
        for(int i =0;i<myGalleryList.size();i++){
            System.out.println("VideoFragment testDate hello001: "+myGalleryList.get(i).getDate());
            if(CamScannerUtils.isSameDay(testDate,myGalleryList.get(i).getDate())){
                holderList.add(myGalleryList.get(i));
                owngallery.add(myGalleryList.get(i));
            }else{
                // A day change closes the current section under key no and starts a new one whose
                // reference date is this item's date.
                listHashMap.put(no,holderList);
                no++;
                holderList = new ArrayList<>();
                holderList.add(myGalleryList.get(i));
                testDate = myGalleryList.get(i).getDate();
            }
            // The last open section is never closed by a later day change, so it is stored here on
            // the final pass.
            if(i == myGalleryList.size() - 1){
                listHashMap.put(no,holderList);
            }
        }
        System.out.println("here is the final size owngallery "+owngallery.size()+" ");
        System.out.println("here is the final size holder "+holderList.size());

        return listHashMap;
    }


    /**
     * Starts the action mode directly; enableSelection then finds mActionMode set and does nothing
     * more.
     */
    public void visibleToolBar() {
        actionModeCallBack = new ActionModeCallBack(this);
        mActionMode = getActivity().startActionMode(actionModeCallBack);
        setPageTitle(0);
        enableSelection();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered before stopValue is read, so broadcasts that arrive while
        // this fragment stays resumed are seen at the next resume.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        if (stopValue == true) {
            startActivity(new Intent(getActivity(), VideoActivity.class).putExtra("video","0"));

            stopValue = false;
        } else {
            // Each resume without a pending launch starts a fresh load and replaces the adapter.
            new AsycnTask().execute();
        }

    }


    public void unregister(Context context) {
        /** Unregister the receiver for broadcast */
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getActivity());
    }



    /**
     * Resets the counter and title, ends any active mode and clears the reference so the next
     * enableSelection starts a new mode.
     */
    public void disableSelection() {


        selected_counter = 0;
        setPageTitle(0);
        if (mActionMode != null)
            mActionMode.finish();
        mActionMode = null;
    }

    private class AsycnTask extends AsyncTask<Void,Void,HashMap<Integer,List<MediaData>>> {

        @Override
        protected HashMap<Integer,List<MediaData>> doInBackground(Void... params) {
            // Runs on a worker thread; getSortedMap reads the folder and updates preferences
            // there.
            return getSortedMap();
        }

        @Override
        protected void onPostExecute(HashMap<Integer,List<MediaData>> sortedData) {
            super.onPostExecute(sortedData);
            // Nothing below runs once the fragment has left its activity.
            if (getActivity() == null) {
                return;
            }
            adapterList = new GalleryAdapter(sortedData, getActivity(),VideoFragment.this,new AdapterCallBack() {
                @Override
                public void getLongClickSelected(boolean isSelect, int pos) {
                    enableSelection();
                    // A long press starts selection mode and shows one item selected.
                    setPageTitle(1);

                }

                @Override
                public void getSelected(int pos) {
                    // The adapter passes the current selection count as pos, which becomes the
                    // title number.
                    setPageTitle(pos);


                }
            });

            // The span count comes from the dashboard_list_span integer resource; the same manager
            // is given to the adapter as well as the RecyclerView.
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.dashboard_list_span));
            recyclerView.setLayoutManager(layoutManager);
            adapterList.setLayoutManager(layoutManager);
            // hideEmpty is never set in this class, so it stays false.
            adapterList.shouldShowHeadersForEmptySections(hideEmpty);
            adapterList.shouldShowFooters(showFooters);
            recyclerView.setAdapter(adapterList);

            // Keyed on section count, not item count: a map holding only an empty section 0 has
            // size 1 and hides the no-data view.
            if (sortedData.size() == 0) {
                rl_no_data_found.setVisibility(View.VISIBLE);
            } else {
                rl_no_data_found.setVisibility(View.GONE);
            }

            System.out.println("here is the final size my gallery adap " + sortedData.size());
        }


    }


    private void enableSelection() {
        System.out.println("TestListener.getLongClickSelected oo1: ");

        if (mActionMode == null) {
            actionModeCallBack = new ActionModeCallBack(this);
            mActionMode = getActivity().startActionMode(actionModeCallBack);
            setPageTitle(0);
        }
    }

    public void setPageTitle(int position) {
        System.out.println(".setPageTitle" + position);
        if (mActionMode != null) mActionMode.setTitle("Selected: " + position);
    }


    /**
     * Counts every item in every section of the adapter's map. Example: sections of 3 and 2 items
     * show "Selected: 5". The adapter must already exist.
     */
    public void selectAll(boolean isSelected) {
        if (isSelected) {
            selected_counter = 0;
            for (List<MediaData> section : adapterList.mGalleryList.values()) {
                selected_counter += section.size();
            }
        } else {
            selected_counter = 0;
        }
        setPageTitle(selected_counter);
        adapterList.selectUnSelctAll(isSelected);
    }

    /**
     * Static so it holds the fragment only through its explicit field; it links the action menu to
     * the fragment's selection methods.
     */
    private static class ActionModeCallBack implements ActionMode.Callback {
        CheckBox checkBox;

        VideoFragment videoFragment;

        public ActionModeCallBack(VideoFragment videoFragment) {
            this.videoFragment = videoFragment;
        }


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_second, menu);
            // The select_all_nocrop item's action view is a CheckBox whose checked state is passed
            // straight to selectAll.
            checkBox = (CheckBox) menu.findItem(R.id.select_all_nocrop).getActionView();
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        videoFragment.selectAll(isChecked);
                    } else {
                        videoFragment.selectAll(isChecked);
                    }
                }
            });


            return true;

        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            if (item.getItemId() != R.id.share_item && item.getItemId() != R.id.delete_selected_item) {
                item.getItemId();
            }


            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Closing the mode from the system resets the fragment's selection state and clears
            // the adapter's isLongClick flag.
            videoFragment.disableSelection();
            videoFragment.setPageTitle(0);
            videoFragment.adapterList.isLongClick = false;
            mode.finish();
        }

    }

}
