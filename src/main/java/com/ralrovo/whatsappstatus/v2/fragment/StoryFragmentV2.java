/*
 * Shows up to nine status media items from a folder the user granted through the system picker as
 * circular thumbnails, opens any of them on tap, and can save the first one as an image.
 * onCreateView binds the views, wires the handlers, and calls fetchFile when the preferences say a
 * folder was already granted. Otherwise getAllFile launches the picker, and onActivityResult
 * stores the returned tree URI, keeps the permission and then calls fetchFile. fetchFile lists the
 * tree and hands the entries to setImagelist, which fills templist and imagelist. The slot click
 * handlers and saveImage read those lists by fixed index, so they depend on setImagelist having
 * run first.
 */
package com.ralrovo.whatsappstatus.v2.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.helper.FilesHelper;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.ralrovo.whatsappstatus.video.VideoActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Registers itself as the HelperListener passed to FilesHelper. Its callback body is empty, so
 * helper results never change what this fragment shows.
 */
public class StoryFragmentV2 extends Fragment implements HelperListener {

    /**
     * Rebuilt from scratch on each fetchFile call before being passed to setImagelist.
     */
    ArrayList<DocumentFile> documentFile;
    /**
     * Slot containers; setImagelist makes slot k visible once it has an entry for it.
     */
    private RelativeLayout lin_bg_1, lin_bg_2, lin_bg_3, lin_bg_4, lin_bg_5, lin_bg_6, lin_bg_7, lin_bg_8, lin_bg_9;
    /**
     * Thumbnail views; the handler on thumbnail k opens imagelist entry k-1.
     */
    private CircleImageView main_circular1, main_circular2, main_circular3, main_circular4, main_circular5, main_circular6, main_circular7, main_circular8, main_circular9;
    /**
     * video_bg1 to video_bg9 are per-slot markers shown for .mp4 entries and hidden for .jpg
     * entries. adsbanner receives the banner view in onCreateView.
     */
    private LinearLayout adsbanner, mLinear, video_bg1, video_bg2, video_bg3, video_bg4, video_bg5, video_bg6, video_bg7, video_bg8, video_bg9;
    /**
     * Drives the thumbnails in setImagelist. It receives the same entries in the same order as
     * imagelist.
     */
    private ArrayList<DocumentFile> templist;
    /**
     * Read by the click handlers and by saveImage. Neither list is cleared here, so each
     * setImagelist call appends to what earlier calls added.
     */
    private ArrayList<DocumentFile> imagelist;
    private MediaPreferences mediaPreferences;
    private ImageView setting, removeads;
    private TextView tv_no_status;

    /**
     * Set by saveImage from the first imagelist entry and written to file when the read permission
     * is granted.
     */
    private Bitmap savedBitmap;
    private File file;
    /**
     * Path of the target file. It must be set before func runs, because func scans exactly this
     * string.
     */
    private String getpathstr;
    private TextView tv_save, tv_viewAll;
    /**
     * Request code that onActivityResult matches to recognise the picker result started by
     * getAllFile.
     */
    private static int REQUEST_ACTION_OPEN_DOCUMENT_TREE = 101;

    /**
     * The order of steps matters here. getAllView must run first because every view field is null
     * until it is bound. The two lists must exist before fetchFile, since setImagelist appends to
     * them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main, group, false);
        getAllView(view);
        // The banner view comes from the shared ad handler and is added into the bound banner
        // container.
        adsbanner.addView(AHandler.getInstance().getBannerHeader(getActivity()));
        templist = new ArrayList<DocumentFile>();
        imagelist = new ArrayList<DocumentFile>();

        mediaPreferences = new MediaPreferences(getActivity());

        // Opens the full list screen after asking the ad handler for a full-screen ad, passing no
        // extras.
        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                Intent intent = new Intent(getActivity(), StoryViewActivity.class);
                startActivity(intent);
            }
        });
        // Saving always works on imagelist entry 0; see saveImage for the empty and failure cases.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();

            }
        });


        // Any exception from building or loading the helper is swallowed, so the page still
        // finishes building without it.
        try {
            FilesHelper helper = new FilesHelper(this);
            helper.loadHelper();
        } catch (Exception e) {


        }
        // The granted status folder is listed as soon as the page opens.
        if (mediaPreferences.getFileImage()) {
            fetchFile();
        }

        // Slot 1 reads imagelist index 0. It needs at least one entry, or get throws. The path
        // suffix picks the screen: .mp4 opens VideoActivity, and anything else opens
        // StoryShowCaseActivity.
        main_circular1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                // The check runs on the decoded path part of the document URI and is
                // case-sensitive, so a name ending in .MP4 takes the image branch.
                if (imagelist.get(0).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    // The extra is a Uri rebuilt from the path alone, so it carries no content
                    // scheme or authority.
                    intent.putExtra("video", Uri.parse(imagelist.get(0).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    // The time comes from the parent folder, not from the item itself, and the
                    // long millisecond value is converted to float.
                    float dateTime = imagelist.get(0).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    // Both image extras receive the same path string.
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(0).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(0).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 2 reads index 1 and needs at least two entries. The branching matches slot 1.
        main_circular2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(1).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(1).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(1).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(1).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(1).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 3 reads index 2 and needs at least three entries. For example, with a list of two,
        // get(2) throws.
        main_circular3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(2).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(2).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(2).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(2).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(2).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 4 reads index 3 and uses the same suffix test and extras as slot 1.
        main_circular4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(3).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(3).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(3).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(3).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(3).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 5 reads index 4. An .mp4 path goes to the video screen, and any other path goes to
        // the showcase screen with the parent folder time.
        main_circular5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(4).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(4).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(4).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(4).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(4).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 6 reads index 5 and needs six entries.
        main_circular6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(5).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(5).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(5).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(5).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(5).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 7 reads index 6 and needs seven entries.
        main_circular7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(6).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(6).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(6).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(6).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(6).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 8 reads index 7 and needs eight entries.
        main_circular8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(7).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(7).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(7).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(7).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(7).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        // Slot 9 reads index 8, the last slot. A tenth or later entry has no thumbnail and no
        // handler.
        main_circular9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.getInstance().showFullAds(getActivity(), false);
                System.out.println("my log on click 1" + imagelist.size());
                if (imagelist.get(8).getUri().getPath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(8).getUri().getPath()));
                    startActivity(intent);
                } else {
                    System.out.println("my log on click 2" + imagelist.size());
                    float dateTime = imagelist.get(8).getParentFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(8).getUri().getPath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(8).getUri().getPath()).toString());
                    intent.putExtra("videodate_time", dateTime);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * Adds nothing beyond the framework call.
     */
    public void onPause() {
        super.onPause();
    }


    /**
     * Looks up every view by ID in the inflated layout. The casts assume the layout declares these
     * exact widget types, and a mismatch throws ClassCastException.
     */
    private void getAllView(View view) {
        tv_viewAll = view.findViewById(R.id.tv_viewAll);
        tv_save = view.findViewById(R.id.tv_save);
        video_bg1 = (LinearLayout) view.findViewById(R.id.video_bg1);
        video_bg2 = (LinearLayout) view.findViewById(R.id.video_bg2);
        video_bg3 = (LinearLayout) view.findViewById(R.id.video_bg3);
        video_bg4 = (LinearLayout) view.findViewById(R.id.video_bg4);
        video_bg5 = (LinearLayout) view.findViewById(R.id.video_bg5);
        video_bg6 = (LinearLayout) view.findViewById(R.id.video_bg6);
        video_bg7 = (LinearLayout) view.findViewById(R.id.video_bg7);
        video_bg8 = (LinearLayout) view.findViewById(R.id.video_bg8);
        video_bg9 = (LinearLayout) view.findViewById(R.id.video_bg9);


        lin_bg_1 = (RelativeLayout) view.findViewById(R.id.lin_bg_1);
        lin_bg_2 = (RelativeLayout) view.findViewById(R.id.lin_bg_2);
        lin_bg_3 = (RelativeLayout) view.findViewById(R.id.lin_bg_3);
        lin_bg_4 = (RelativeLayout) view.findViewById(R.id.lin_bg_4);
        lin_bg_5 = (RelativeLayout) view.findViewById(R.id.lin_bg_5);
        lin_bg_6 = (RelativeLayout) view.findViewById(R.id.lin_bg_6);
        lin_bg_7 = (RelativeLayout) view.findViewById(R.id.lin_bg_7);
        lin_bg_8 = (RelativeLayout) view.findViewById(R.id.lin_bg_8);
        lin_bg_9 = (RelativeLayout) view.findViewById(R.id.lin_bg_9);
        setting = (ImageView) view.findViewById(R.id.setting);
        removeads = (ImageView) view.findViewById(R.id.removeads);
        tv_no_status = (TextView) view.findViewById(R.id.tv_no_status);

        adsbanner = (LinearLayout) view.findViewById(R.id.adsbanner);
        mLinear = (LinearLayout) view.findViewById(R.id.mLinear);
        main_circular1 = (CircleImageView) view.findViewById(R.id.main_circular1);
        main_circular2 = (CircleImageView) view.findViewById(R.id.main_circular2);
        main_circular3 = (CircleImageView) view.findViewById(R.id.main_circular3);
        main_circular4 = (CircleImageView) view.findViewById(R.id.main_circular4);
        main_circular5 = (CircleImageView) view.findViewById(R.id.main_circular5);
        main_circular6 = (CircleImageView) view.findViewById(R.id.main_circular6);
        main_circular7 = (CircleImageView) view.findViewById(R.id.main_circular7);
        main_circular8 = (CircleImageView) view.findViewById(R.id.main_circular8);
        main_circular9 = (CircleImageView) view.findViewById(R.id.main_circular9);


    }

    private int counter = 0;

    /**
     * Returns true only when the file's last-modified time is strictly later than the current time
     * minus 24 hours. For example, with a cutoff of 12:00 the day before, a file modified at 13:00
     * that day returns true, and one modified at exactly 12:00 returns false. A missing file
     * reports 0, which is long before the cutoff, so it returns false.
     */
    private boolean is24Hour(File f) {
        Date filDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(filDate);
        cal.add(Calendar.HOUR, -24);
        // required is 24 hr old
        Date twentyFourHrsOld = cal.getTime();
        // file lastmodified date
        Date fileLastModifiedDate = new Date(f.lastModified());
        // Condition to know before or later of 2 Dates
        if (fileLastModifiedDate.after(twentyFourHrsOld)) {
            return true;
        } else {
            return false;
        }
    }


    //status count method
    private void getNewStoriesCount() {
        // Reads the plain file-system folder named in AppUtils, not the granted document tree.
        // listFiles returns null when the folder is missing or unreadable, and then nothing
        // changes.
        File filesDir = new File(AppUtils.WHATSAPP_STATUS_DIR);
        File[] galloJpgFiles = filesDir.listFiles();
        ArrayList<File> newList = new ArrayList<>();
        if (galloJpgFiles != null) {
            for (File f : galloJpgFiles) {
                if (is24Hour(f)) {
                    newList.add(f);
                }
            }
            int newLisNum = newList.size();

            if (mediaPreferences.getAppNewMediaCount() != newLisNum) {
                // only raise the stored count when more recent files are found
                if (newLisNum > mediaPreferences.getAppNewMediaCount()) {
                    // The stored count ends up equal to the new total. For example, stored 3 and
                    // found 5 gives 3 + 2 = 5. Found 2 with stored 3 leaves 3, because the outer
                    // test only passes larger totals here.
                    int oldcount = mediaPreferences.getAppNewMediaCount();
                    int newcount = newLisNum - oldcount;
                    mediaPreferences.setAppNewMediaCount(oldcount + newcount);
                }
            }
        }
    }

    /**
     * Keeps only names ending exactly in .jpg or .mp4, matched case-sensitively, and appends them
     * to both lists. Every entry must report a non-null name. The slots are filled from the kept
     * entries in order.
     */
    public void setImagelist(ArrayList<DocumentFile> filesList) {
        if (filesList != null && filesList.size() > 0) {
            for (int i = 0; i < filesList.size(); i++) {
                // Each name can match at most one of the two suffixes, so an entry is appended
                // once. A name such as photo.JPG matches neither and is skipped. getName is called
                // on each entry, so an entry with a null name throws.
                if (filesList.get(i).getName().endsWith(".jpg")) {
                    templist.add(filesList.get(i));
                    imagelist.add(filesList.get(i));
                }
                if (filesList.get(i).getName().endsWith(".mp4")) {
                    templist.add(filesList.get(i));
                    imagelist.add(filesList.get(i));
                }
            }
            Log.d("TAG", "setImagelist: checkTempList..." + "a1" + templist.size() + " " + imagelist.size());
            // An empty or null input, or one with no matching names, leaves all slots untouched.
            // Slot k shows entry k-1, for as many entries as there are slots.
            CircleImageView[] circles = {main_circular1, main_circular2, main_circular3, main_circular4, main_circular5, main_circular6, main_circular7, main_circular8, main_circular9};
            RelativeLayout[] slots = {lin_bg_1, lin_bg_2, lin_bg_3, lin_bg_4, lin_bg_5, lin_bg_6, lin_bg_7, lin_bg_8, lin_bg_9};
            LinearLayout[] videoMarks = {video_bg1, video_bg2, video_bg3, video_bg4, video_bg5, video_bg6, video_bg7, video_bg8, video_bg9};
            // The loop stops at the smaller of the list size and nine. With 12 entries, slots 1 to
            // 9 show the first nine. With 4 entries, slots 1 to 4 are set and slots 5 to 9 keep
            // whatever visibility they already had.
            for (int i = 0; i < templist.size() && i < circles.length; i++) {


                circles[i].setVisibility(View.VISIBLE);
                slots[i].setVisibility(View.VISIBLE);
                if (templist.get(i).getName().endsWith(".mp4")) {
                    videoMarks[i].setVisibility(View.VISIBLE);
                    // The thumbnail is built from the decoded URI path, treated as a file path.
                    // ThumbnailUtils returns null when it cannot read a frame from that path.
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(templist.get(i).getUri().getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), thumb);
                    dr.setCircular(true);
                    // The circular video frame is set as the view background, under the image that
                    // Picasso loads next.
                    circles[i].setBackgroundDrawable(dr);


                } else {
                    videoMarks[i].setVisibility(View.INVISIBLE);
                }
                // Runs for both kinds. Picasso loads the content URI asynchronously into the same
                // circle, so the image arrives after this method returns.
                Picasso.get().load(templist.get(i).getUri()).into(circles[i]);


            }

        }


    }


    /**
     * Builds the folder-picker intent aimed at the status folder, given as a percent-encoded
     * relative path in which %2F is a slash.
     */
    public void getAllFile() {
        System.out.println("FindPathActivity.onActivityResult " + "fileUri callingTest1111: ");
        System.out.println("FindPathActivity.onActivityResult " + "fileUri callingTest1111: ");


        StorageManager sm = (StorageManager) getActivity().getSystemService(Context.STORAGE_SERVICE);
        Intent intent = null;
        String Statuses = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        if (Build.VERSION.SDK_INT >= 30) {
            // From API 30 the intent comes from the primary storage volume, and its INITIAL_URI
            // extra is a root URI.
            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            String scheme = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
            // Replacing /root/ with /document/ and appending %3A, an encoded colon, plus the
            // relative path turns the root URI into a document URI for that folder. For example, a
            // URI ending in /root/primary becomes one ending in
            // /document/primary%3AAndroid%2Fmedia%2F and so on.
            scheme = scheme.replace("/root/", "/document/");
            scheme += "%3A" + Statuses;
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme));
            System.out.println("FindPathActivity.onActivityResult " + "fileUri0022bbb: " + Uri.parse(scheme));
        } else {
            // Before API 30 a plain tree-picker intent is used, and the bare encoded path is
            // passed as the initial location.
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(Statuses));
            System.out.println("FindPathActivity.onActivityResult " + "fileUri002aa: " + Uri.parse(Statuses));
        }
        System.out.println("FindPathActivity.onActivityResult " + "fileUri00helloooo123: " + Uri.parse(Statuses));
        // The picker result is delivered to onActivityResult with the request code 101.
        startActivityForResult(intent, REQUEST_ACTION_OPEN_DOCUMENT_TREE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_ACTION_OPEN_DOCUMENT_TREE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri fileUri = intent.getData();
                mediaPreferences.setFileImage(true);
                System.out.println("helloooo" + ".onActivityResult" + fileUri.getPath());
                System.out.println("helloooo" + ".onActivityResult" + intent.getData().toString());
                mediaPreferences.setFileUri(intent.getData().toString());

                System.out.println("FindPathActivity" + ".onActivityResult " + "getFileUri0011: " + fileUri);
                // Read and write access are both persisted for the granted tree.
                getActivity().getContentResolver().takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fetchFile();

            }
        }
    }

    /**
     * Rebuilds the entry list from the tree URI saved in the preferences. The entries are kept in
     * the order the provider returns them and then passed to setImagelist. It must not run before
     * a tree URI has been stored, since the saved string is parsed directly.
     */
    public void fetchFile() {
        documentFile = new ArrayList<>();
        String mediaName = mediaPreferences.getFileUri();
        System.out.println("FindPathActivity" + ".onActivityResult " + "getFile002check: " + mediaName);
        Uri uri = Uri.parse(mediaName);
        System.out.println("FindPathActivity" + ".onActivityResult " + "getFile003check: " + uri);
        DocumentFile documentFile2 = DocumentFile.fromTreeUri(getActivity(), uri);
        // listFiles is queried here only for the log. The loop below calls it again.
        System.out.println("FindPathActivity" + ".onActivityResult " + "getFile004chceck: " + documentFile2.listFiles().length);
        for (DocumentFile file : documentFile2.listFiles()) {
            documentFile.add(file);
            System.out.println("FindPathActivity" + ".onActivityResult " + "getFile002: " + file.getName());
            System.out.println("FindPathActivity" + ".onActivityResult " + "getFile0003: " + file.getUri());


        }
        System.out.println("FindPathActivity" + ".onActivityResult " + "getFile00004: " + documentFile.size());


        setImagelist(documentFile);

    }

    /**
     * Builds the target path as the public Documents folder, then my_gallery, then a subfolder,
     * then the current millisecond time followed by .jpg. Both branches set file and getpathstr
     * the same way and call func. The else branch only creates my_gallery first, and mkdirs
     * creates any missing parent folders.
     */
    private void saveImage() {

        String s = System.currentTimeMillis() + ".jpg";
        File wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/my_gallery/");
        System.out.println("CaseActivity" + ".saveImage00001: " + wallpaperDirectory.getAbsolutePath());

        if (wallpaperDirectory.exists()) {
            file = new File(wallpaperDirectory, "WhatsApp story/" + s);
            getpathstr = file.getPath();
            file.getParentFile().mkdirs();
            // This log calls mkdirs a second time. The folders already exist from the call above,
            // so it logs false.
            System.out.println("CaseActivity" + ".saveImage00002: " + file.getParentFile().mkdirs());
            // The scan request is issued for the target path at this point, before the bitmap has
            // been written to it.
            func();


        } else {
            wallpaperDirectory.mkdir();
            file = new File(wallpaperDirectory, "WhatsApp story/" + s);
            getpathstr = file.getPath();
            file.getParentFile().mkdirs();
            System.out.println("CaseActivity" + ".saveImage00003: " + file.getAbsolutePath());
            func();
        }

        // Only the first entry of imagelist is used; nothing is saved while it is empty.
        if (imagelist.isEmpty()) {
            return;
        }
        try {
            System.out.println("CaseActivity" + ".saveImage000050: " + imagelist.get(0).getUri().getPath());
            // BitmapFactory.decodeStream returns null when the content cannot be decoded. The
            // toString call then throws and control moves to the catch block.
            InputStream in = getActivity().getContentResolver().openInputStream(imagelist.get(0).getUri());
            savedBitmap = BitmapFactory.decodeStream(in);
            in.close();
            System.out.println("CaseActivity" + ".saveImage000080: " + savedBitmap.toString());
        } catch (Exception e) {
            System.out.println("CaseActivity" + ".saveImage000060: " + imagelist.get(0).getUri().getPath());
            System.out.println("CaseActivity" + ".saveImage0000660: " + imagelist.get(0).getParentFile().getUri().getPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            System.out.println("CaseActivity" + ".saveImage000070: " + e);
            return;
        }

        // Without read permission, the three permissions are requested under code 12345 and
        // nothing is written. The toast below runs on both branches.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Requesting the permission
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 12345);
        } else {
            FileOutputStream fOut = null;
            try {
                // Opens the target file, creating it in the subfolder prepared above.
                fOut = new FileOutputStream(file);

                // PNG is lossless and ignores the quality argument, so the stream holds PNG data
                // regardless of the .jpg name.
                savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fOut != null) {
                        fOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Shown after either branch of the permission check, whether or not a file was written.
        Toast.makeText(getActivity(), "Story saved on gallery", Toast.LENGTH_SHORT).show();

    }

    /**
     * Asks the media scanner to index the path held in getpathstr. The null MIME array lets the
     * scanner infer the type from the extension, and the callback only logs the path and the
     * resulting content URI.
     */
    private void func() {
        MediaScannerConnection.scanFile(getActivity(), new String[]{getpathstr}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }


    /**
     * Left empty, so the file list that FilesHelper may report is not used for display.
     */
    @Override
    public void onHelperFinished(ArrayList<File> filesList) {

    }


}
