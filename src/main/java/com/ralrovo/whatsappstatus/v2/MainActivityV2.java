package com.ralrovo.whatsappstatus.v2;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.documentfile.provider.DocumentFile;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.service.ChatService;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.ActivitySetting;
import com.ralrovo.whatsappstatus.activity.BaseActivity;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.v2.fragment.StoryFragmentV2;
import com.ralrovo.whatsappstatus.video.VideoActivity;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.util.ArrayList;

import nocropdp.CropAndEdit;
import nocropdp.CustomCameraActivity;
import nocropdp.GalleryBothActivity;
import com.ralrovo.dashboard.ui.nocrop.NoCropFragment;

import sticker.com.example.samplestickerapp.StickerFragmentV2;

/**
 * Home screen: up to six status thumbnails above a three-tab pager, a side drawer, and a bottom
 * sheet for picking a No Crop source.
 */
public class MainActivityV2 extends BaseActivity implements HelperListener, View.OnClickListener {


    private ImageView iv_first;
    private ImageView iv_second;
    private ImageView iv_third;
    private ImageView iv_fourth;
    private ImageView iv_fifth;
    private ImageView iv_sixth;
    private boolean isAccessAllow = false;
    private HorizontalScrollView hoz_scroll;
    private TextView tv_allow_button, tv_status_title;
    private RelativeLayout rl1, rl2, rl3, rl4, rl5, rl6, rl_no_crop, rl_save_file, rl_show_img, rl_wa_delete, rl_no_data_found;
    private Bitmap bitmap, tmp, blurred;
    private static final float BLUR_RADIUS = 25f;
    private int[] pixels;
    private ImageView iv_fifth_over;
    private TextView tv_see_all;
    private ArrayList<DocumentFile> documentFile, imagelist, templist;
    private ArrayList<File> statusFile, statusimagelist, statustemplist;
    private CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6;

    private ImageView iv_background, iv_closed, iv_from_gallery, iv_from_camera;
    private RelativeLayout bottom_sheet_noCrop;
    private BottomSheetBehavior noCropBottomSheet;

    private ViewPager pager;
    private TabLayout tabLayout;
    private ViewPagerAdapter adapter;

    private LinearLayout adsbanner;


    private MediaPreferences mediaPreferences;

    private NavigationView side_nav;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle toggle;
    private TextView tv_toolbar;
    private Boolean isNotificationEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        statusBarColor(ContextCompat.getColor(this, R.color.appbar_bg_color));

        viewInit();

        // Three pages, matching the three titles and the three fragments the adapter knows.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), 3);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);

        mediaPreferences = new MediaPreferences(MainActivityV2.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_new);

        side_nav = findViewById(R.id.side_nav);
        tv_toolbar = findViewById(R.id.tv_tool_bar);

        drawerLayout = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };

        //setting the actionbarToggle to drawer layout
        drawerLayout.setDrawerListener(drawerToggle);
        //calling sync state is necessay or else your hamburger icon wont show up
        drawerToggle.syncState();

        // A null tint list makes the drawer menu show its icons in their own colours instead of
        // one tint.
        side_nav.setItemIconTintList(null);

        // Set after syncState so this drawable replaces the indicator the toggle installed.
        toolbar.setNavigationIcon(R.drawable.ic_drawer);

        adsbanner.addView(AHandler.getInstance().getBannerHeader(MainActivityV2.this));

        templist = new ArrayList<>();
        imagelist = new ArrayList<>();
        statustemplist = new ArrayList<>();
        statusimagelist = new ArrayList<>();

        // Both services are started on every create. onStart starts them again if they have
        // stopped.
        startService(new Intent(this, ChatService.class));
        startService(new Intent(this, MediaDetectorService.class));

        // From Android 11 the status folder is read through a Storage Access Framework tree the
        // user picked once (fetchFile → setImagelist). Below that, FilesHelper lists it with plain
        // files and reports back through onHelperFinished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            System.out.println("Test.onCreate  mytest:01");
            if (mediaPreferences.getFileImage()) {
                System.out.println("Test.onCreate  mytest:02");
                hoz_scroll.setVisibility(View.VISIBLE);
                rl_show_img.setVisibility(View.GONE);
                fetchFile();
            } else {
                System.out.println("Test.onCreate  mytest:02");
                rl_show_img.setVisibility(View.VISIBLE);
            }
        } else {
            System.out.println("Test.onCreate  mytest:04");
            hoz_scroll.setVisibility(View.VISIBLE);
            rl_show_img.setVisibility(View.GONE);
            // The result arrives later in onHelperFinished. If storage permission is still
            // missing, onRequestPermissionsResult starts the helper again once it is granted.
            new FilesHelper(this).loadHelper();
        }

        if (isStoragePermissionGranted()) {
            if (mediaPreferences.getSelectedRadionPosition() != 0 && mediaPreferences.getSelectedRadionPosition() != 1 && mediaPreferences.getSelectedRadionPosition() != 2) {
                mediaPreferences.getSelectedRadionPosition();
            }
        } else {

            requestPermission();

        }

        tv_allow_button.setOnClickListener(this);
        tv_see_all.setOnClickListener(this);
        rl_no_crop.setOnClickListener(this);
        rl_save_file.setOnClickListener(this);
        rl_wa_delete.setOnClickListener(this);

        iv_first.setOnClickListener(this);
        iv_second.setOnClickListener(this);
        iv_third.setOnClickListener(this);
        iv_fourth.setOnClickListener(this);
        iv_fifth.setOnClickListener(this);
        iv_sixth.setOnClickListener(this);

        iv_from_gallery.setOnClickListener(this);
        iv_from_camera.setOnClickListener(this);
        iv_closed.setOnClickListener(this);

        findViewById(R.id.settings_nav).setOnClickListener(this);
        findViewById(R.id.nw_more).setOnClickListener(this);
        findViewById(R.id.nw_share).setOnClickListener(this);
        findViewById(R.id.nw_feedback).setOnClickListener(this);
        findViewById(R.id.nw_privacy_policy).setOnClickListener(this);
        findViewById(R.id.nw_term_cond).setOnClickListener(this);

        // consumes clicks on the dimmed background behind the bottom sheet
        iv_background.setOnClickListener(view -> {
        });

        AHandler.getInstance().v2CallonAppLaunch(this);
        // Registered here and unregistered in onDestroy. The two calls must stay paired across
        // these lifecycle methods, or the receiver leaks or unregistering throws.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ralrovo.settings.notification.action");
        registerReceiver(mBroadcastReceiver, filter);

    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TutorialActivity", "Test onDestroy hereee 009");

            if (intent.getAction() != null && intent.getAction().equals("com.ralrovo.settings.notification.action")) {
                // Closes the notification-listener settings screen opened by
                // askNotificationPermission. It works only because both use the same
                // SETTINGS_RESULT request code, so the two must stay equal.
                finishActivity(SETTINGS_RESULT);
            }
        }
    };

    /**
     * Request code shared by askNotificationPermission and the receiver's finishActivity call. The
     * receiver reads it only when a broadcast arrives, long after field initialisation, so
     * declaring it below the receiver does no harm.
     */
    private final int SETTINGS_RESULT = 1234;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    public void viewInit() {
        iv_first = findViewById(R.id.iv_first);
        iv_second = findViewById(R.id.iv_second);
        iv_third = findViewById(R.id.iv_third);
        iv_fourth = findViewById(R.id.iv_fourth);
        iv_fifth = findViewById(R.id.iv_fifth);
        iv_sixth = findViewById(R.id.iv_sixth);
        tv_status_title = findViewById(R.id.tv_status_title);
        iv_fifth_over = findViewById(R.id.iv_sixth_over);
        rl_show_img = findViewById(R.id.rl_fetch_img);
        rl_no_data_found = findViewById(R.id.rl_no_data_found);
        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        rl3 = findViewById(R.id.rl3);
        rl4 = findViewById(R.id.rl4);
        rl5 = findViewById(R.id.rl5);
        rl6 = findViewById(R.id.rl6);
        tv_allow_button = findViewById(R.id.tv_allow_button);
        hoz_scroll = findViewById(R.id.hoz_scroll);
        tv_see_all = findViewById(R.id.tv_see_all);
        rl_no_crop = findViewById(R.id.rl_no_crop);
        rl_save_file = findViewById(R.id.rl_save_file);
        rl_wa_delete = findViewById(R.id.rl_wa_delete);
        adsbanner = findViewById(R.id.adsbanner);
        cardView1 = findViewById(R.id.cv1);
        cardView2 = findViewById(R.id.cv2);
        cardView3 = findViewById(R.id.cv3);
        cardView4 = findViewById(R.id.cv4);
        cardView5 = findViewById(R.id.cv5);
        cardView6 = findViewById(R.id.cv6);


        iv_background = findViewById(R.id.iv_background);
        iv_closed = findViewById(R.id.iv_closed);
        bottom_sheet_noCrop = findViewById(R.id.noCrop_bottom_sheet);
        iv_from_gallery = findViewById(R.id.iv_from_gallery);
        iv_from_camera = findViewById(R.id.iv_from_camera);

        // BottomSheetBehavior.from throws unless the view is a direct child of a CoordinatorLayout
        // with a bottom-sheet behavior, so the layout must keep that structure.
        noCropBottomSheet = BottomSheetBehavior.from(bottom_sheet_noCrop);


        pager = (ViewPager) findViewById(R.id.pager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    /**
     * The dimmed background and the sheet are shown and hidden together. Changing one without the
     * other leaves a visible background that swallows clicks.
     */
    private void openBottomSheet() {
        if (noCropBottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            iv_background.setVisibility(View.VISIBLE);
            noCropBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void hideBottomSheet() {
        if (noCropBottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            iv_background.setVisibility(View.GONE);
            noCropBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }


    /**
     * The parameter shadows the field. imagelist is the raw directory listing, and this.imagelist
     * is the filtered list the slot clicks index into. Filtered entries are appended to templist
     * and this.imagelist.
     */
    public void setImagelist(ArrayList<DocumentFile> imagelist) {
        System.out.println("MainActivity2.fetchFile:001 " + imagelist.size());
        if (imagelist.size() > 1) {
            rl_no_data_found.setVisibility(View.GONE);
            tv_see_all.setVisibility(View.VISIBLE);
            tv_status_title.setVisibility(View.VISIBLE);
        } else {
            rl_no_data_found.setVisibility(View.VISIBLE);
            tv_see_all.setVisibility(View.GONE);
            tv_status_title.setVisibility(View.GONE);
        }
        // Only names ending exactly in ".jpg" or ".mp4" are kept, case-sensitive. Every other
        // entry in the folder is skipped.
        if (imagelist != null && imagelist.size() > 0) {
            for (int i = 0; i < imagelist.size(); i++) {
                if (imagelist.get(i).getName().endsWith(".jpg")) {
                    templist.add(imagelist.get(i));
                    this.imagelist.add(imagelist.get(i));
                }
                if (imagelist.get(i).getName().endsWith(".mp4")) {
                    templist.add(imagelist.get(i));
                    this.imagelist.add(imagelist.get(i));
                }
            }
            Log.d("TAG", "setImagelist: checkTempList..." + "a1" + templist.size() + " " + this.imagelist.size());

            // Slot k (rl1…rl6) is shown only when at least k entries survived the filter. With 4
            // entries, rl1 to rl4 appear and rl5 and rl6 keep their layout visibility.
            if (templist != null && templist.size() > 0) {
                rl1.setVisibility(View.VISIBLE);
                if (templist.get(0).getName().endsWith(".mp4")) {
                    System.out.println("MainActivity2.fetchFile:002 " + imagelist.size());
                    // For a video, a frame thumbnail is set as the slot's background, and the
                    // image load that follows fills the foreground of the same view.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(0)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_first.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Glide.with(this).load(((DocumentFile) templist.get(0)).getUri()).into(iv_first);
            }

            if (templist != null && templist.size() > 1) {
                rl2.setVisibility(View.VISIBLE);
                if (templist.get(1).getName().endsWith(".mp4")) {
                    System.out.println("MainActivity2.fetchFile:003 " + imagelist.size());
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(1)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_second.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Glide.with(this).load(((DocumentFile) templist.get(1)).getUri()).into(iv_second);
                Picasso.get().load(((DocumentFile) templist.get(1)).getUri()).into(iv_second);
            }

            if (templist != null && templist.size() > 2) {
                rl3.setVisibility(View.VISIBLE);
                if (templist.get(2).getName().endsWith(".mp4")) {
                    System.out.println("MainActivity2.fetchFile:004 " + imagelist.size());
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(2)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_third.setBackgroundDrawable(roundedBitmapDrawable);
                } else {
                    System.out.println("MainActivity2.fetchFile:005 " + imagelist.size());
                }
                Glide.with(this).load(((DocumentFile) templist.get(2)).getUri()).into(iv_third);
                System.out.println("FindPathActivity.onActivity fileUri callingTest10002: " + ((DocumentFile) templist.get(2)).getUri().getPath());
            }

            if (templist != null && templist.size() > 3) {
                rl4.setVisibility(View.VISIBLE);
                if (templist.get(3).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(3)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_fourth.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(((DocumentFile) templist.get(3)).getUri()).into(iv_fourth);
            }

            if (templist != null && templist.size() > 4) {
                rl5.setVisibility(View.VISIBLE);
                if (templist.get(4).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(4)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_fifth.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(((DocumentFile) templist.get(4)).getUri()).into(iv_fifth);
            }

            if (templist != null && templist.size() > 5) {
                rl6.setVisibility(View.VISIBLE);
                if (templist.get(5).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(((DocumentFile) templist.get(5)).getUri().getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_sixth.setBackgroundDrawable(roundedBitmapDrawable);
                    iv_fifth_over.setVisibility(View.VISIBLE);
                }
                Picasso.get().load(((DocumentFile) templist.get(5)).getUri()).into(iv_sixth);
                // The overlay on the sixth slot appears whenever a sixth entry exists, whether
                // image or video.
                iv_fifth_over.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getAllFile() {
        StorageManager sm = (StorageManager) getApplicationContext().getSystemService(Context.STORAGE_SERVICE);
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            Uri myuri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
            String filepath = myuri.toString().replace("/root/", "/document/");
            filepath += "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(filepath));
            System.out.println("FindPathActivity.onActivityResult fileUri0022bbb: " + Uri.parse(filepath));
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
        }

        System.out.println("FindPathActivity.onActivityResult fileUri00helloooo123: " + Uri.parse("Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));
        // Request code 101 must match the check in onActivityResult, which stores and reads the
        // chosen tree.
        startActivityForResult(intent, 101);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with code 101 is handled. A cancelled picker leaves the stored
        // flag and URI untouched.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            isAccessAllow = true;
            Uri fileUri = data.getData();
            // The flag and the stored URI are set together. onCreate calls fetchFile only when the
            // flag is true, and fetchFile parses the stored URI, so the flag must never be true
            // without a URI.
            mediaPreferences.setFileImage(true);
            mediaPreferences.setFileUri(data.getData().toString());

            // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION (1) | FLAG_GRANT_WRITE_URI_PERMISSION (2).
            // Persisting the grant keeps the tree readable after a restart, which onCreate relies
            // on when it calls fetchFile with the stored URI.
            getApplicationContext().getContentResolver().takePersistableUriPermission(fileUri, 3);

            fetchFile();
        }
    }


    /**
     * Lists only the direct children of the stored tree. An empty folder gives an empty array, and
     * setImagelist then shows the no-data view.
     */
    public void fetchFile() {
        documentFile = new ArrayList<>();
        Uri treeURI = Uri.parse(mediaPreferences.getFileUri());
        DocumentFile pickedDir = DocumentFile.fromTreeUri(getApplicationContext(), treeURI);
        DocumentFile temp = pickedDir;
        System.out.println("temp = ck1" + temp.canRead() + " " + temp.canWrite() + "  " + temp.toString());
        DocumentFile[] listfile = temp.listFiles();
        for (DocumentFile documentFile1 : listfile) {
            documentFile.add(documentFile1);
        }
        System.out.println("MainActivity2.fetchFile: fileSize: " + documentFile.size());

        setImagelist(documentFile);
    }

    /**
     * Counterpart of setImagelist below Android 11, working on plain files instead of
     * DocumentFile. It applies the same extension filter and the same six-slot rule, filling
     * statustemplist and statusimagelist.
     */
    @Override
    public void onHelperFinished(ArrayList<File> imageList) {
        if (imageList.size() > 0) {
            rl_no_data_found.setVisibility(View.GONE);
            tv_see_all.setVisibility(View.VISIBLE);
            tv_see_all.setVisibility(View.VISIBLE);
        } else {
            rl_no_data_found.setVisibility(View.VISIBLE);
            tv_see_all.setVisibility(View.GONE);
            tv_status_title.setVisibility(View.GONE);
        }
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).getName().endsWith(".jpg")) {
                    statustemplist.add(imageList.get(i));
                    statusimagelist.add(imageList.get(i));
                }
                if (imageList.get(i).getName().endsWith(".mp4")) {
                    statustemplist.add(imageList.get(i));
                    statusimagelist.add(imageList.get(i));
                }
            }
            Log.d("MainActivityV2", "Hello onHelperFinished  imageList: " + statusimagelist.size() + " tempList: " + statustemplist.size());

            if (statustemplist != null && statustemplist.size() > 0) {
                iv_first.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.VISIBLE);
                if (statustemplist.get(0).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(0).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_first.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(statustemplist.get(0).getAbsoluteFile()).into(iv_first);
            }

            if (statustemplist != null && statustemplist.size() > 1) {
                iv_second.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                if (statustemplist.get(1).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(1).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_second.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(statustemplist.get(1).getAbsoluteFile()).into(iv_second);
            }

            if (statustemplist != null && statustemplist.size() > 2) {
                rl3.setVisibility(View.VISIBLE);
                if (statustemplist.get(2).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(2).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_third.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(statustemplist.get(2).getAbsoluteFile()).into(iv_third);
            }

            if (statustemplist != null && statustemplist.size() > 3) {
                rl4.setVisibility(View.VISIBLE);
                if (statustemplist.get(3).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(3).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_fourth.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(statustemplist.get(3).getAbsoluteFile()).into(iv_fourth);
            }

            if (statustemplist != null && statustemplist.size() > 4) {
                rl5.setVisibility(View.VISIBLE);
                if (statustemplist.get(4).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(4).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_fifth.setBackgroundDrawable(roundedBitmapDrawable);

                }
                Picasso.get().load(statustemplist.get(4).getAbsoluteFile()).into(iv_fifth);
            }

            if (statustemplist != null && statustemplist.size() > 5) {
                rl6.setVisibility(View.VISIBLE);
                if (statustemplist.get(5).getName().endsWith(".mp4")) {
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(statustemplist.get(5).getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), thumbnail);
                    roundedBitmapDrawable.setCircular(false);
                    iv_sixth.setBackgroundDrawable(roundedBitmapDrawable);
                }
                Picasso.get().load(statustemplist.get(5).getAbsoluteFile()).into(iv_sixth);

                // The sixth slot's picture is replaced by a blurred decode of the file. For a
                // video, decodeFile cannot decode the file and returns null, so blur also returns
                // null.
                Bitmap thumbnail = BitmapFactory.decodeFile(statustemplist.get(5).getAbsoluteFile().getPath());
                iv_sixth.setImageBitmap(blur(thumbnail));
                iv_fifth_over.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One listener for all clickable views, dispatched by id. For slot k, Android 11 and above
     * read entry k-1 of this.imagelist, and older versions read entry k-1 of statustemplist. A
     * slot is clickable only once it has been made visible, which happens only when that entry
     * exists.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_allow_button) {
            System.out.println("check clickkkk f0: ");
            // Below Android 11 the button does nothing. There the list comes from FilesHelper
            // after the runtime storage permission instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getAllFile();
            }
        } else if (view.getId() == R.id.tv_see_all) {
            System.out.println("check clickkkk f1: ");
            AHandler.getInstance().showFullAds(this, false);
            startActivity(new Intent(this, StoryViewActivity.class));
        } else if (view.getId() == R.id.rl_no_crop) {
            System.out.println("check clickkkk f2: ");
            openBottomSheet();
        } else if (view.getId() == R.id.rl_save_file) {
            System.out.println("check clickkkk f3: ");
            startActivity(new Intent(this, GalleryBothActivity.class));
        } else if (view.getId() == R.id.rl_wa_delete) {
            System.out.println("check clickkkk f4: ");
            notificationPermission();
        } else if (view.getId() == R.id.iv_first) {
            AHandler.getInstance().showFullAds(this, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagelist.get(0).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", imagelist.get(0).getUri().getPath());
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = imagelist.get(0).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(0).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(0).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            } else {
                if (statustemplist.get(0).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(statustemplist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(statustemplist.get(0).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", (Uri.parse(statustemplist.get(0).getAbsolutePath()).toString()));
                    intent.putExtra("imageuri", Uri.parse(statustemplist.get(0).getAbsolutePath()).toString());
                    startActivity(intent);
                }

            }

        } else if (view.getId() == R.id.iv_second) {
            AHandler.getInstance().showFullAds(this, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagelist.get(1).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(1).getUri().getPath()));
                    intent.putExtra("doc_imageuri", (Uri.parse(imagelist.get(1).getUri().toString()).toString()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = imagelist.get(1).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", (Uri.parse(imagelist.get(1).getUri().getPath()).toString()));
                    intent.putExtra("imageuri_new", (Uri.parse(imagelist.get(1).getUri().getPath()).toString()));
                    intent.putExtra("doc_imageuri", (Uri.parse(imagelist.get(1).getUri().toString()).toString()));
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            } else {
                if (statustemplist.get(1).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(statustemplist.get(1).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(statustemplist.get(1).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", (Uri.parse(statustemplist.get(1).getAbsolutePath()).toString()));
                    intent.putExtra("imageuri", Uri.parse(statustemplist.get(1).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }

        } else if (view.getId() == R.id.iv_third) {
            AHandler.getInstance().showFullAds(this, false);
            System.out.println("my log on click 6");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagelist.get(2).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(2).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = imagelist.get(2).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(2).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(2).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            } else {
                if (statustemplist.get(2).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(statustemplist.get(2).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(statustemplist.get(2).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", (Uri.parse(statustemplist.get(2).getAbsolutePath()).toString()));
                    intent.putExtra("imageuri", Uri.parse(statustemplist.get(2).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }

        } else if (view.getId() == R.id.iv_fourth) {
            AHandler.getInstance().showFullAds(this, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagelist.get(3).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(3).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = imagelist.get(3).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(3).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(3).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            } else {
                if (statustemplist.get(3).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(statustemplist.get(3).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(statustemplist.get(3).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", (Uri.parse(statustemplist.get(3).getAbsolutePath()).toString()));
                    intent.putExtra("imageuri", Uri.parse(statustemplist.get(3).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }

        } else if (view.getId() == R.id.iv_fifth) {
            AHandler.getInstance().showFullAds(this, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (imagelist.get(4).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(4).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = imagelist.get(4).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(4).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(4).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            } else {
                if (statustemplist.get(4).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(statustemplist.get(4).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(statustemplist.get(4).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri_new", (Uri.parse(statustemplist.get(4).getAbsolutePath()).toString()));
                    intent.putExtra("imageuri", Uri.parse(statustemplist.get(4).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }

        } else if (view.getId() == R.id.iv_sixth) {
            // The sixth slot does not open a single item. It opens the full list, the same as "see
            // all".
            AHandler.getInstance().showFullAds(this, false);
            startActivity(new Intent(this, StoryViewActivity.class));
        } else if (view.getId() == R.id.iv_from_camera) {
            hideBottomSheet();
            // From Android 10 the camera goes through CropAndEdit with the camera flag set. Older
            // versions use CustomCameraActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent intent = new Intent(this, CropAndEdit.class);
                intent.putExtra("mycamerabool", true);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, CustomCameraActivity.class));
            }

        } else if (view.getId() == R.id.iv_from_gallery) {
            hideBottomSheet();
            Intent intent = new Intent(this, CropAndEdit.class);
            // false selects the gallery source in CropAndEdit. The camera branch passes true under
            // the same key.
            intent.putExtra("mycamerabool", false);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_closed) {
            hideBottomSheet();
        } else if (view.getId() == R.id.iv_background) {
            // background clicks are ignored
        } else if (view.getId() == R.id.settings_nav) {

            Intent intentSettings = new Intent(MainActivityV2.this, ActivitySetting.class);
            startActivity(intentSettings);
            drawerLayout.closeDrawers();

        } else if (view.getId() == R.id.nw_share) {

            new Utils().shareUrl(MainActivityV2.this);
            AHandler.getInstance().showFullAds(this, false);
            drawerLayout.closeDrawers();

        } else if (view.getId() == R.id.nw_more) {

            AHandler.getInstance().showFullAds(this, false);
            new Utils().moreApps(MainActivityV2.this);
            drawerLayout.closeDrawers();

        } else if (view.getId() == R.id.nw_feedback) {

            AHandler.getInstance().showFullAds(this, false);
            new Utils().sendFeedback(MainActivityV2.this);
            drawerLayout.closeDrawers();

        } else if (view.getId() == R.id.nw_term_cond) {

            drawerLayout.closeDrawers();

        } else if (view.getId() == R.id.nw_privacy_policy) {

            drawerLayout.closeDrawers();

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first requested permission's result is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new FilesHelper(MainActivityV2.this).loadHelper();
            Log.d("MainActivityV2", "Hello onRequestPermissionsResult ");

        } else {
            showPermissionDenialDialog("Permission is must");
        }

    }


    /**
     * Since Android 8.0 getRunningServices reports only the caller's own services. That is enough
     * here because both services are started by this app through explicit intents.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * ScriptIntrinsicBlur is created with a U8_4 element, which needs 4-byte pixels. That is why
     * the input is first copied into an ARGB_8888 bitmap. Returns null when the input is null: the
     * conversion throws, the exception is caught, and blurredbitmap keeps the null input.
     */
    public Bitmap blur(Bitmap image) {
        Bitmap blurredbitmap = image;
        try {
            blurredbitmap = RGB565toARGB888(image);
        } catch (Exception e) {

            e.printStackTrace();
        }
        if (null == blurredbitmap) {
            return null;
        }

        Bitmap outputBitmap = Bitmap.createBitmap(blurredbitmap.getWidth(), blurredbitmap.getHeight(), Bitmap.Config.ARGB_8888);

        RenderScript renderScript = RenderScript.create(getApplicationContext());

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, blurredbitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25. A value outside that range
        // throws.
        theIntrinsic.setRadius(20f);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // A fresh RenderScript context is created and destroyed on every call, so no native
        // context outlives a single blur.
        renderScript.destroy();
        return outputBitmap;

    }

    /**
     * tmp and pixels are created once, sized from the first image passed in, and reused on every
     * later call. Each call returns the same tmp bitmap, overwriting what the previous call
     * returned. Later images are expected to have the first image's width and height.
     */
    private Bitmap RGB565toARGB888(Bitmap img) {
        int numPixels = img.getWidth() * img.getHeight();

        if (null == tmp) {
            tmp = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);
            this.pixels = new int[numPixels];
        }
        // getPixels always yields packed ARGB ints whatever the source config. Writing them into
        // the ARGB_8888 tmp performs the RGB_565 to 8888 conversion.
        img.getPixels(this.pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        tmp.setPixels(this.pixels, 0, tmp.getWidth(), 0, 0, tmp.getWidth(), tmp.getHeight());
        return tmp;
    }

    /**
     * Only visibility is refreshed here. The thumbnail lists are not reloaded, so content stays
     * whatever onCreate or onActivityResult loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the options menu so it reflects the stored downloaded state.
        if (mediaPreferences.getdownloadedboolean()) {
            invalidateOptionsMenu();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (mediaPreferences.getFileImage()) {
                System.out.println("MaiActivityV2.onResume");
                rl_no_data_found.setVisibility(View.GONE);
                tv_see_all.setVisibility(View.VISIBLE);
                tv_status_title.setVisibility(View.VISIBLE);
                hoz_scroll.setVisibility(View.VISIBLE);
                rl_show_img.setVisibility(View.GONE);
            } else {
                tv_see_all.setVisibility(View.GONE);
                tv_status_title.setVisibility(View.GONE);
                rl_show_img.setVisibility(View.VISIBLE);
            }
        } else {
            hoz_scroll.setVisibility(View.VISIBLE);
            rl_show_img.setVisibility(View.GONE);
        }

    }

    /**
     * All three fragments are built once in the constructor and returned as-is from getItem.
     * FragmentPagerAdapter asks getItem only for pages not yet held by the FragmentManager.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        int pageCount = 0;
        /**
         * Its length bounds the usable page count. getPageTitle indexes this array directly, and
         * getItem returns null for any position above 2, so pageCount must stay at most 3.
         */
        String[] titles = new String[]{"Recent Status", "WA Stickers", "No Crop Dp"};

        private StoryFragmentV2 storyFragmentV2 = null;
        private StickerFragmentV2 stickerFragmentV2 = null;
        private NoCropFragment noCropFragment = null;


        public ViewPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
            storyFragmentV2 = new StoryFragmentV2();
            stickerFragmentV2 = new StickerFragmentV2();
            noCropFragment = new NoCropFragment();
        }


        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                fragment = storyFragmentV2;
            } else if (position == 1) {
                fragment = stickerFragmentV2;
            } else if (position == 2) {
                fragment = noCropFragment;
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Back on any tab but the first switches to the first tab. super.onKeyDown is skipped there,
     * so the back key is never tracked and the following key-up does not leave the activity. On
     * the first tab back behaves normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //handle your back button here
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pager.getCurrentItem() != 0) {
                pager.setCurrentItem(0);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishing happens only through the positive button. The negative button opens more apps and
     * leaves the activity running.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(getResources().getString(R.string.exit_prompt_title))
                .setPositiveButton(getResources().getString(R.string.exit_prompt_Exit),
                        (dialog, which) -> finish())
                .setNegativeButton(getResources().getString(R.string.exit_prompt_MoreApp),
                        (dialog, which) -> {
                            new Utils().moreApps(MainActivityV2.this);
                            dialog.dismiss();
                        });

        builder.setCancelable(true);
        builder.show();
    }


    /**
     * Calling this replaces the activity's shared click listener on all six slots with per-slot
     * listeners that always read this.imagelist. That list is filled only on the Android 11 and
     * above path.
     */
    public void itemClick() {
        iv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(0)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(0)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(0)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(0)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(0)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            }
        });

        iv_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(1)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(1)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(1)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(1)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(1)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);
                    startActivity(intent);
                }
            }
        });

        iv_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(2)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(2)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(2)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(2)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(2)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);

                    startActivity(intent);
                }
            }
        });

        iv_fourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(3)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(3)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(3)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(3)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(3)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);

                    startActivity(intent);
                }
            }
        });

        iv_fifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(4)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(4)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(4)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(4)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(4)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);

                    startActivity(intent);
                }
            }
        });

        iv_sixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(MainActivityV2.this, false);
                System.out.println("my log on click 1" + imagelist.size());
                if (((DocumentFile) imagelist.get(5)).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(((DocumentFile) imagelist.get(5)).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float d = ((DocumentFile) imagelist.get(5)).getParentFile().lastModified();
                    Intent intent = new Intent(getApplicationContext(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(((DocumentFile) imagelist.get(5)).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(((DocumentFile) imagelist.get(5)).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", d);

                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ChatService is started when it is not running. MediaDetectorService is checked only when
        // ChatService already runs. startService on a running service just delivers another start
        // command, so the repeated start from onCreate is harmless.
        if (!isMyServiceRunning(ChatService.class)) {
            startService(new Intent(this, ChatService.class));
        } else if (!isMyServiceRunning(MediaDetectorService.class)) {
            startService(new Intent(this, MediaDetectorService.class));
        }
    }

    /**
     * The secure setting holds the enabled notification listeners as flattened "package/class"
     * component names joined by ':'. A null value means none are enabled.
     */
    public boolean isNotificationAccessGranted() {
        ComponentName cn = new ComponentName(this, ChatService.class);
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        return (flat != null && flat.contains(cn.flattenToString()));
    }

    private void notificationPermission() {

        if (!isNotificationAccessGranted()) {
            askNotificationPermission(SETTINGS_RESULT);
        } else {
            // Once listener access is granted, the chat screen opens directly and no settings
            // screen is shown.
            startActivity(new Intent(MainActivityV2.this, ChatActivity.class));
        }
    }

    public void askNotificationPermission(int requestCode) {
        if (Build.VERSION.SDK_INT >= 19) {
            // Started for a result with SETTINGS_RESULT so the broadcast receiver can close this
            // settings screen through finishActivity.
            startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), requestCode);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), requestCode);
        }
    }

}
