/*
 * Previews the first nine .jpg and .mp4 files it is handed as circular tiles on a home screen
 * fragment, and opens a viewer when a tile is tapped. Files arrive through onHelperFinished, which
 * hands them to setImagelist. That method filters them by extension into templist and imagelist,
 * which are only changed together and in the same order, then fills tiles one to nine from
 * templist. onViewCreated must run before any files arrive, because it binds the views and creates
 * both lists. onResume repaints the first six tiles from imagelist, and each tile's click listener
 * reads the file at its own index to pick VideoActivity for .mp4 files or StoryShowCaseActivity
 * for the rest.
 */
package com.galrifen.universal.whatsappstatus.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.galrifen.universal.whatsappstatus.fragment.BaseFragment;
import com.ralrovo.whatsappstatus.listener.HelperListener;
import com.galrifen.universal.whatsappstatus.video.VideoActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Fields marked with BindView stay null until ButterKnife.bind runs in onViewCreated, so no code
 * here may touch them before that.
 */
public class MainActivity extends BaseFragment implements HelperListener {
    /**
     * The nine circular tiles are filled in index order: tile n shows the file at index n-1 of the
     * filtered lists.
     */
    @BindView(R.id.main_circular1)
    public CircleImageView main_circular1;
    @BindView(R.id.main_circular2)
    public CircleImageView main_circular2;
    @BindView(R.id.main_circular3)
    public CircleImageView main_circular3;
    @BindView(R.id.main_circular4)
    public CircleImageView main_circular4;
    @BindView(R.id.main_circular5)
    public CircleImageView main_circular5;
    @BindView(R.id.main_circular6)
    public CircleImageView main_circular6;
    @BindView(R.id.main_circular7)
    public CircleImageView main_circular7;
    @BindView(R.id.main_circular8)
    public CircleImageView main_circular8;
    @BindView(R.id.main_circular9)
    public CircleImageView main_circular9;
    /**
     * Each lin_bg container is made visible by setImagelist together with its tile, and is never
     * hidden again in this class.
     */
    @BindView(R.id.lin_bg_1)
    public RelativeLayout lin_bg_1;
    @BindView(R.id.lin_bg_2)
    public RelativeLayout lin_bg_2;
    @BindView(R.id.lin_bg_3)
    public RelativeLayout lin_bg_3;
    @BindView(R.id.lin_bg_4)
    public RelativeLayout lin_bg_4;
    @BindView(R.id.lin_bg_5)
    public RelativeLayout lin_bg_5;
    @BindView(R.id.lin_bg_6)
    public RelativeLayout lin_bg_6;
    @BindView(R.id.lin_bg_7)
    public RelativeLayout lin_bg_7;
    @BindView(R.id.lin_bg_8)
    public RelativeLayout lin_bg_8;
    @BindView(R.id.lin_bg_9)
    public RelativeLayout lin_bg_9;
    /**
     * Tapping this label opens StoryViewActivity with no extras.
     */
    @BindView(R.id.tv_viewAll)
    public TextView tv_viewAll;
    /**
     * Shown by setImagelist when files arrive but none of them end in .jpg or .mp4.
     */
    @BindView(R.id.tv_no_status)
    public TextView tv_no_status;
    /**
     * Each video_bg overlay is set VISIBLE when its tile holds an .mp4 and INVISIBLE otherwise;
     * INVISIBLE keeps its space in the layout.
     */
    @BindView(R.id.video_bg1)
    public LinearLayout video_bg1;
    @BindView(R.id.video_bg2)
    public LinearLayout video_bg2;
    @BindView(R.id.video_bg3)
    public LinearLayout video_bg3;
    @BindView(R.id.video_bg4)
    public LinearLayout video_bg4;
    @BindView(R.id.video_bg5)
    public LinearLayout video_bg5;
    @BindView(R.id.video_bg6)
    public LinearLayout video_bg6;
    @BindView(R.id.video_bg7)
    public LinearLayout video_bg7;
    @BindView(R.id.video_bg8)
    public LinearLayout video_bg8;
    @BindView(R.id.video_bg9)
    public LinearLayout video_bg9;
    /**
     * Kept files in arrival order; setImagelist fills the tiles from it, and onResume takes video
     * thumbnails from it.
     */
    private ArrayList<File> templist;
    /**
     * Gets the same files at the same positions as templist, so index i in either list names the
     * same file; click listeners and onResume read tiles from this one.
     */
    private ArrayList<File> imagelist;
    @BindView(R.id.mLinear)
    public LinearLayout mLinear;

    @BindView(R.id.removeads)
    public ImageView removeads;


    /**
     * Reports whether the file changed in the last 24 hours by moving a Calendar set to now back
     * 24 hours and comparing the file's lastModified time with that cutoff. With now at 15:00, the
     * cutoff is 15:00 the day before, so a file written at 16:00 that day gives true and one
     * written at 14:00 gives false. Date.after is strict, so a stamp exactly at the cutoff gives
     * false. A missing file reports lastModified 0, which dates to 1970 and also gives false.
     */
    private boolean is24Hour(File file) {
        Date currenttime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currenttime);
        // Calendar.add carries into the larger fields, so subtracting 24 from HOUR moves the date
        // back a full day.
        calendar.add(Calendar.HOUR, -24);
        Date ptdate = calendar.getTime();
        Date lastmodified = new Date(file.lastModified());

        if (lastmodified.after(ptdate)) {
            return true;
        } else return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates with attachToRoot false because the fragment machinery attaches the returned view
     * itself; the views are bound later, in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    /**
     * HelperListener callback with a list of files; setImagelist needs the lists and bound views
     * from onViewCreated to exist already, or it throws on the first add.
     */
    @Override
    public void onHelperFinished(ArrayList<File> items) {
        setImagelist(items);
    }

    /**
     * Repaints tiles one to six from imagelist on every resume. Only each tile's image, background
     * and visibility are set; the lin_bg containers and video_bg overlays keep whatever
     * setImagelist gave them. On the first resume after onViewCreated the list is still empty, so
     * nothing runs until files have arrived.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Each block handles one tile and runs only when the list is long enough: with three
        // files, the blocks for tiles one to three run and tiles four to six are left as they
        // were.
        if (imagelist != null && imagelist.size() > 0) {
            main_circular1.setVisibility(View.VISIBLE);
            if (imagelist.get(0).getAbsoluteFile().getName().endsWith(".mp4")) {
                // The thumbnail path comes from templist, which holds the same file as imagelist
                // at this index.
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(0).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                // The video frame is made circular and set as the view's background, behind
                // whatever Picasso places in the image itself.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);

                main_circular1.setBackgroundDrawable(drawable);
            }
            // Picasso loads in the background, so the image can appear after onResume has
            // returned.
            Picasso.get().load(imagelist.get(0).getAbsoluteFile()).into(main_circular1);
        }
        if (imagelist != null && imagelist.size() > 1) {
            main_circular2.setVisibility(View.VISIBLE);
            if (imagelist.get(1).getAbsoluteFile().getName().endsWith(".mp4")) {
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(1).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);

                main_circular2.setBackgroundDrawable(drawable);
            }
            Picasso.get().load(imagelist.get(1).getAbsoluteFile()).into(main_circular2);

        }
        if (imagelist != null && imagelist.size() > 2) {
            main_circular3.setVisibility(View.VISIBLE);
            if (imagelist.get(2).getAbsoluteFile().getName().endsWith(".mp4")) {
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(2).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);
                main_circular3.setBackgroundDrawable(drawable);
            }
            Picasso.get().load(imagelist.get(2).getAbsoluteFile()).into(main_circular3);

        }
        if (imagelist != null && imagelist.size() > 3) {
            main_circular4.setVisibility(View.VISIBLE);
            if (imagelist.get(3).getAbsoluteFile().getName().endsWith(".mp4")) {
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(3).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);
                main_circular4.setBackgroundDrawable(drawable);
            }

            Picasso.get().load(imagelist.get(3).getAbsoluteFile()).into(main_circular4);

        }
        if (imagelist != null && imagelist.size() > 4) {
            main_circular5.setVisibility(View.VISIBLE);
            if (imagelist.get(4).getAbsoluteFile().getName().endsWith(".mp4")) {
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(4).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);
                main_circular5.setBackgroundDrawable(drawable);
            }

            Picasso.get().load(imagelist.get(4).getAbsoluteFile()).into(main_circular5);

        }
        // This is the last tile repainted here; tiles seven to nine keep what setImagelist gave
        // them.
        if (imagelist != null && imagelist.size() > 5) {
            main_circular6.setVisibility(View.VISIBLE);
            if (imagelist.get(5).getAbsoluteFile().getName().endsWith(".mp4")) {
                Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(5).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                drawable.setCircular(true);
                main_circular6.setBackgroundDrawable(drawable);
            }

            Picasso.get().load(imagelist.get(5).getAbsoluteFile()).into(main_circular6);
        }
    }


    /**
     * Binds the views, installs the toolbar as the host's action bar, creates the two lists and
     * wires the click handlers of the label and the nine tiles. If the view is created again, both
     * lists are replaced with empty ones, so earlier files are dropped until setImagelist runs
     * again.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Must come before the bound fields below are used, since they are null until this call.
        ButterKnife.bind(this, rootView);
        Toolbar mToolbar = rootView.findViewById(R.id.toolbar_main);
        mToolbar.setTitle(getResources().getString(R.string.app_name));
        mToolbar.setTitleTextColor(Color.WHITE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        templist = new ArrayList<>();
        imagelist = new ArrayList<>();

        tv_viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), StoryViewActivity.class);
                startActivity(intent);
            }
        });

        main_circular1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get(0) has no size check, so this relies on the tile being tappable only once
                // imagelist holds at least one file.
                if (imagelist.get(0).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(0).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    // Only tile one also sends "videodate_time", and sends it as a float, so the
                    // receiver has to read it with getFloatExtra.
                    float timedate = imagelist.get(0).getAbsoluteFile().lastModified();
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(0).getAbsolutePath()).toString());
                    intent.putExtra("videodate_time", timedate);
                    startActivity(intent);
                }
            }
        });

        // Tiles two to nine follow the same pattern with indexes 1 to 8 but leave out
        // "videodate_time"; each reads imagelist at its own index without a size check.
        main_circular2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        main_circular3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("my log on click 3");

                if (imagelist.get(2).getAbsolutePath().endsWith(".mp4")) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("video", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    intent.putExtra("timedate", String.valueOf(imagelist.get(2).getAbsoluteFile().lastModified()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), StoryShowCaseActivity.class);
                    // The extra order differs from tile two, but the keys and values are the same,
                    // so StoryShowCaseActivity receives identical data.
                    intent.putExtra("imageuri_new", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    intent.putExtra("imageuri", Uri.parse(imagelist.get(2).getAbsolutePath()).toString());
                    startActivity(intent);
                }
            }
        });

        main_circular4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Tiles seven to nine become visible only through setImagelist, since onResume does not
        // handle them.
        main_circular7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("my log on click 6");

                // Index 6 is the seventh kept file, so a tap here needs imagelist to hold at least
                // seven files.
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

        main_circular8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        main_circular9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                System.out.println("my log on click 6");

                // Index 8 is the last tile; any kept files after the ninth have no tile in this
                // fragment.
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


    }

    // Keeps the .jpg and .mp4 files and shows the first nine of them as tiles.
    public void setImagelist(ArrayList<File> items) {
        // A null or empty argument changes nothing, not even the no-status label; that label is
        // only shown when files arrive and none of them are kept.
        if (items != null && items.size() > 0) {
            // Each file is kept when its name ends with ".jpg" or ".mp4". endsWith is
            // case-sensitive, so "a.JPG" or "b.MP4" is dropped. The lists are not cleared first,
            // so files from an earlier call stay ahead of these. For example, the input [a.jpg,
            // b.txt, c.mp4] leaves [a.jpg, c.mp4] in both lists.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getAbsoluteFile().getName().endsWith(".jpg")) {
                    this.templist.add(items.get(i));
                    imagelist.add(items.get(i));
                }
                // A name cannot end with both suffixes, so the two checks never add the same file
                // twice in one pass.
                if (items.get(i).getAbsoluteFile().getName().endsWith(".mp4")) {
                    this.templist.add(items.get(i));
                    imagelist.add(items.get(i));
                }
            }
            // Tile n is filled when templist holds more than n-1 files. In the two-file example,
            // tiles one and two are filled and tiles three to nine are left untouched.
            if (templist != null && templist.size() > 0) {
                main_circular1.setVisibility(View.VISIBLE);
                lin_bg_1.setVisibility(View.VISIBLE);
                // An .mp4 tile shows its play overlay and gets a circular video frame from
                // ThumbnailUtils as its background; any other file hides the overlay.
                if (templist.get(0).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg1.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(0).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);


                    main_circular1.setBackgroundDrawable(drawable);
                } else {
                    video_bg1.setVisibility(View.INVISIBLE);

                }

                // Picasso decodes the file into the tile itself; for a video, the background frame
                // set above is what shows around or behind it.
                Picasso.get().load(templist.get(0).getAbsoluteFile()).into(main_circular1);
            }
            if (templist != null && templist.size() > 1) {
                main_circular2.setVisibility(View.VISIBLE);
                lin_bg_2.setVisibility(View.VISIBLE);
                if (templist.get(1).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg2.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(1).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);

                    main_circular2.setBackgroundDrawable(drawable);
                } else {
                    video_bg2.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(1).getAbsoluteFile()).into(main_circular2);
            }
            if (templist != null && templist.size() > 2) {
                main_circular3.setVisibility(View.VISIBLE);
                lin_bg_3.setVisibility(View.VISIBLE);
                if (templist.get(2).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg3.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(2).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);

                    main_circular3.setBackgroundDrawable(drawable);
                } else {
                    video_bg3.setVisibility(View.INVISIBLE);

                }

                Picasso.get().load(templist.get(2).getAbsoluteFile()).into(main_circular3);

            }
            if (templist != null && templist.size() > 3) {

                main_circular4.setVisibility(View.VISIBLE);
                lin_bg_4.setVisibility(View.VISIBLE);
                if (templist.get(3).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg4.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(3).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);

                    main_circular4.setBackgroundDrawable(drawable);
                } else {
                    video_bg4.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(3).getAbsoluteFile()).into(main_circular4);
            }
            if (templist != null && templist.size() > 4) {
                main_circular5.setVisibility(View.VISIBLE);
                lin_bg_5.setVisibility(View.VISIBLE);
                if (templist.get(4).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg5.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(4).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);

                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);

                    main_circular5.setBackgroundDrawable(drawable);
                } else {
                    video_bg5.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(4).getAbsoluteFile()).into(main_circular5);
            }
            if (templist != null && templist.size() > 5) {
                main_circular6.setVisibility(View.VISIBLE);
                lin_bg_6.setVisibility(View.VISIBLE);
                if (templist.get(5).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg6.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(5).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);
                    main_circular6.setBackgroundDrawable(drawable);
                } else {
                    video_bg6.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(5).getAbsoluteFile()).into(main_circular6);
            } else if (templist.isEmpty()) {
                tv_no_status.setVisibility(View.VISIBLE);
            }
            // Tiles seven to nine are filled only here, because onResume does not repaint them.
            if (templist != null && templist.size() > 6) {
                main_circular7.setVisibility(View.VISIBLE);
                lin_bg_7.setVisibility(View.VISIBLE);
                if (templist.get(6).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg7.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(6).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);
                    main_circular7.setBackgroundDrawable(drawable);
                } else {
                    video_bg7.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(6).getAbsoluteFile()).into(main_circular7);
            } else if (templist.isEmpty()) {
                tv_no_status.setVisibility(View.VISIBLE);
            }

            if (templist != null && templist.size() > 7) {
                main_circular8.setVisibility(View.VISIBLE);
                lin_bg_8.setVisibility(View.VISIBLE);
                if (templist.get(7).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg8.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(7).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);
                    main_circular8.setBackgroundDrawable(drawable);
                } else {
                    video_bg8.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(7).getAbsoluteFile()).into(main_circular8);
            } else if (templist.isEmpty()) {
                tv_no_status.setVisibility(View.VISIBLE);
            }

            // A tenth or later kept file gets no tile, but it stays in both lists.
            if (templist != null && templist.size() > 8) {
                main_circular9.setVisibility(View.VISIBLE);
                lin_bg_9.setVisibility(View.VISIBLE);
                if (templist.get(8).getAbsoluteFile().getName().endsWith(".mp4")) {
                    video_bg9.setVisibility(View.VISIBLE);
                    Bitmap bMap = ThumbnailUtils.createVideoThumbnail(templist.get(8).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bMap);
                    drawable.setCircular(true);
                    main_circular9.setBackgroundDrawable(drawable);
                } else {
                    video_bg9.setVisibility(View.INVISIBLE);
                }

                Picasso.get().load(templist.get(8).getAbsoluteFile()).into(main_circular9);
            } else if (templist.isEmpty()) {
                tv_no_status.setVisibility(View.VISIBLE);
            }
        }

    }

}
