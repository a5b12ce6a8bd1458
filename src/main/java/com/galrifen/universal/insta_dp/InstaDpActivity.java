/*
 * Lets the user type a profile name, reads that profile's page for its HD profile picture URL and
 * hands the URL to TransparentDownloadDp. Below the input, it shows pictures already saved in the
 * app's DP folder, grouped by day. The download button starts DownloadingAsynTask, which fetches
 * the page with Jsoup in the background and finds the embedded shared-data JSON. It parses that
 * JSON through getDataFromGson, then its post-execute step either opens the download screen or
 * shows an error. GalleryAsycnTask runs on every resume, groups the folder's files into day
 * sections and installs a fresh GalleryAdapterDp. Both tasks hold the activity only weakly and
 * stop if it is gone or finishing.
 */
package com.galrifen.universal.insta_dp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.BaseActivity;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.CamScannerUtils;
import com.galrifen.universal.gallery.EffectManager;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.Utility;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import parseprofile.ParseProfile;

import org.jsoup.nodes.DataNode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class InstaDpActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private GalleryAdapterDp adapterList;
    private EditText editText;
    private RelativeLayout progress_bar;
    private TextView txt_noitem;
    /**
     * Base profile URL; the typed name is appended to it. DownloadingAsynTask scrapes only URLs
     * that contain this host.
     */
    private final String instaurl = "https://www.instagram.com/";


    private void onBackClick(View view){
        finish();
    }

    private void onDownloadClick(View view){

        if(editText != null){
            Utility.onClickButtonFirebaseAnalytics(FirebaseAnalytics.getInstance(InstaDpActivity.this), "AN_INSTA_DP_DOWNLOAD_URL_CLICK", view.getId(), "AN_INSTA_DP_DOWNLOAD_URL_CLICK");
            // The spinner stays up until DownloadingAsynTask's onPostExecute hides it, on success
            // and on failure alike.
            progress_bar.setVisibility(View.VISIBLE);
            String geturl = instaurl + editText.getText();

            DownloadingAsynTask downloadingAsynTask = new DownloadingAsynTask(InstaDpActivity.this, editText.getText().toString());
            // Running on the thread pool keeps this task from queuing behind the gallery task on
            // AsyncTask's default serial executor.
            downloadingAsynTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, geturl);

            try{
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // getCurrentFocus can return null when no view has focus; the catch keeps that
                // from ending the click handler.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            Toast.makeText(InstaDpActivity.this, "Please Enter valid user name", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dp_insta);

        findViewById(R.id.back_arrow).setOnClickListener(this::onBackClick);


        LinearLayout lay =(LinearLayout) findViewById(R.id.adsbanner);
        // The banner is added only when the device is online and no purchase is recorded;
        // otherwise its container is hidden.
        if (Utils.isNetworkConnected(this) && !Slave.hasPurchased(this)) {
            lay.setVisibility(View.VISIBLE);
            lay.addView(getBanner());


        } else {
            lay.setVisibility(View.GONE);

        }
        recyclerView = findViewById(R.id.recycler_View);
        progress_bar = findViewById(R.id.progress_bar_layout);
        editText = findViewById(R.id.profile_edit);
        txt_noitem = findViewById(R.id.txt_noitem);

        LinearLayout linDown = findViewById(R.id.profile_download_lin);
        linDown.setOnClickListener(this::onDownloadClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so files saved by TransparentDownloadDp appear once the user
        // comes back to this screen.
        new GalleryAsycnTask(InstaDpActivity.this).execute();
    }


    /**
     * Parses the page's shared-data JSON into ParseProfile and takes the HD profile picture URL
     * from the first profile-page entry. It returns null for a null response and a one-element
     * list on success. When the URL is missing or any step throws, it returns an empty list, so
     * callers must check for both null and size. It is called from DownloadingAsynTask's worker
     * thread.
     */
    private ArrayList<String> getDataFromGson(String response) {
        Log.d("ProfileActivity","Hello getDataFromGson 001 "+response);

        Gson gson = new Gson();

        ParseProfile dummy2;

        ArrayList<String> model = null;
        try {
            if (response != null) {
                model = new ArrayList<>();

                dummy2 = gson.fromJson(response, ParseProfile.class);

                Log.d("ProfileActivity","Hello getDataFromGson dummy 001 "+dummy2.getEntryData().getProfilePage());
                Log.d("ProfileActivity","Hello getDataFromGson dummy 002 "+dummy2.getEntryData().getProfilePage().get(0).getGraphql());
                Log.d("ProfileActivity","Hello getDataFromGson dummy 003 "+dummy2.getEntryData().getProfilePage().get(0).getGraphql().getUser().getProfilePicUrlHd());


                // A missing HD URL is treated as an unknown user name.
                if (dummy2 == null || dummy2.getEntryData() == null || (dummy2.getEntryData().getProfilePage().get(0).getGraphql().getUser().getProfilePicUrlHd() == null) ) {
                    // handle error dummy2 not loaded
                    Log.d("ClipBoardService", "Hello getDataFromGson 00 003 here fajshdgfsjkdhfg");
                    progress_bar.setVisibility(View.GONE);
                    Toast.makeText(InstaDpActivity.this, "Please Enter valid user name", Toast.LENGTH_LONG).show();
                } else {
                    // load data
                    System.out.println("ProfileActivity.getDataFromGson url post "+dummy2.getEntryData().getProfilePage().get(0).getGraphql().getUser().getProfilePicUrlHd());
                    model.add(dummy2.getEntryData().getProfilePage().get(0).getGraphql().getUser().getProfilePicUrlHd());
                }

            } else {
                Log.d("ClipBoardService","Hello getDataFromGson 00 003 here");
            }

        }catch (Exception e){
            Log.d("ClipBoardService","Hello getDataFromGson 00 004 here "+e.getMessage());
        }
        return model;

    }


    /**
     * Static, so it holds the activity only through a weak reference. The typed name travels with
     * it to label the download screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static class DownloadingAsynTask extends AsyncTask<String, String, ArrayList<String>> {

        private WeakReference<InstaDpActivity> weakReference;
        public String name_edit;

        private DownloadingAsynTask(InstaDpActivity activity, String name) {
            weakReference = new WeakReference<>(activity);
            name_edit = name;
        }

        @Override
        public ArrayList<String> doInBackground(String... strings) {
            // Only the first argument is used: the full profile URL built in onDownloadClick.
            String url = strings[0];
            ArrayList<String> downloadurl = null;

            // A URL without the expected host yields null, which onPostExecute reports as an
            // invalid name.
            if (url.contains("https://www.instagram.com")) {
                downloadurl = downloadInstaGram(url);
            }
            return downloadurl;
        }


        @Override
        public void onPostExecute(ArrayList<String> s) {
            super.onPostExecute(s);
            InstaDpActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) return;
            // Only the first URL is passed on, and getDataFromGson puts at most one URL in the
            // list.
            if (s != null && s.size() > 0) {
                weakReference.get().progress_bar.setVisibility(View.GONE);
                // The download screen gets the typed name for its label and the picture URL, under
                // the keys it reads in onCreate.
                Intent in = new Intent(weakReference.get(), TransparentDownloadDp.class);
                in.putExtra("edit_text_data", name_edit);
                in.putExtra("downloadurl", s.get(0));
                weakReference.get().startActivity(in);
            } else {
                try {
                    weakReference.get().progress_bar.setVisibility(View.GONE);
                    Toast.makeText(weakReference.get(), "Please Enter valid user name", Toast.LENGTH_LONG).show();
                }catch(Exception ignore){

                }

            }
        }

        /**
         * Fetches the page and scans every script element's data nodes for one whose text starts
         * with the shared-data marker. If several scripts match, the last match's result is kept.
         * If the fetch fails or nothing matches, the method returns whatever value was set before,
         * which is null when nothing was parsed.
         */
        private ArrayList<String> downloadInstaGram(String url) {
            ArrayList<String> downloadurl = null;

            try {
                for (Element element : Jsoup.connect(url).get().select("script")) {
                    for (DataNode node : element.dataNodes()) {
                        System.out.println("Hello downloadInstaGram document 001 "+node.getWholeData());

                        // startsWith needs the marker at the very beginning of the script's raw
                        // text.
                        if (node.getWholeData().startsWith("window._shared" + "Data")) {
                            System.out.println("Hello downloadInstaGram document 001 resal "+node.getWholeData());

                            // Drops a fixed 20-character prefix so the remaining text begins at
                            // the JSON object.
                            String resal = node.getWholeData().substring(20);

                            System.out.println("Hello downloadInstaGram document 001 resal "+resal);

                            try {
                                // Removes every semicolon, including the statement's trailing one,
                                // so Gson is not handed text after the object.
                                resal = resal.replace(";", "");

                                // The activity's parser is reached through the weak reference
                                // while still on the worker thread.
                                downloadurl = weakReference.get().getDataFromGson(resal);

                                for (int t = 0; t < downloadurl.size(); t++) {
                                    Log.d("DownloadingAsynTask", "Hello downloadInstaGram for loop "+t);

                                    downloadurl.get(t).toString();
                                }

                                Log.d("DownloadingAsynTask", "Hello downloadInstaGram main multi link  "+downloadurl);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        else{
                            Log.d("DownloadingAsynTask", "Hello downloadInstaGram hahahaha");
                        }

                    }
                }

                Log.d("DownloadingAsynTask", "Hello downloadInstaGram document fghagfh su "+downloadurl.size());

            } catch (Exception e) {
                // Failures are only logged; the caller treats a null or empty result as an invalid
                // name.
                Log.d("DownloadingAsynTask", "Hello downloadInstaGram catch  "+e.getMessage());
            }

            return downloadurl;
        }


    }

    /**
     * Builds day sections from the saved DP folder in the background, then replaces the adapter
     * and the grid on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public static class GalleryAsycnTask extends AsyncTask<Void, Void, HashMap<Integer, List<MediaData>>> {
        private WeakReference<InstaDpActivity> weakReference;


        private GalleryAsycnTask(InstaDpActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public HashMap<Integer, List<MediaData>> doInBackground(Void... voids) {
            return getSortedMap();
        }

        @Override
        public void onPostExecute(HashMap<Integer, List<MediaData>> mediaDataList) {
            super.onPostExecute(mediaDataList);
            InstaDpActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) return;
            // A new adapter wraps the freshly built map on every load, so no map is shared with a
            // previous load.
            weakReference.get().adapterList = new GalleryAdapterDp(mediaDataList, weakReference.get());
            // The column count comes from an integer resource. The same manager is given to both
            // the view and the sectioned adapter, so both work against one grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(weakReference.get(), weakReference.get().getResources().getInteger(R.integer.dashboard_list_span));
            weakReference.get().recyclerView.setLayoutManager(gridLayoutManager);
            weakReference.get().adapterList.setLayoutManager(gridLayoutManager);
            // getSortedMap can store an empty list in section 0 when the first file is not from
            // today. Hiding headers for empty sections keeps that section invisible and keeps
            // onBindHeaderViewHolder from reading its first entry.
            weakReference.get().adapterList.shouldShowHeadersForEmptySections(false);
            weakReference.get().adapterList.shouldShowFooters(true);
            weakReference.get().recyclerView.setAdapter(weakReference.get().adapterList);

            // An empty map means the folder had no files, so the placeholder text is shown.
            if(mediaDataList.size() == 0){
                weakReference.get().txt_noitem.setVisibility(View.VISIBLE);
            }else{
                weakReference.get().txt_noitem.setVisibility(View.GONE);
            }
            System.out.println("here is the final size my gallery adap image " +mediaDataList.size());

        }


        /**
         * Walks the folder's files in list order and starts a new section whenever a file is not
         * on the same day as the date that opened the current section. The first comparison is
         * against the current time, so section 0 is stored empty when the first file is not from
         * today. Example: dates today, today, yesterday, yesterday give {0:[t,t],1:[y,y]}, while
         * yesterday, yesterday give {0:[],1:[y,y]}. Files out of date order can split one day
         * across several sections.
         */
        private HashMap<Integer, List<MediaData>> getSortedMap() {
            List<MediaData> list = EffectManager.getAllDataFromFolder(AppUtils.getAppDirChildDp());
            HashMap<Integer, List<MediaData>> holder = new HashMap<>();
            int counter = 0;
            List<MediaData> imageTrackList = new ArrayList<>();
            List<MediaData> holderOwnGallery = new ArrayList<>();
            String nextValueMillis = Long.toString(System.currentTimeMillis());
            for (int i = 0; i < list.size(); i++) {

                if (CamScannerUtils.isSameDay(nextValueMillis, list.get(i).getDate())) {
                    imageTrackList.add(list.get(i));
                    holderOwnGallery.add(list.get(i));

                } else {

                    holder.put(counter, imageTrackList);

                    counter++;
                    imageTrackList = new ArrayList<>();
                    imageTrackList.add(list.get(i));
                    // The new section's first file sets the reference day for the files that
                    // follow it.
                    nextValueMillis = list.get(i).getDate();
                }
                // The else branch never closes the last section, so it is stored here once the
                // final file has been placed.
                if (i == list.size() - 1) {
                    holder.put(counter, imageTrackList);

                }
            }
            System.out.println("here is the final size owngallery "+holderOwnGallery.size());
            System.out.println("here is the final size holderasdf "+holder.size());
            return holder;

        }
    }
}
