/*
 * Shows up to nine recent status media files as tappable thumbnail tiles on a home screen, with
 * links to settings, a gallery, a full status list and an ad slot. onCreateView inflates and binds
 * the views, wires every click handler, then asks FilesHelper to load files, passing this fragment
 * as the HelperListener. The callback onHelperFinished records the file count in MediaPreferences
 * and hands the list to setImagelist, which keeps only .jpg and .mp4 files and fills the tiles in
 * list order. onResume redraws the first six tiles from the same two lists and decides whether the
 * ripple animation runs. The lists and preferences are created in onCreateView, so the callback
 * and onResume depend on it having run first.
 */
package com.galrifen.universal.whatsappstatus.v2.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.developer.whatsdelete.delegate.Interceptor;
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.launcher.SettingFragmentActivity;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.activity.OwnGallary;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.galrifen.universal.whatsappstatus.activity.StoryViewActivity;
import com.galrifen.universal.whatsappstatus.helper.FilesHelper;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.galrifen.universal.whatsappstatus.video.VideoActivity;

import engine.app.adshandler.AHandler;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives loaded files through the HelperListener callback. The tile lists are fields that the
 * callback fills and that onResume and the nine click handlers read.
 */
public class StoryFragmentV2 extends Fragment implements HelperListener {

    /**
     * ButterKnife fills these fields during ButterKnife.bind in onCreateView, so they are null
     * until then. The nine main_circular views are tiles 1 to 9, and tile n shows and opens the
     * list entry at index n-1.
     */
    @BindView(R.id.mLinear)
    public LinearLayout mLinear;
    @BindView(R.id.removeads)
    public ImageView removeads;
    @BindView(R.id.main_circular1)
    public ImageView main_circular1;
    @BindView(R.id.main_circular2)
    public ImageView main_circular2;
    @BindView(R.id.main_circular3)
    public ImageView main_circular3;
    @BindView(R.id.main_circular4)
    public ImageView main_circular4;
    @BindView(R.id.main_circular5)
    public ImageView main_circular5;
    @BindView(R.id.main_circular6)
    public ImageView main_circular6;
    @BindView(R.id.main_circular7)
    public ImageView main_circular7;
    @BindView(R.id.main_circular8)
    public ImageView main_circular8;
    @BindView(R.id.main_circular9)
    public ImageView main_circular9;
    @BindView(R.id.setting)
    public ImageView setting;
    /**
     * This field is assigned again by findViewById with the same id in onCreateView, so both
     * assignments refer to the same view.
     */
    @BindView(R.id.tv_viewAll)
    public TextView tv_viewAll;
    @BindView(R.id.tv_no_status)
    public TextView tv_no_status;
    @BindView(R.id.temp_status)
    public RelativeLayout temp_status;

    /**
     * Holds every .jpg or .mp4 file accepted by setImagelist, in the order FilesHelper returned
     * them. The click handlers read a fixed index from this list when a tile is tapped.
     */
    private ArrayList<File> imagelist;
    /**
     * Receives exactly the same add calls as imagelist, so the two lists always share size and
     * order. The tile drawing code reads its files from here.
     */
    private ArrayList<File> templist;
    /**
     * Created in onCreateView. onHelperFinished and onResume dereference it, so neither can run
     * safely before the view has been created.
     */
    private MediaPreferences mediaPreferences;
    private int gallerycount;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Started by startRippleAnimation on each resume when its conditions hold. Stopped when the
     * view with id whats_delete is tapped.
     */
    private RipplePulseLayout mRipplePulseLayout;
    /**
     * These overlays become VISIBLE on tiles holding an .mp4 and INVISIBLE on image tiles, so the
     * two kinds of media can be told apart on screen.
     */
    private LinearLayout video_bg1;
    private LinearLayout video_bg2;
    private LinearLayout video_bg3;
    private LinearLayout video_bg4;
    private LinearLayout video_bg5;
    private LinearLayout video_bg6;
    private LinearLayout video_bg7;
    private LinearLayout video_bg8;
    private LinearLayout video_bg9;

    /**
     * The container of tile n is made VISIBLE in setImagelist only when at least n files were
     * accepted.
     */
    private RelativeLayout lin_bg_1, lin_bg_2, lin_bg_3, lin_bg_4, lin_bg_5, lin_bg_6, lin_bg_7, lin_bg_8, lin_bg_9;

    private ImageView download;

    /**
     * Logs the click to Firebase Analytics with the view id before it opens the settings activity.
     */
    private void openSettings(View v) {
        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "SettingPage", v.getId(), "AN_Setting_Page");
        startActivity(new Intent(getActivity(), SettingFragmentActivity.class));
    }

    private void openGallery(View v) {
        startActivity(new Intent(getActivity(), OwnGallary.class));
    }

    /**
     * Counts entries in the status folder whose last modified time falls within the past 24 hours,
     * then raises the stored count only when the new count is larger. For example, a stored 3 and
     * 5 recent files store 5, but 2 recent files leave 3. If listFiles returns null, for instance
     * because the path does not exist or is not a directory, nothing is stored.
     */
    private void getNewStoriesCount() {

        File[] statusesArray = new File(AppUtils.getWHATSAPP_STATUS_PATH(getContext())).listFiles();
        ArrayList<File> mList = new ArrayList<>();

        if (statusesArray != null) {

            for (int i = 0; i < statusesArray.length; i++) {

                File temp = statusesArray[i];
                if (is24Hour(temp)) {

                    mList.add(temp);
                }
            }

            int count = mList.size();

            // The stored count is only ever raised here and never lowered, so it works as a
            // running maximum.
            if (mediaPreferences.getAppNewMediaCount() != count) {
                if (count > mediaPreferences.getAppNewMediaCount()) {
                    mediaPreferences.getAppNewMediaCount();
                    mediaPreferences.setAppNewMediaCount(count);
                }
            }
        }
    }

    /**
     * Returns true when the file's modification time is strictly after the moment exactly 24 hours
     * before now. Calendar.add with HOUR and -24 rolls the date back across midnight as needed.
     * With now at 10:00, a file from 10:30 the previous day passes, while one from 09:59 the
     * previous day does not. A missing file reports lastModified 0, which falls in 1970 and so
     * returns false.
     */
    private boolean is24Hour(File file) {
        // 1 days 24 hours
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.HOUR, -24);
        Date d24hrs = calendar.getTime();
        Date mediaDate = new Date(file.lastModified());
        return mediaDate.after(d24hrs);
    }


    /**
     * The order of steps matters here. The view must be bound before the fields are used. The
     * lists and MediaPreferences must exist before FilesHelper runs, because its onHelperFinished
     * callback, whether it arrives at once or later, writes to all three. Tile listeners are set
     * after loading, but they only read imagelist when tapped.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main, container, false);

        ButterKnife.bind(this, view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mRipplePulseLayout = (RipplePulseLayout) view.findViewById(R.id.layout_ripplepulse);
        ImageView imageView = view.findViewById(R.id.whats_delete);

        // Records the click, passes the activity to Interceptor.engage, and stops the ripple
        // started in startRippleAnimation. The ripple stays stopped until the next onResume starts
        // it again.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Whats_DeleteFeature", v.getId(), "AN_Home_fragment_WHats_Delete_button_click");
                Interceptor.engage(getActivity());
                mRipplePulseLayout.stopRippleAnimation();
            }
        });

        video_bg1 = view.findViewById(R.id.video_bg1);
        video_bg2 = view.findViewById(R.id.video_bg2);
        video_bg3 = view.findViewById(R.id.video_bg3);
        video_bg4 = view.findViewById(R.id.video_bg4);
        video_bg5 = view.findViewById(R.id.video_bg5);
        video_bg6 = view.findViewById(R.id.video_bg6);
        video_bg7 = view.findViewById(R.id.video_bg7);
        video_bg8 = view.findViewById(R.id.video_bg8);
        video_bg9 = view.findViewById(R.id.video_bg9);

        lin_bg_1 = view.findViewById(R.id.lin_bg_1);
        lin_bg_2 = view.findViewById(R.id.lin_bg_2);
        lin_bg_3 = view.findViewById(R.id.lin_bg_3);
        lin_bg_4 = view.findViewById(R.id.lin_bg_4);
        lin_bg_5 = view.findViewById(R.id.lin_bg_5);
        lin_bg_6 = view.findViewById(R.id.lin_bg_6);
        lin_bg_7 = view.findViewById(R.id.lin_bg_7);
        lin_bg_8 = view.findViewById(R.id.lin_bg_8);
        lin_bg_9 = view.findViewById(R.id.lin_bg_9);


        //init native ads
        LinearLayout adContainer = view.findViewById(app.pnd.adshandler.R.id.ads_layout);
        // The native grid view from AHandler is added into the ads_layout container from the ads
        // handler library's resources.
        adContainer.addView(AHandler.getInstance().getNativeGrid(getActivity()));


        ImageView imageView1 = (ImageView) view.findViewById(R.id.ic_setting);
        imageView1.setOnClickListener(this::openSettings);
        download = view.findViewById(R.id.download);
        download.setOnClickListener(this::openGallery);

        // These must be created before FilesHelper is constructed below. onHelperFinished calls
        // setImagelist, which appends to both lists and would throw if they were still null.
        templist = new ArrayList<>();
        imagelist = new ArrayList<>();
        mediaPreferences = new MediaPreferences(getActivity());
        tv_viewAll = view.findViewById(R.id.tv_viewAll);

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Check_Status_Click_On_Viewall", v.getId(), "AN_Status_fragement_view_all_button_click");
                Intent intent = new Intent(getActivity(), StoryViewActivity.class);
                startActivity(intent);
            }
        });


        // Any exception from constructing FilesHelper or from loadHelper is printed and swallowed.
        // The fragment still returns its view, but without the callback the tiles stay unfilled.
        FilesHelper filesHelper;
        try {
            filesHelper = new FilesHelper(getActivity(), this);
            filesHelper.loadHelper();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the first accepted file. A path ending in .mp4 goes to VideoActivity, with the
        // path as the video extra and the millisecond modification time, as a string, as timedate.
        // Any other file goes to StoryShowCaseActivity, with the same path under both imageuri and
        // imageuri_new. The path is passed through Uri.parse and back to a string rather than
        // being turned into a file URI.
        main_circular1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_first_image_click");
                System.out.println("my log on click 1");

                if (imagelist.get(0).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(0).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    // Only this first tile also sends the modification time, converted to float,
                    // under videodate_time.
                    float last = imagelist.get(0).getAbsoluteFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("videodate_time", last);
                    startActivity(intent);
                }
            }
        });

        // Works like the first tile but reads index 1 and adds no videodate_time extra. Tiles 3 to
        // 9 repeat this form for indexes 2 to 8, with only the analytics label changing.
        main_circular2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_second_image_click");
                System.out.println("my log on click 2");

                if (imagelist.get(1).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(1).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(1).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(1).getAbsolutePath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(1).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });

        // Tile 3 reads imagelist index 2. It puts imageuri_new before imageuri, which does not
        // change the extras the activity receives.
        main_circular3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_third_image_click");
                System.out.println("my log on click 3");

                if (imagelist.get(2).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(2).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });

        main_circular4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_fourth_image_click");
                System.out.println("my log on click 4");

                if (imagelist.get(3).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(3).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(3).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(3).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(3).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });

        main_circular5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_fifth_image_click");
                System.out.println("my log on click 5");

                if (imagelist.get(4).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(4).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(4).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(4).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(4).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });

        main_circular6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_sixth_image_click");
                System.out.println("my log on click 6");

                if (imagelist.get(5).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(5).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(5).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(5).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(5).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });


        // Tile 7 reads index 6. The printed text is the same as tile 6's, so console output does
        // not tell these taps apart.
        main_circular7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_seventh_image_click");
                System.out.println("my log on click 6");

                if (imagelist.get(6).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(6).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(6).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(6).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(6).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });


        // Tile 8 reads index 7 and follows the same video or image branch as the other tiles.
        main_circular8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_eight_image_click");
                System.out.println("my log on click 6");

                if (imagelist.get(7).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(7).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(7).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(7).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(7).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });


        // Tile 9 reads index 8, the last slot that setImagelist can fill.
        main_circular9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "Status_Image_VideoClick", view.getId(), "AN_Status_ninth_image_click");
                System.out.println("my log on click 6");

                if (imagelist.get(8).getAbsolutePath().endsWith(".mp4")) {

                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(8).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(8).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(8).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(8).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });


        return view;
    }

    /**
     * Compares the size of the new list with the previous count stored in MediaPreferences. When
     * the list is larger, it posts a SimpleEvent on the default EventBus before it stores the new
     * size as the current count and draws the tiles. For example, a previous count of 4 and a list
     * of 6 post the event and store 6. A null list changes nothing.
     */
    @Override
    public void onHelperFinished(ArrayList<File> fileArrayList) {
        if (fileArrayList != null) {
            if (fileArrayList.size() > mediaPreferences.getStatusCountPrivious()) {
                Log.d("StoryFragmentV2", "Hello onHelperFinished grather");
                EventBus.getDefault().post(new SimpleEvent(7777L));
            }
            // The size stored here counts every file FilesHelper returned, including files that
            // setImagelist later drops because they are neither .jpg nor .mp4.
            mediaPreferences.setStatusCountCurrent(fileArrayList.size());
            setImagelist(fileArrayList);
        }
    }

    /**
     * Starts the ripple, reads the dummy download value, and stops early when the fragment is
     * detached. It then redraws tiles 1 to 6 from the lists filled earlier. Tiles 7 to 9 are not
     * redrawn here. They keep whatever setImagelist gave them.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.d("ProgressFragment", "Test onResume...status...");
        // Runs before the getActivity check. mRipplePulseLayout is set in onCreateView, which
        // always runs before the first resume.
        startRippleAnimation();

        mediaPreferences.getDummyDownload();

        System.out.println("my list size in onresume " + templist.size() + " " + imagelist.size());

        if (getActivity() == null) {
            return;
        }

        // Each block runs only when the list holds more than its index, so a list of 3 redraws
        // tiles 1 to 3 and leaves the rest unchanged.
        if ((imagelist != null) && (imagelist.size()) > 0) {
            main_circular1.setVisibility(View.VISIBLE);
            if ((imagelist.get(0).getAbsoluteFile().getName().endsWith(".mp4"))) {

                // The type test reads imagelist, but the path comes from templist at the same
                // index. Both lists hold the same files, so this is the same file. ThumbnailUtils
                // decodes a frame on the calling thread and returns null if it cannot, and a null
                // bitmap clears the tile image.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(0).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular1.setImageBitmap(bitmap);
            } else {

                // Picasso loads and decodes the file off the main thread and sets the image on the
                // tile when it is ready.
                Picasso.get().load(imagelist.get(0).getAbsoluteFile()).into(main_circular1);


            }
        }
        if ((imagelist != null) && (imagelist.size()) > 1) {
            main_circular2.setVisibility(View.VISIBLE);
            if ((imagelist.get(1).getAbsoluteFile().getName().endsWith(".mp4"))) {

                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(1).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular2.setImageBitmap(bitmap);
            } else {

                Picasso.get().load(imagelist.get(1).getAbsoluteFile()).into(main_circular2);


            }
        }
        if ((imagelist != null) && (imagelist.size()) > 2) {
            main_circular3.setVisibility(View.VISIBLE);
            if ((imagelist.get(2).getAbsoluteFile().getName().endsWith(".mp4"))) {

                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(2).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular3.setImageBitmap(bitmap);
            } else {

                Picasso.get().load(imagelist.get(2).getAbsoluteFile()).into(main_circular3);


            }
        }
        if ((imagelist != null) && (imagelist.size()) > 3) {
            main_circular4.setVisibility(View.VISIBLE);
            if ((imagelist.get(3).getAbsoluteFile().getName().endsWith(".mp4"))) {

                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(3).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular4.setImageBitmap(bitmap);
            } else {

                Picasso.get().load(imagelist.get(3).getAbsoluteFile()).into(main_circular4);


            }
        }
        if ((imagelist != null) && (imagelist.size()) > 4) {
            main_circular5.setVisibility(View.VISIBLE);
            if ((imagelist.get(4).getAbsoluteFile().getName().endsWith(".mp4"))) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(4).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular5.setImageBitmap(bitmap);
            } else {


                Picasso.get().load(imagelist.get(4).getAbsoluteFile()).into(main_circular5);
            }
        }
        if ((imagelist != null) && (imagelist.size()) > 5) {
            main_circular6.setVisibility(View.VISIBLE);
            if ((imagelist.get(5).getAbsoluteFile().getName().endsWith(".mp4"))) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(5).getAbsolutePath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                main_circular6.setImageBitmap(bitmap);
            } else {
                Picasso.get().load(imagelist.get(5).getAbsoluteFile()).into(main_circular6);

            }
        }

    }

    /**
     * Keeps only names ending in .jpg or .mp4, matched case-sensitively, so names such as .JPG or
     * .png are dropped. Accepted files are appended to both lists without clearing them first, so
     * a second call adds entries after the earlier ones. The first nine entries then fill tiles 1
     * to 9 in order. For example, [a.jpg, b.txt, c.mp4] gives tile 1 an image and tile 2 a video
     * with its overlay. Data that is null, empty or arrives while detached hides temp_status and
     * shows tv_no_status instead.
     */
    public void setImagelist(ArrayList<File> data) {

        // The getActivity check keeps the method from touching views after the fragment has been
        // detached. Views bound earlier would still exist, but Picasso and the tiles would no
        // longer be on screen.
        if (data != null && data.size() > 0 && getActivity() != null) {

            // Shown as soon as the input is non-empty, even if no file passes the filter. In that
            // case the container is visible but holds no filled tiles.
            temp_status.setVisibility(View.VISIBLE);
            tv_no_status.setVisibility(View.GONE);

            for (int i = 0; i < data.size(); i++) {

                // These are two separate checks rather than if/else. A name cannot end in both
                // suffixes, so each file is added at most once per call.
                if (data.get(i).getAbsoluteFile().getName().endsWith(".jpg")) {
                    templist.add(data.get(i));
                    imagelist.add(data.get(i));
                }
                if (data.get(i).getAbsoluteFile().getName().endsWith(".mp4")) {

                    templist.add(data.get(i));
                    imagelist.add(data.get(i));
                }
            }

            // Each following block fills tile n only when at least n files were accepted. This
            // makes the visible tiles a prefix of the nine, for example tiles 1 to 4 for four
            // files.
            if ((templist != null) && (templist.size()) > 0) {

                main_circular1.setVisibility(View.VISIBLE);
                lin_bg_1.setVisibility(View.VISIBLE);
                // A video tile shows its overlay and a thumbnail decoded on the calling thread at
                // MINI_KIND size. An image tile hides the overlay and loads the full file through
                // Picasso.
                if ((templist.get(0).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg1.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(0).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular1.setImageBitmap(bitmap);
                } else {
                    // INVISIBLE rather than GONE, so the overlay still takes up its space and the
                    // tile layout does not shift between image and video tiles.
                    video_bg1.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(0).getAbsoluteFile()).into(main_circular1);

                }
            }
            if ((templist != null) && (templist.size()) > 1) {

                main_circular2.setVisibility(View.VISIBLE);
                lin_bg_2.setVisibility(View.VISIBLE);
                if ((templist.get(1).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg2.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(1).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular2.setImageBitmap(bitmap);
                } else {
                    video_bg2.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(1).getAbsoluteFile()).into(main_circular2);

                }
            }
            if ((templist != null) && (templist.size()) > 2) {

                main_circular3.setVisibility(View.VISIBLE);
                lin_bg_3.setVisibility(View.VISIBLE);
                if ((templist.get(2).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg3.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(2).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular3.setImageBitmap(bitmap);
                } else {
                    video_bg3.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(2).getAbsoluteFile()).into(main_circular3);

                }
            }
            if ((templist != null) && (templist.size()) > 3) {

                main_circular4.setVisibility(View.VISIBLE);
                lin_bg_4.setVisibility(View.VISIBLE);
                if ((templist.get(3).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg4.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(3).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular4.setImageBitmap(bitmap);
                } else {
                    video_bg4.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(3).getAbsoluteFile()).into(main_circular4);

                }
            }
            if ((templist != null) && (templist.size()) > 4) {

                main_circular5.setVisibility(View.VISIBLE);
                lin_bg_5.setVisibility(View.VISIBLE);
                if ((templist.get(4).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg5.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(4).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular5.setImageBitmap(bitmap);
                } else {
                    video_bg5.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(4).getAbsoluteFile()).into(main_circular5);

                }
            }
            if ((templist != null) && (templist.size()) > 5) {

                main_circular6.setVisibility(View.VISIBLE);
                lin_bg_6.setVisibility(View.VISIBLE);
                if ((templist.get(5).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg6.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(5).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular6.setImageBitmap(bitmap);
                } else {
                    video_bg6.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(5).getAbsoluteFile()).into(main_circular6);
                }
            }
            if ((templist != null) && (templist.size()) > 6) {

                main_circular7.setVisibility(View.VISIBLE);
                lin_bg_7.setVisibility(View.VISIBLE);
                if ((templist.get(6).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg7.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(6).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular7.setImageBitmap(bitmap);
                } else {
                    video_bg7.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(6).getAbsoluteFile()).into(main_circular7);

                }
            }
            if ((templist != null) && (templist.size()) > 7) {

                main_circular8.setVisibility(View.VISIBLE);
                lin_bg_8.setVisibility(View.VISIBLE);
                if ((templist.get(7).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg8.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(7).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular8.setImageBitmap(bitmap);
                } else {
                    video_bg8.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(7).getAbsoluteFile()).into(main_circular8);

                }
            }
            // The ninth tile is the last one. Files from index 9 onward stay in the lists but are
            // never shown or tapped from this screen.
            if ((templist != null) && (templist.size()) > 8) {

                main_circular9.setVisibility(View.VISIBLE);
                lin_bg_9.setVisibility(View.VISIBLE);
                if ((templist.get(8).getAbsoluteFile().getName().endsWith(".mp4"))) {
                    video_bg9.setVisibility(View.VISIBLE);
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(templist.get(8).getAbsolutePath(),
                            MediaStore.Images.Thumbnails.MINI_KIND);
                    main_circular9.setImageBitmap(bitmap);
                } else {
                    video_bg9.setVisibility(View.INVISIBLE);
                    Picasso.get().load(templist.get(8).getAbsoluteFile()).into(main_circular9);

                }
            }
        } else {
            // Swaps the status container for the empty-state text. Tiles filled by an earlier call
            // are left as they were.
            temp_status.setVisibility(View.GONE);
            tv_no_status.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Starts the ripple when Interceptor reports a new message alert or reports that notification
     * access has not been granted. Otherwise the animation is left in whatever state it was in.
     * The only stop shown is the whats_delete click handler.
     */
    public void startRippleAnimation() {
        if (Interceptor.isNewMessageAlert(getActivity())
                || !Interceptor.isNotificationAccessGranted(getActivity())) {
            mRipplePulseLayout.startRippleAnimation();
        }
    }

}
