/*
 * Shows the media saved in the app's download folder as a grid, with a filter menu, a selection
 * mode for deleting or sharing several items, and a pulsing entry to the delete-feature screen. A
 * background AsycnTask calls getSortedMap for a filter name. On the main thread it then replaces
 * mMap and installs a new GalleryAdapter, and the name stays in AppPreference so that later
 * reloads reuse it. Reloads, deletion, sharing and toolbar switching arrive as SimpleEvent ids on
 * the EventBus, which the fragment listens to only between onStart and onStop. Delete and share
 * look up files by grid position, so mMap and the adapter's selection state must keep the same
 * order.
 */
package com.galrifen.universal.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.developer.whatsdelete.delegate.Interceptor;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppPreference;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.EffectManager;
import com.galrifen.universal.gallery.GalleryAdapter;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.insta_dp.InstaDpActivity;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.mode.ModeActivity;
import com.galrifen.universal.transparent.ShowAdsDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Also serves as the HomeListner given to each GalleryAdapter, and receives the selected-item
 * count through onItemSelected.
 */
public class HomeFragment extends BaseFragment implements HomeListner {

    private GridView gridView;
    public GalleryAdapter adapterList;
    /**
     * Current grid contents. Each finished load replaces the whole list, and deleteCheckedIteam
     * shrinks it in place; delete and share both index it by grid position.
     */
    private List<MediaData> mMap;
    private AppPreference preference;
    private boolean showFooters = true;

    private Button nodata_button;
    private TextView txt_nodata;
    private Context context;
    /**
     * Last "message" extra seen by mMessageReceiver. It is false when the broadcast carries no
     * such extra.
     */
    public boolean stopValue;
    public RipplePulseLayout mRipplePulseLayout;
    /**
     * Path of the last file handled by deleteCheckedIteam, which func hands to the media scanner.
     */
    private String getpathstr;
    private LinearLayout linear_filter, linear_whatsdel, linear_instadp, delete_video, share_video;
    private ImageView imageViewWhatsDelete, imageViewSetting;
    private TextView filter_text;
    private ImageView info_image;
    private TextView home_count;
    /**
     * Set when the filter menu is opened. After that, an empty filtered load keeps the filter
     * control visible so the user can switch back to another filter.
     */
    private boolean filterClicked;
    private boolean hideEmpty;
    private RelativeLayout remove_toolbar, long_del_share;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept for LocalBroadcastManager, which onResume registers with.
        context=getActivity();

        View view = inflater.inflate(R.layout.own_gallary, container, false);
        // The layout's bars are this screen's only; the other pages using the layout keep them hidden.
        view.findViewById(R.id.toolbar_main).setVisibility(View.VISIBLE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        linear_instadp = view.findViewById(R.id.linear_instadp);
        home_count = view.findViewById(R.id.home_count);
        linear_whatsdel = view.findViewById(R.id.linear_whatsdel);
        linear_filter = view.findViewById(R.id.linear_filter);
        delete_video = view.findViewById(R.id.delete_video);
        share_video = view.findViewById(R.id.share_video);
        info_image = view.findViewById(R.id.info_image);
        imageViewWhatsDelete = view.findViewById(R.id.whats_delete);
        mRipplePulseLayout = view.findViewById(R.id.layout_ripplepulse);
        remove_toolbar = view.findViewById(R.id.remove_toolbar);
        long_del_share = view.findViewById(R.id.long_del_share);

        txt_nodata = view.findViewById(R.id.txt_nodata);
        nodata_button = view.findViewById(R.id.nodata_button);
        preference = new AppPreference(getActivity());
        filter_text = view.findViewById(R.id.filter_text);
        filterClicked = false;
        gridView = view.findViewById(R.id.gridview);
        ImageView back_arrow = view.findViewById(R.id.back_arrow);
        back_arrow.setOnClickListener(view1 -> {
            // This event is posted without sticky, so onEvent sees it only while the fragment is
            // started. There it calls the adapter's getfunction(false), and because 1993 is not
            // 199371 it also restores the normal toolbar.
            EventBus.getDefault().post(new SimpleEvent(1993));
            new MediaData().setKey_long_click(111);

        });
        ImageView ic_setting = view.findViewById(R.id.ic_setting);
        ic_setting.setOnClickListener(view1 -> {
            openSettings(view1);
        });
        imageViewSetting = view.findViewById(R.id.setting);
        imageViewSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "SettingPage", view.getId(), "AN_Setting_Page");
                getActivity().startActivity (new Intent(getActivity(), SettingFragmentActivity.class));
            }
        });
        info_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "How_To_Use", view.getId(), "AN_Home_fragment_how_to_use_button_click");
                Intent intent = new Intent(getActivity(), ModeActivity.class);
                startActivity(intent);
                AHandler.getInstance().showFullAds(getActivity(), false);
            }
        });

        imageViewWhatsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", view.getId(), "AN_Home_fragment_WHats_Delete_button_click");

                // Starts the delete-feature flow and stops the pulse that startRippleAnimation
                // began in onResume.
                Interceptor.engage(getActivity());
                mRipplePulseLayout.stopRippleAnimation();
            }
        });

        linear_filter.setOnClickListener(view1 -> {
            onFilterClick(view1);
        });

        linear_whatsdel.setOnClickListener(view1 -> onWhatsDeleteClick(view1));

        linear_instadp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", view.getId(), "AN_Home_fragment_Insta_DP_button_click");

                startActivity(new Intent(getActivity(), InstaDpActivity.class));
                AHandler.getInstance().showFullAds(getActivity(), false);

            }
        });

        System.out.println("my log on homme fragment oncreate");
        // The first load always uses "all", whatever filter name is stored in the preference. The
        // stored name and the label below are set to match.
        new AsycnTask("all").execute();
        preference.setFilterName("all");
        filter_text.setText(getActivity().getResources().getString(R.string.show_all));

        delete_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("HomeFragment", "Hello onClick delete");

                // With nothing selected in the adapter, only a toast is shown. Otherwise a
                // confirming ShowAdsDialog opens, and the deletion itself runs in
                // deleteCheckedIteam when event 154567 arrives.
                if (adapterList.addDeleteItem.size() > 0) {
                    Intent intcurrent = new Intent(getActivity(), ShowAdsDialog.class);
                    intcurrent.putExtra("dialogtext", getActivity().getString(R.string.delete_prompt));
                    startActivity(intcurrent);
                } else {
                    Toast.makeText(getActivity(), "Please select item", Toast.LENGTH_SHORT).show();
                }

            }
        });

        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adapterList.addDeleteItem.size() > 0) {
                    Intent intcurrent = new Intent(getActivity(), ShowAdsDialog.class);
                    intcurrent.putExtra("dialogtext", getActivity().getString(R.string.share_prompt));
                    // The extra flags this request as a multi-share from this screen. The sharing
                    // itself runs in ShareMultiple on event 154577.
                    intcurrent.putExtra("home_sharelongclik", true);
                    startActivity(intcurrent);
                } else {
                    Toast.makeText(getActivity(), "Please select item", Toast.LENGTH_SHORT).show();
                }


            }
        });

        return view;
    }

    private void openSettings(View view) {
        startActivity(new Intent(getActivity(), SettingFragmentActivity.class));
        AHandler.getInstance().showFullAds(getActivity(), false);

    }

    /**
     * Rescans the last deleted path so the system media index matches the folder after a deletion.
     * The callback only logs the path and URI.
     */
    private void func() {
        MediaScannerConnection.scanFile(getActivity(), new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                System.out.println("here is refresh path " + path);
                Log.i("ExternalStorage", "-> uri=" + uri);
                System.out.println("here is refreshing uri " + uri);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("destroyied my logs");
        // Pairs with the receiver registration done in onResume.
        unregister(getActivity());

    }

    /**
     * Maps a filter name to one EffectManager query over the download folder and returns the
     * results as a new list in the same order. AsycnTask calls it off the main thread.
     */
    private List<MediaData> getSortedMap(String filter) {
        System.out.println("my filter position " + filter);
        List<MediaData> listOfAllImages = null;
        // Names are compared ignoring case, so "ALL" also loads everything. Every branch reads the
        // same folder from AppUtils.getDownloadedPath().
        if (filter.equalsIgnoreCase("all")) {
            listOfAllImages = EffectManager.getVideoFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_video")) {
            listOfAllImages = EffectManager.getonlyVideoFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_image")) {
            listOfAllImages = EffectManager.getonlyImageFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_instagram")) {
            listOfAllImages = EffectManager.getonlyInstagramFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_facebook")) {
            listOfAllImages = EffectManager.getonlyFacebookFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_pinterest")) {
            listOfAllImages = EffectManager.getonlyPinterestFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_tumbler")) {
            listOfAllImages = EffectManager.getonlytumblrFromFolder(getActivity(), AppUtils.getDownloadedPath());
        } else if (filter.equalsIgnoreCase("only_like")) {
            listOfAllImages = EffectManager.getonlyLikeFromFolder(getActivity(), AppUtils.getDownloadedPath());
        }
        System.out.println("m galler final list is hereqwqwqw " + listOfAllImages.size());
        // A new list is built on every load and becomes mMap on the main thread. Delete and share
        // later index into mMap by grid position, so it must keep the order given to the adapter.
        List<MediaData> mMap = new ArrayList<MediaData>();
        Long tsLong = System.currentTimeMillis();
        Integer i = 0;
        Integer j = 0;
        ArrayList<MediaData> mediaDataList = new ArrayList<MediaData>();
        ArrayList<MediaData> newList = new ArrayList<MediaData>();
        // Items are copied one at a time in the order EffectManager returned them, so grid
        // position i holds item i. Example: results A, B, C give [A, B, C].
        for (MediaData m : listOfAllImages) {
            mMap.add(listOfAllImages.get(i));
            j++;
            ArrayList<MediaData> a = new ArrayList<MediaData>();
            a.add(listOfAllImages.get(i));
            String mediaDatedate = listOfAllImages.get(i).getDate();
            i++;
        }


        return mMap;
    }

    private void onFilterClick(View v) {
        showMenu(v);
    }

    private void onWhatsDeleteClick(View v) {

        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", v.getId(), "AN_Home_fragment_WHats_Delete_button_click");

        Interceptor.engage(getActivity());
        AHandler.getInstance().showFullAds(getActivity(), false);


    }

    /**
     * Loads a filtered list with getSortedMap in the background, then swaps in a new adapter on
     * the main thread. A menu choice and a reload event can each start one. Every task that
     * finishes replaces mMap and the adapter.
     */
    public class AsycnTask extends AsyncTask<Void, Void, List<MediaData>> {
        public String filtername;

        public AsycnTask(String all) {
            this.filtername = all;
        }

        @Override
        public List<MediaData> doInBackground(Void... voids) {
            return getSortedMap(filtername);
        }

        @Override
        public void onPostExecute(List<MediaData> mediaDataList) {
            super.onPostExecute(mediaDataList);
            System.out.println("hfajhgfkjasF " + mediaDataList.size());

            try {
                // An empty result shows the no-data text and a button that opens ModeActivity, and
                // hides the info icon.
                if (mediaDataList.size() == 0) {
                    txt_nodata.setVisibility(View.VISIBLE);
                    nodata_button.setVisibility(View.VISIBLE);
                    info_image.setVisibility(View.GONE);

                    nodata_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), ModeActivity.class);
                            startActivity(intent);
                        }
                    });

                    // The filter control is hidden only before the user has opened the menu. An
                    // empty result from a chosen filter still leaves the control reachable.
                    if (!filterClicked) {
                        linear_filter.setVisibility(View.GONE);
                    }
                } else {
                    linear_filter.setVisibility(View.VISIBLE);
                    txt_nodata.setVisibility(View.GONE);
                    nodata_button.setVisibility(View.GONE);
                    info_image.setVisibility(View.VISIBLE);
                }
                // mMap gets the same list handed to the adapter, so grid positions and mMap
                // indexes match for delete and share.
                mMap = mediaDataList;
                // HomeFragment.this goes in as the HomeListner that receives the selection counts.
                adapterList = new GalleryAdapter(mediaDataList, getActivity(),HomeFragment.this);
                gridView.setAdapter(adapterList);
                System.out.println("here is the final size my gallery adap " + mediaDataList.size());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only while started. On registration, EventBus delivers the last
        // sticky SimpleEvent, if any, to onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Drops any sticky MessageEvent so it is not handed again to subscribers that register
        // later.
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the post comes from it, so the
     * handler runs after the poster's current work finishes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent simpleEvent) {
        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS " + simpleEvent.getId());
        // Ids 123123 and 9099 reload the grid with the stored filter name. The id is then set to
        // 111 on the event object itself, so the same sticky object delivered again after a
        // restart does not start another load.
        if (simpleEvent.getId() == 123123) {

            new AsycnTask(preference.getFilterName()).execute();
            simpleEvent.setId(111);
        }
        if (simpleEvent.getId() == 9099) {

            new AsycnTask(preference.getFilterName()).execute();
            simpleEvent.setId(111);
        }
        if (simpleEvent.getId() == 1993) {

            adapterList.getfunction(false);

        }


        // 154567 deletes the checked items and 154577 shares the selected ones. Both read the
        // current adapter, which must already exist.
        if (simpleEvent.getId() == 154567) {
            deleteCheckedIteam();
        }
        if (simpleEvent.getId() == 154577) {
            ShareMultiple();
        }
        // Selection mode shows the delete/share bar in place of the toolbar
        if (simpleEvent.getId() == 199371) {
            linear_filter.setVisibility(View.GONE);

            info_image.setVisibility(View.GONE);

            imageViewWhatsDelete.setVisibility(View.GONE);
            long_del_share.setVisibility(View.VISIBLE);
            remove_toolbar.setVisibility(View.GONE);
        }else{
            // Any other id restores the normal toolbar and hides the selection bar. That includes
            // a reload whose id was just set to 111. Example: event 1993 from the back arrow ends
            // selection mode this way.
            linear_filter.setVisibility(View.VISIBLE);

            info_image.setVisibility(View.VISIBLE);

            imageViewWhatsDelete.setVisibility(View.VISIBLE);
            long_del_share.setVisibility(View.GONE);
            remove_toolbar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemSelected(int counts) {
        // Example: a count of 3 shows "3 Item Selected".
        home_count.setText(counts + " Item Selected");
        Log.d("HomeFragment", "Hello onItemSelected jshdjhsjdghjsghja " + counts);
    }

    /**
     * Menu position of the active filter, in menu order from 0 for all to 7 for like. It is passed
     * to Utility.insertMenuItemIcons whenever the menu is built or an entry is chosen.
     */
    public int lastPos = 0;


    /**
     * Builds the filter popup on each click and marks the filter menu as used. Choosing an entry
     * starts a load straight away.
     */
    public void showMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        filterClicked = true;
        inflater.inflate(R.menu.filter_menu, popup.getMenu());
        Utility.insertMenuItemIconsForAll(getActivity(), popup);
        Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Each branch sets lastPos and the label, starts a load for the chosen name, and
                // stores the name so reload events and newprompt reuse it. Example: Only Images
                // sets lastPos to 2 and loads "only_image".
                if (id == R.id.action_all) {
                    lastPos = 0;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    System.out.println("gallery all");
                    filter_text.setText("Show All");

                    new AsycnTask("all").execute();
                    preference.setFilterName("all");
                }
                if (id == R.id.action_only_videos) {
                    lastPos = 1;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only Videos");

                    System.out.println("gallery action_only_videos");
                    new AsycnTask("only_video").execute();
                    preference.setFilterName("only_video");


                }
                if (id == R.id.action_only_image) {
                    lastPos = 2;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only Images");

                    System.out.println("gallery action_only_image");
                    new AsycnTask("only_image").execute();
                    preference.setFilterName("only_image");


                }
                if (id == R.id.action_only_from_insta) {
                    lastPos = 3;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only from instagram");

                    System.out.println("gallery action_only_from_insta");
                    new AsycnTask("only_instagram").execute();
                    preference.setFilterName("only_instagram");


                }
                if (id == R.id.action_only_from_facebook) {
                    lastPos = 4;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only from facebook");

                    System.out.println("gallery action_only_from_facebook");
                    new AsycnTask("only_facebook").execute();
                    preference.setFilterName("only_facebook");


                }
                if (id == R.id.action_only_from_pin) {
                    lastPos = 5;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only from pinterest");

                    System.out.println("gallery action_only_from_pin");
                    new AsycnTask("only_pinterest").execute();
                    preference.setFilterName("only_pinterest");

                }
                if (id == R.id.action_only_from_tumblr) {
                    lastPos = 6;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only from tumblr");

                    System.out.println("gallery action_only_from_tumblr");
                    new AsycnTask("only_tumbler").execute();
                    preference.setFilterName("only_tumbler");

                }

                if (id == R.id.action_only_from_like) {
                    lastPos = 7;
                    Utility.insertMenuItemIcons(getActivity(), popup, lastPos);
                    filter_text.setText("Only from like");

                    System.out.println("gallery action_only_from_like");
                    new AsycnTask("only_like").execute();
                    preference.setFilterName("only_like");

                }
                // Returns true for every item, so each click counts as handled.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("ProgressFragment", "Test onResume...home fragments...");
        // Runs on every resume, so the pulse comes back after returning from another screen while
        // the condition in startRippleAnimation holds.
        startRippleAnimation();
        // Registered on each resume and removed only in onDestroy, through unregister.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Falls back to false when the broadcast has no "message" extra.
            Boolean message = intent.getBooleanExtra("message", false);
            System.out.println("12345 got the message " + message);
            stopValue = message;
        }
    };

    public void startRippleAnimation() {
        // Pulses when Interceptor reports a new-message alert, or when notification access has not
        // been granted. If neither holds, nothing is started or stopped here.
        if (Interceptor.isNewMessageAlert(getActivity())
                || !Interceptor.isNotificationAccessGranted(getActivity())) {
            mRipplePulseLayout.startRippleAnimation();
        }
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Asks whether to keep the image recorded by AppPreference as the share path, after first
     * clearing the delete-after-share setting.
     */
    private void newprompt() {
        preference.setDeleteaftershare(false);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle("Save Rotated Image");

        alertDialogBuilder.setMessage("Do you want to save rotated image");
        // The button labeled "cancel" is the positive one. It removes the file named by
        // getSharepathname from the media store, and only if that succeeds it sets the delete flag
        // and deletes the file from disk.
        alertDialogBuilder.setPositiveButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        File f = new File(preference.getSharepathname());
                        System.out.println("on destroy called edit image 2");
                        boolean deleted = Utility.deleteFileFromMediaStore(getActivity().getContentResolver(), new File(preference.getSharepathname()));
                        System.out.println("on destroy called edit image 3 " + deleted);
                        if (deleted) {
                            System.out.println("on destroy called edit image 4");


                            preference.setDelete(true);
                            f.delete();
                            System.out.println("on destroy called edit image 5 " + f.isDirectory());
                        }
                        dialog.dismiss();
                    }
                });

        // The button labeled "yes" keeps the file and reloads the grid with the stored filter.
        alertDialogBuilder.setNegativeButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        new AsycnTask(preference.getFilterName()).execute();

                    }
                });
        alertDialogBuilder.setIcon(R.drawable.app_icon);
        // Not cancelable, so only one of the two buttons closes the dialog.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();

    }

    /**
     * Sends every given URI in one ACTION_SEND_MULTIPLE chooser, with promotional text built from
     * the app name and package name. Afterwards the caller's list is cleared.
     */
    private void shareImage(ArrayList<Uri> images) {
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
        share.setType("text/plain");
        share.putExtra(
                Intent.EXTRA_TEXT,
                "Hi, Download this cool and fast performance  "
                        + getActivity().getResources().getString(R.string.app_name)
                        + " app from https://play.google.com/store/apps/details?id="
                        + getActivity().getPackageName());
        // This second setType replaces "text/plain", so the chooser offers image targets while the
        // text still travels as EXTRA_TEXT.
        share.setType("image/*");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
        startActivity(Intent.createChooser(share, "Share"));

        images.clear();
    }

    /**
     * Collects a content URI for each position flagged in the adapter's boolarray and shares them
     * together. boolarray and mMap are read with the same index.
     */
    public void ShareMultiple() {
        ArrayList<Uri> uriarraylist = new ArrayList<Uri>();
        // Walks from the last position down, so the URIs come out in reverse grid order. Example:
        // selected positions 1 and 3 give [uri(3), uri(1)].
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (adapterList.boolarray[i] == true) {


                // Files are exposed through FileProvider under the authority package name plus
                // ".provider", not as raw file paths.
                uriarraylist.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(mMap.get(i).getPath())));
                Log.d("SavedImageStory", "Hello ShareMultiple uriarraylist ooo " + uriarraylist.size() + " " + uriarraylist.get(0).toString());

            }
        }
        shareImage(uriarraylist);
    }

    /**
     * Deletes each item whose isChcked flag is set, both from disk and from mMap. Then it rescans
     * the media index and gives the shorter list back to the adapter.
     */
    public void deleteCheckedIteam() {

        // Going backwards means removing an item shifts only positions already visited. Example:
        // with 5 items and 1 and 3 checked, index 3 goes first, then index 1 is still the right
        // item.
        for (int i = adapterList.getCount() - 1; i >= 0; i--) {
            if (mMap.get(i).isChcked) {
                System.out.println("my save image delt");
                String u = System.currentTimeMillis() + ".jpg";
                System.out.println("my save image 1234 delt " + u);
                File f = new File(mMap.get(i).getPath());
                getpathstr = f.getPath();
                // If the file is already gone, the item stays in mMap and no reload is posted, but
                // the media scanner still runs on its path.
                if (f.exists()) {
                    f.delete();
                    mMap.remove(i);
                    // Posted once for each removed file, and every post starts a reload with the
                    // stored filter.
                    EventBus.getDefault().post(new SimpleEvent(123123));
                }
                adapterList.notifyDataSetChanged();
                func();
            }
        }
        // The toast appears even when nothing was checked.
        Toast.makeText(getActivity(), getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
        // Gives the shorter list back to the adapter. The reloads posted above replace it again
        // with a fresh list when they finish.
        adapterList.setList((ArrayList<MediaData>) mMap);

    }


}
