/*
 * Lists the media files of a status folder in a grid and lets the user share or delete the items
 * marked in the adapter. onCreateView binds the views and starts AsycnTask. The task's worker
 * builds the list with getSortedMap, and its onPostExecute stores that list in mMap and installs a
 * new GalleryAdapterV2 over it. Share and delete index mMap by adapter position, so the two must
 * stay aligned. Deleting a file posts a SimpleEvent with id 123123, and onEvent answers it by
 * running the task again; other event ids show or hide the share/delete bar.
 */
package version2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.FileProvider;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.BaseFragment;
import com.galrifen.universal.fragment.HomeListner;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.EffectManager;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.whatsappstatus.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import version2.adapter.GalleryAdapterV2;

public class WAStatusRecent extends BaseFragment implements HomeListner {


    /**
     * Required by HomeListner; selecting a position has no effect in this fragment.
     */
    @Override
    public void onItemSelected(int position) {

    }



    private RelativeLayout rel_nodata;
    private AppPreference preference;
    public GalleryAdapterV2 adapterList;
    /**
     * The list shown in the grid. onPostExecute sets it to the same list object the adapter is
     * built from, delete removes entries from it in place, and share and delete read it by adapter
     * position.
     */
    private List<MediaData> mMap;
    private boolean filterClicked;
    private GridView gridView;
    private FloatingActionButton manual_download_btn;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean hideEmpty;

    public RipplePulseLayout mRipplePulseLayout;
    /**
     * Path of the file last handled by deleteCheckedIteam, read by func for the media scan; it
     * must be set before func is called.
     */
    private String getpathstr;

    private Context context;
    private ArrayList<Button> btnArrayList;
    private LinearLayout share_video,delete_video;
    /**
     * Bar holding the share and delete buttons; onEvent shows it only for event id 199371 and
     * hides it for every other id.
     */
    private LinearLayout long_del_share;

    /**
     * Last value received by mMessageReceiver under the extra "message"; it becomes false when an
     * intent arrives without that extra.
     */
    public boolean stopValue;


    /**
     * Registered for the action "custom-event-name" in onResume and unregistered in onDestroyView
     * and onDestroy; it only records the boolean in stopValue.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Get extra data included in the Intent
            Boolean message = intent.getBooleanExtra("message", false);
            System.out.println("12345 got the message " + message);
            stopValue = message;
        }
    };
    /**
     * Asks the media scanner to rescan getpathstr so the system media index picks up the deleted
     * file; the completion callback only logs the scanned path and URI.
     */
    private void func(){
        MediaScannerConnection.scanFile(getActivity(), new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                System.out.println("here is refresh path " + path);
                Log.i("ExternalStorage", "-> uri=" + uri);
                System.out.println("here is refreshing uri " + uri);

            }
        });




    }



    private boolean showFooters  = true;

    /**
     * Runs on the AsyncTask worker thread. It builds a new list holding the folder's items in the
     * order returned, with no reordering. onPostExecute stores this same list in mMap and hands it
     * to the adapter, so adapter positions and mMap indices match, and share and delete rely on that.
     */
    private List<MediaData> getSortedMap() {
        List<MediaData> videoList =  EffectManager.getVideoFromFolder(getActivity(), AppUtils.getWHATSAPP_STATUS_PATH(getContext()));
        System.out.println("m galler final list is hereqwqwqw " + videoList.size());
        List<MediaData> mMap = new ArrayList<MediaData>();

        Long startTime = System.currentTimeMillis();

        Integer itemPosition = 0;
        ArrayList<MediaData> mTempList = new ArrayList<MediaData>();
        for (int k = 0; k < videoList.size(); k++) {
            // Each item is appended in source order, and nothing else is added to the returned
            // list, so its size equals the folder listing's size.
            mMap.add(videoList.get(k));
            itemPosition++;
            // upadate arraylist datastucture

            mTempList = new ArrayList<>();


            MediaData  obj = videoList.get(k);
            mTempList.add(obj);

            Long itemDate =  Long.valueOf(videoList.get(k).getDate());


        }
         return mMap;
    }

    /**
     * Loads the list off the main thread and applies it on the main thread; a new instance is
     * created for each load because an AsyncTask instance can be executed only once.
     */
    public class AsycnTask extends AsyncTask<Void, Void, List<MediaData>> {
        @Override
        public List<MediaData> doInBackground(Void... voids) {
            return getSortedMap();
        }

        @Override
        public void onPostExecute(List<MediaData> strings) {
            super.onPostExecute(strings);
            System.out.println("hfajhgfkjasF " + strings.size());

            // Any exception thrown while updating the views is caught and only printed, so the
            // task finishes without crashing.
            try {
                // On an empty result an empty adapter replaces the previous one and the empty-state
                // layout is shown.
                mMap = strings;
                if (strings.size() == 0) {
                    rel_nodata.setVisibility(View.VISIBLE);
                    adapterList = new GalleryAdapterV2(strings, getActivity(), WAStatusRecent.this, true,"wastatus");
                    gridView.setAdapter(adapterList);
                    if(filterClicked){
                    }

                } else {
                    rel_nodata.setVisibility(View.GONE);
                    // For a non-empty result the adapter is built over the same list object now
                    // held in mMap, which keeps adapter positions and mMap indices equal.
                    adapterList = new GalleryAdapterV2(strings, getActivity(), WAStatusRecent.this, true,"wastatus");
                    gridView.setAdapter(adapterList);




                }




                System.out.println("here is the final size my gallery adap " + strings.size());
            } catch (Exception e) {
                System.out.println("here is the final size my gallery adap exeee " + e.getMessage());

            }

        }
    }

    /**
     * Gives one button the active look: the active color and main_strip background from API 23 (M)
     * on, and Color.GREEN with the same drawable below it, where Context.getColor is not
     * available.
     */
    private void getViewOption(Button button) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            button.setTextColor(getActivity().getColor(R.color.header_bottom_active));
            button.setBackground(getActivity().getDrawable(R.drawable.main_strip));
        } else {
            button.setTextColor(Color.GREEN);
            button.setBackgroundResource(R.drawable.main_strip);

        }

    }

    /**
     * Restyles every button in the list: the one whose view id equals postiion gets the active
     * look and all others the inactive one. With ids 5 and 7 and postiion 7, the button with id 7
     * turns active and id 5 inactive; an empty list changes nothing.
     */
    private void getViewOptionInactive(ArrayList<Button> btnArrayList, int postiion) {
        int x = 0;
        for(x=0;x<btnArrayList.size();x++) {


            Log.d("HomeFragment", "Hello getViewOptionInactive herednajhsf  " + btnArrayList.get(x).getId());
            if (btnArrayList.get(x).getId() != postiion) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btnArrayList.get(x).setTextColor(getActivity().getColor(R.color.bottom_navigation_unselected));
                    btnArrayList.get(x).setBackground(getActivity().getDrawable(R.drawable.main_strip_inactive));
                } else {
                    btnArrayList.get(x).setTextColor(Color.GRAY);
                    btnArrayList.get(x).setBackgroundResource(R.drawable.main_strip_inactive);
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    btnArrayList.get(x).setTextColor(getActivity().getColor(R.color.header_bottom_active));
                    btnArrayList.get(x).setBackground(getActivity().getDrawable(R.drawable.main_strip));
                } else {
                    btnArrayList.get(x).setTextColor(Color.GREEN);
                    btnArrayList.get(x).setBackgroundResource(R.drawable.main_strip);
                }
            }

        }

    }

    private void shareImage(ArrayList<Uri> uri) {
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.setType("text/plain");
        String body = "Hi, Download this cool and fast performance  "+getActivity().getResources().getString(R.string.app_name)+" app from https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
        share.putExtra(Intent.EXTRA_TEXT,body );
        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share"));
        uri.clear();

    }

    /**
     * Collects content URIs (through the app's FileProvider) of the items the adapter marks in
     * boolarray. Walking from the last position puts the URIs in reverse grid order: selected
     * positions 1 and 4 give [4, 1]. With nothing selected, the chooser still opens with an empty
     * list.
     */
    public void ShareMultiple() {

        ArrayList<Uri> uriarray = new ArrayList<>();

        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            // Selection here is read from the adapter's boolarray, while deleteCheckedIteam and
            // isSelectedItem read each MediaData's isChcked flag.
            if (adapterList.boolarray[i] == true) {

                // getUriForFile throws unless the authority "<package>.provider" matches a
                // FileProvider declared for the app and the file lies under one of its configured
                // roots.
                uriarray.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(mMap.get(i).getPath())));
                Log.d("SavedImageStory", "Hello ShareMultiple uriarraylist ooo " + uriarray.size() + " " + uriarray.get(0).toString());



            }
        }
        shareImage(uriarray);


    }

    /**
     * Deletes every file whose item has isChcked set, walking from the last position so that
     * removing index i never shifts the indices still to be visited. Example: with three items and
     * 0 and 2 checked, i=2 removes the last, i=1 is skipped and i=0 removes the first, leaving the
     * middle one.
     */
    public void deleteCheckedIteam() {
        // delete the checked items
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (mMap.get(i).isChcked == true) {
                System.out.println("my save image delt");

                String printmyimage = System.currentTimeMillis() + ".jpg";

                System.out.println("my save image 1234 delt " + printmyimage);
                // Recorded before func runs, since func scans whatever path getpathstr holds at
                // that moment.
                getpathstr = mMap.get(i).getPath();
                File file = new File(mMap.get(i).getPath());

                // A file that no longer exists stays in mMap; the notify and the scan below still
                // run for it.
                if (file.exists()) {
                    file.delete();
                    mMap.remove(i);
                    // Posted once per deleted file. With MAIN_ORDERED delivery, this fragment's
                    // onEvent queues one reload for each post instead of running inside this loop.
                    EventBus.getDefault().post(new SimpleEvent(123123));
                }

               adapterList.notifyDataSetChanged();


                func();


            }
        }

       // The toast appears after the loop even when nothing was checked or deleted.
       Toast.makeText(getActivity(), getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
        // The cast holds when mMap came from getSortedMap, which builds an ArrayList.
        adapterList.setList((ArrayList<MediaData>) mMap);

    }

    /**
     * Returns true as soon as any item's isChcked flag is found set, scanning from the last
     * position; returns false when none is set or the adapter is empty.
     */
    public boolean isSelectedItem(){
        boolean listStatus = false;
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (mMap.get(i).isChcked == true) {
                listStatus = true;
                return listStatus;
            }
        }
        return listStatus;

    }








    /**
     * Each new view starts a fresh load. rel_nodata and gridView, which onPostExecute uses, are
     * looked up before the task is executed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        View v = inflater.inflate(R.layout.staturecent_v2, container, false);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        if (btnArrayList == null) {
            btnArrayList = new ArrayList<>();
        }

        mRipplePulseLayout = (RipplePulseLayout)v.findViewById(R.id.layout_ripplepulse);

        rel_nodata = v.findViewById(R.id.rel_nodata);

        preference = new AppPreference(getActivity());


        filterClicked = false;

        gridView = v.findViewById(R.id.gridview);
        long_del_share = v.findViewById(R.id.long_del_share);
        share_video = v.findViewById(R.id.share_video);
        delete_video = v.findViewById(R.id.delete_video);
        // The share and delete buttons act on the current selection through ShareMultiple and
        // deleteCheckedIteam.
        share_video.setOnClickListener(view -> ShareMultiple());
        delete_video.setOnClickListener(view -> deleteCheckedIteam());


        AsycnTask downloadTask = new AsycnTask();
        downloadTask.execute();






        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("destroyied my logs");


        // Together with onDestroyView, this pairs with the receiver registration made in onResume.
        unregister(getActivity());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unregister(getActivity());

    }

    /**
     * Runs on the main thread, queued after the posting code returns. Because sticky is true, it
     * also receives the last sticky SimpleEvent when register is called in onStart. Id 123123
     * reloads the list, and ids 1993, 111222 and 111333 hide the bar and call
     * adapterList.getfunction(false). The final if/else then shows the bar only for 199371.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent s) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS home fragment " + preference.getFilterName());
        if (s.getId() == 123123) {
            hideProgressDialog();

            AsycnTask downloadTask = new AsycnTask();
            downloadTask.execute();
            // Overwriting the id with 111 stops this same event object from starting another
            // reload if it is delivered again; it then falls through to the branch that hides the
            // bar.
            s.setId(111);
        }

        if(s.getId() == 1993 || s.getId() == 111222 || s.getId() == 111333 ){
            long_del_share.setVisibility(View.GONE);
            adapterList.getfunction(false);
            adapterList.notifyDataSetChanged();
        }
        if(s.getId() == 199371){
            long_del_share.setVisibility(View.VISIBLE);
        }else{
            long_del_share.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ProgressFragment", "Test onResume...home fragments...");


        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "custom-event-name".
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also hands any sticky SimpleEvent to onEvent straight away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    /**
     * LocalBroadcastManager.getInstance resolves the same app-wide manager from any context of the
     * app, so this removes the receiver registered in onResume.
     */
    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }






}
