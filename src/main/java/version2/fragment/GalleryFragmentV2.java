/*
 * Shows media files from the app's download folder in a grid and lets the user filter, share and
 * delete them. Each filter button stores its filter name in AppPreference, restyles the button row
 * so only it looks active, and starts an AsycnTask. The task builds the list off the main thread
 * through getSortedMap, then installs a new GalleryAdapterV2 and keeps the same list in mMap.
 * Share, delete and selection checks read adapter flags and mMap by grid position. EventBus
 * events, received between onStart and onStop, reload the list or leave selection mode, and a
 * local broadcast receiver registered in onResume records a flag in stopValue.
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
import android.widget.ImageButton;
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
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.EffectManager;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;

import engine.app.server.v2.Slave;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import version2.adapter.GalleryAdapterV2;

public class GalleryFragmentV2 extends BaseFragment implements HomeListner {
    private ImageButton shareBtn, deleteBtn;
    /**
     * The list shown in the grid, replaced on every load; its indices match adapter positions, and
     * deleteCheckedIteam removes entries from it in place.
     */
    private List<MediaData> mMap;
    private GridView gridView;
    private boolean filterClicked = false;
    /**
     * Rebuilt by every AsycnTask, so it stays null until the first load finishes; long-press mode,
     * boolarray and addDeleteItem are read from it.
     */
    public GalleryAdapterV2 adapterList;
    private Context context;
    /**
     * Panel hidden after each load and on most events; only event 199371 makes it visible, and
     * only while the adapter is in long-press mode.
     */
    private LinearLayout ll;
    public RipplePulseLayout mRipplePulseLayout;
    private AppPreference preference;
    private Button show_all, only_pin, only_insta, only_video, only_fb, only_like, only_image, only_tumb, Only_tiktok;
    private boolean showFooters = true;
    private boolean hideEmpty;
    private FloatingActionButton manual_download_btn;
    /**
     * Empty-state view, shown when a load returns zero items and hidden otherwise.
     */
    private RelativeLayout rel_nodata;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Button insta_dp_home;
    /**
     * Filter buttons restyled together by getViewOptionInactive; Only_tiktok is added only when
     * Slave.ETC_5 enables it.
     */
    private ArrayList<Button> btnArrayList;
    private String getpathstr;

    private void onShareClicked(View v) {
        ShareMultiple();
    }

    public GalleryFragmentV2() {
    }

    private void func() {

        MediaScannerConnection.scanFile(getActivity(),
                new String[]{getpathstr}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        System.out.println("here is refresh path " + path);
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        System.out.println("here is refreshing uri " + uri);
                    }
                });
    }

    private void onDeleteClicked(View v) {
        deleteCheckedIteam();
    }

    /**
     * Runs on the AsycnTask worker thread, so it must not touch views. It picks the EffectManager
     * query for the given name, compared ignoring case, against the download path; every caller in
     * this class passes one of these nine names.
     */
    private List<MediaData> getSortedMap(String filtterName) {
        System.out.println("my filter position " + filtterName);
        List<MediaData> mediaData = null;
        if (filtterName.equalsIgnoreCase("all")) {
            mediaData = EffectManager.getVideoFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("FILTTER_TIKTOK")) {
            mediaData = EffectManager.getonlyTiktokFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_video")) {
            mediaData = EffectManager.getonlyVideoFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_image")) {
            mediaData = EffectManager.getonlyImageFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_instagram")) {
            mediaData = EffectManager.getonlyInstagramFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_facebook")) {
            mediaData = EffectManager.getonlyFacebookFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_pinterest")) {
            mediaData = EffectManager.getonlyPinterestFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_tumbler")) {
            mediaData = EffectManager.getonlytumblrFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filtterName.equalsIgnoreCase("only_like")) {
            mediaData = EffectManager.getonlyLikeFromFolder(getActivity(), AppUtils.getDownloadedPath());
        }

        System.out.println("m galler final list is hereqwqwqw " + mediaData.size());
        // The result is built here in the same order as mediaData and becomes mMap on the main
        // thread. Share, delete and selection checks index mMap by adapter position, so both must
        // hold the same items in the same order.
        List<MediaData> result = new ArrayList<>();
        Long lastftime = System.currentTimeMillis();
        String lastfdate2 = Long.toString(lastftime);
        Integer countofzerozero = 0;
        ArrayList<MediaData> mCurrentList = new ArrayList<MediaData>();
        List<MediaData> logg = new ArrayList<>();

        // Copies every item in order, so the result has the same size and order as mediaData: 7
        // files give 7 grid cells in the same order.
        for (int i = 0; i < mediaData.size(); i++) {
            result.add(mediaData.get(i));
            countofzerozero++;
            logg.add(mediaData.get(i));
            String date = mediaData.get(i).getDate();
        }
        return result;
    }


    /**
     * Paints one button in the active style. Context.getColor and getDrawable exist only from API
     * 23, so older devices fall back to plain green text and the same background set by resource
     * id.
     */
    private void getViewOption(Button option) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option.setTextColor(getActivity().getColor(R.color.header_bottom_active));
            option.setBackground(getActivity().getDrawable(R.drawable.main_strip));

        } else {
            option.setTextColor(Color.GREEN);

            option.setBackgroundResource(R.drawable.main_strip);
        }
    }

    /**
     * Listens for the local broadcast registered in onResume; a missing "message" extra reads as
     * false.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Boolean message = intent.getBooleanExtra("message", false);
            System.out.println("12345 got the message " + message);

            stopValue = message;

        }
    };

    /**
     * Last flag delivered by mMessageReceiver.
     */
    public boolean stopValue;

    /**
     * Restyles the whole row in one pass, using the same API 23 split as getViewOption. The button
     * whose view id equals id gets the active look and every other one the inactive look: with
     * buttons A, B and C and id B, only B ends up active.
     */
    private void getViewOptionInactive(ArrayList<Button> option, int id) {
        for (int i = 0; i < option.size(); i++) {
            Log.d("HomeFragment", "Hello getViewOptionInactive herednajhsf  " + option.get(i).getId());
            if (option.get(i).getId() != id) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    option.get(i).setTextColor(getActivity().getColor(R.color.bottom_navigation_unselected));
                    option.get(i).setBackground(getActivity().getDrawable(R.drawable.main_strip_inactive));
                } else {
                    option.get(i).setTextColor(Color.GRAY);
                    option.get(i).setBackgroundResource(R.drawable.main_strip_inactive);

                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    option.get(i).setTextColor(getActivity().getColor(R.color.header_bottom_active));

                    option.get(i).setBackground(getActivity().getDrawable(R.drawable.main_strip));

                } else {
                    option.get(i).setTextColor(Color.GREEN);
                    option.get(i).setBackgroundResource(R.drawable.main_strip);

                }
            }

        }
    }

    /**
     * Keeps the activity as context for onResume, wires the buttons, and starts the first load
     * with the "all" filter regardless of the filter stored in preference.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.gallery_fragmentv2, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The list is created only once per fragment instance, and each onCreateView appends the
        // buttons found in the new view.
        if (btnArrayList == null)
            btnArrayList = new ArrayList<>();
        show_all = rootView.findViewById(R.id.show_all);
        only_pin = rootView.findViewById(R.id.Only_pint);
        only_insta = rootView.findViewById(R.id.Only_insta);
        only_image = rootView.findViewById(R.id.Only_Images);
        only_fb = rootView.findViewById(R.id.Only_facebook);
        only_like = rootView.findViewById(R.id.Only_like);
        only_tumb = rootView.findViewById(R.id.Only_tumbler);
        only_video = rootView.findViewById(R.id.Only_Videos);
        Only_tiktok = rootView.findViewById(R.id.Only_tiktok);
        rel_nodata = rootView.findViewById(R.id.rel_nodata);
        ll = rootView.findViewById(app.pnd.adshandler.R.id.ll);

        shareBtn = rootView.findViewById(R.id.shareBtn);
        deleteBtn = rootView.findViewById(R.id.deleteBtn);

        shareBtn.setOnClickListener(v -> onShareClicked(v));
        deleteBtn.setOnClickListener(v -> onDeleteClicked(v));


        btnArrayList.add(show_all);
        btnArrayList.add(only_pin);
        // The button is shown only when Slave.ETC_5 is non-null and equals "1", ignoring case;
        // when it is hidden it is also left out of btnArrayList, so restyling skips it.
        if (Slave.ETC_5 != null && Slave.ETC_5.equalsIgnoreCase("1")) {
            Only_tiktok.setVisibility(View.VISIBLE);
            btnArrayList.add(Only_tiktok);
        } else {
            Only_tiktok.setVisibility(View.GONE);
        }
        btnArrayList.add(only_insta);
        btnArrayList.add(only_image);
        btnArrayList.add(only_fb);
        btnArrayList.add(only_like);
        btnArrayList.add(only_tumb);
        btnArrayList.add(only_video);

        mRipplePulseLayout = rootView.findViewById(R.id.layout_ripplepulse);

        preference = new AppPreference(getActivity());

        filterClicked = false;
        gridView = rootView.findViewById(R.id.gridview);

        // Show all starts highlighted to match the "all" load started at the end of this method.
        getViewOption(show_all);
        // Every filter listener follows the same order: store the filter name, highlight its own
        // button, start an AsycnTask with the same name, then call showFullads.
        show_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("all");

                getViewOptionInactive(btnArrayList, show_all.getId());
                    // AsyncTask.execute runs tasks one at a time in start order, so after rapid
                    // clicks the last clicked filter's list is the one left in the grid.
                    AsycnTask asycnTask = new AsycnTask("all");
                    asycnTask.execute();


                showFullads(getActivity(), false);
            }
        });
        only_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_video");

                getViewOptionInactive(btnArrayList, only_video.getId());


                AsycnTask asycnTask = new AsycnTask("only_video");
                asycnTask.execute();


                showFullads(getActivity(), false);

            }
        });
        only_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_image");

                getViewOptionInactive(btnArrayList, only_image.getId());
                AsycnTask asycnTask = new AsycnTask("only_image");
                asycnTask.execute();

                showFullads(getActivity(), false);
            }
        });
        only_tumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_tumbler");

                getViewOptionInactive(btnArrayList, only_tumb.getId());
                AsycnTask asycnTask = new AsycnTask("only_tumbler");
                asycnTask.execute();

                showFullads(getActivity(), false);
            }
        });

        only_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_pinterest");
                getViewOptionInactive(btnArrayList, only_pin.getId());
                AsycnTask asycnTask = new AsycnTask("only_pinterest");
                asycnTask.execute();

                showFullads(getActivity(), false);

            }
        });

        Only_tiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("FILTTER_TIKTOK");

                getViewOptionInactive(btnArrayList, Only_tiktok.getId());
                AsycnTask asycnTask = new AsycnTask("FILTTER_TIKTOK");
                asycnTask.execute();
                showFullads(getActivity(), false);

            }
        });
        only_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_like");


                getViewOptionInactive(btnArrayList, only_like.getId());
                AsycnTask asycnTask = new AsycnTask("only_like");
                asycnTask.execute();

                showFullads(getActivity(), false);
            }
        });

        only_insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_instagram");

                getViewOptionInactive(btnArrayList, only_insta.getId());
                AsycnTask asycnTask = new AsycnTask("only_instagram");
                asycnTask.execute();
                showFullads(getActivity(), false);
            }
        });
        only_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preference.setFilterName("only_facebook");

                getViewOptionInactive(btnArrayList, only_fb.getId());
                AsycnTask asycnTask = new AsycnTask("only_facebook");
                asycnTask.execute();
                showFullads(getActivity(), false);
            }
        });

        System.out.println("my log on homme fragment oncreate");
        AsycnTask asycnTask = new AsycnTask("all");
        asycnTask.execute();
        return rootView;
    }


    /**
     * Required by HomeListner; does nothing here.
     */
    public void onItemSelected(int position) {
    }

    /**
     * Loads one filter's list. doInBackground runs getSortedMap off the main thread, and
     * onPostExecute swaps in a new adapter on the main thread; the filter name is fixed when the
     * task is built.
     */
    public class AsycnTask extends AsyncTask<Void, Void, List<MediaData>> {
        public String filtername;

        public AsycnTask(String filtername) {
            this.filtername = filtername;
        }

        @Override
        public List<MediaData> doInBackground(Void... params) {
            return getSortedMap(filtername);
        }

        @Override
        public void onPostExecute(List<MediaData> map) {
            super.onPostExecute(map);
            // Any exception here is printed and swallowed; if it happens before mMap is assigned,
            // the grid and mMap keep the previous list.
            try {
                if (map.size() == 0) {
                    rel_nodata.setVisibility(View.VISIBLE);
                } else {
                    rel_nodata.setVisibility(View.GONE);
                }


                // A fresh adapter per load, so selection state held by the old adapter is not
                // carried over.
                adapterList = new GalleryAdapterV2(map, getActivity(), GalleryFragmentV2.this, false, "gallery");
                gridView.setAdapter(adapterList);
                // mMap and the adapter receive the same list, which keeps positions aligned for
                // share and delete.
                mMap = map;

                ll.setVisibility(View.GONE);
                System.out.println("here is the final size my gallery adap " + map.size());
            } catch (Exception e) {
                System.out.println("here is the final size my gallery adap exeee " + e.getMessage());

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("destroyied my logs");

        // Removes the local broadcast receiver registered in onResume.
        unregister(getActivity());
    }

    /**
     * Sticky, so when onStart registers, the last sticky SimpleEvent, if any, is delivered at
     * once. MAIN_ORDERED queues each delivery on the main thread, so an event posted from
     * deleteCheckedIteam is handled after that method returns.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS home fragment " + event.getId() + " " + preference.getFilterName());

        // 123123 reloads the "all" list. The id is then set to 111 on the same object, so a repeat
        // delivery of that object does not reload again and reaches the final else, which hides
        // ll.
        if (event.getId() == 123123) {
            hideProgressDialog();
            AsycnTask asycnTask = new AsycnTask("all");
            asycnTask.execute();
            event.setId(111);
        }
        // These three ids end long-press mode on the adapter and redraw the grid.
        if (event.getId() == 1993 || event.getId() == 111222 || event.getId() == 111333) {
            ll.setVisibility(View.GONE);
            adapterList.getfunction(false);
            adapterList.notifyDataSetChanged();
        }
        // Only 199371 can show ll, and only in long-press mode; any other id hides it.
        if (event.getId() == 199371) {
            if (adapterList.isLongPress) {
                ll.setVisibility(View.VISIBLE);
            }
        } else {
            ll.setVisibility(View.GONE);
        }
    }


    private void shareImage(ArrayList<Uri> uris) {
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Hi, Download this cool and fast performance  " + getActivity().getResources().getString(R.string.app_name) + " app from https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());

        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(share, "Share"));
        uris.clear();

    }

    /**
     * Collects content URIs for positions whose boolarray flag is set, scanning from the last
     * position down, so with positions 0 and 2 checked the list is [uri of 2, uri of 0]. Paths
     * come from mMap at the same position, and getUriForFile needs a FileProvider declared with
     * the authority packageName plus ".provider".
     */
    public void ShareMultiple() {
        ArrayList<Uri> myuri = new ArrayList<>();
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {

            if (adapterList.boolarray[i]) {

                myuri.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(mMap.get(i).getPath())));
                Log.d("SavedImageStory", "Hello ShareMultiple uriarraylist ooo " + myuri.size() + " " + myuri.get(0).toString());
            }
        }
        // An empty selection shows a prompt instead of opening the chooser.
        if (myuri.size() > 0)
            shareImage(myuri);
        else {
            Toast.makeText(getActivity(), "Please select item", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the file of every checked item, but only when the adapter's addDeleteItem list is
     * non-empty; otherwise it just asks the user to select.
     */
    public void deleteCheckedIteam() {
        int delItemCount;
        delItemCount = adapterList.addDeleteItem.size();

        if (delItemCount > 0) {


            // The bound is read once and the scan runs downward, so mMap.remove(i) only shifts
            // entries already visited. With 5 items and positions 1 and 3 checked, 3 is removed
            // first and position 1 still names the same file.
            for (int i = adapterList.getCount() - 1; i >= 0; i--) {

                // Selection here is read from isChcked on each item, not from the boolarray that
                // ShareMultiple uses.
                if (mMap.get(i).isChcked) {
                    System.out.println("my save image delt");
                    String txtName = System.currentTimeMillis() + ".jpg";
                    System.out.println("my save image 1234 delt " + txtName);

                    File myDir = new File(mMap.get(i).getPath());

                    // When the file exists, its entry leaves mMap whatever delete() returns; if
                    // the file is missing, its entry stays.
                    if (myDir.exists()) {
                        boolean isdeleted2 = myDir.delete();
                        mMap.remove(i);
                        // One reload event per deleted file; each is handled by onEvent after this
                        // method returns and reloads the "all" list.
                        EventBus.getDefault().post(new SimpleEvent(123123));
                    }
                    adapterList.notifyDataSetChanged();
                }

            }

            Toast.makeText(getActivity(), getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
            // The cast holds because mMap is always the ArrayList built by getSortedMap.
            adapterList.setList((ArrayList<MediaData>) mMap);
        } else {
            Toast.makeText(getActivity(), "Please select item", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Lets the host consume a back press. In long-press mode it leaves that mode, hides ll,
     * redraws and returns true; otherwise it returns false so normal back handling goes on.
     */
    public boolean isBackPress() {
        if (adapterList != null && adapterList.isLongPress) {
            ll.setVisibility(View.GONE);
            adapterList.getfunction(false);
            adapterList.notifyDataSetChanged();
            return true;

        } else {
            return false;
        }

    }

    /**
     * True as soon as any item in mMap is checked, scanning from the end; an empty list gives
     * false.
     */
    public boolean isSelectedItem() {

        boolean pressAny = false;
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (mMap.get(i).isChcked) {
                pressAny = true;
                break;
            }
        }

        return pressAny;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ProgressFragment", "Test onResume...home fragments...");
        // Registered on every onResume with the context saved in onCreateView, and removed only
        // through unregister in onDestroy.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Remove register event bus
        EventBus.getDefault().unregister(this);
        // Remove all sticky events
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * LocalBroadcastManager.getInstance returns one instance per application, so any context of
     * this app reaches the registration made in onResume.
     */
    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }


}
