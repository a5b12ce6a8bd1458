/*
 * Backs a list of saved downloads with one row per MediaData entry. When the device is online and
 * Slave.hasPurchased is false, it also inserts placeholder entries into that list, and those
 * render as native ad rows. getView picks the row type through getItemViewType, whose position
 * rule must match the insertion rule in the constructor and setList so that placeholders land
 * exactly on ad rows. File rows show a source icon, label, date and Picasso thumbnail, and open a
 * viewer or editor on tap. A long press starts a selection mode kept in boolarray, addDeleteItem
 * and each entry's isChcked flag, reported to the HomeListner and cleared by getfunction.
 */
package com.galrifen.universal.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.HomeListner;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.galrifen.universal.transparent.ShowAdsDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import org.greenrobot.eventbus.EventBus;

import recycler.adapter.holder.BaseHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import version2.activity.EditImageActivity;
import version2.activity.VideoActivity;

public class GalleryAdapter extends BaseAdapter {
    /**
     * Shared by all instances and used from getView; the pattern ends with a space, so every
     * formatted date carries a trailing blank.
     */
    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("dd/MM/yyyy ");
    /**
     * Row type ids returned by getItemViewType; BaseAdapter requires them to lie in 0 to
     * getViewTypeCount() minus 1, here 0 and 1.
     */
    private final int TYPE_VIEW_ADS = 0;
    private final int TYPE_VIEW_LIST = 1;
    /**
     * Positions of the selected rows stored as decimal strings, for example "3", so removal in the
     * checkbox listener goes by value and not by index.
     */
    public ArrayList<String> addDeleteItem;
    public boolean mLongClicked;
    public List<MediaData> mGalleryList;
    private Context mContext;
    private final HomeListner homeListner;
    private LayoutInflater inflater;
    private Picasso picassoInstance;
    private VideoRequestHandler videoRequestHandler;
    /**
     * Selection-mode flag: while true, taps open nothing and every file row shows its checkbox.
     */
    private boolean isLongPress;
    private int mLongPosition;
    /**
     * path is set only by the delete dialog; file is reassigned on every getView call and read
     * only within that call.
     */
    private File path, file;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Checked state per list position, sized after placeholder insertion so its indices match
     * mGalleryList; setList replaces it.
     */
    public boolean[] boolarray;

    /**
     * The given list is changed in place: placeholders are inserted into it before boolarray is
     * sized from its new length.
     */
    public GalleryAdapter(List<MediaData> mGalleryList, Context mContext,HomeListner homeListner) {
        this.mContext = mContext;
        this.homeListner = homeListner;
        inflater = LayoutInflater.from(mContext);
        this.mGalleryList = mGalleryList;
        if (Utils.isNetworkConnected(this.mContext) && !Slave.hasPurchased(this.mContext)) {
            // The loop bound grows with each insertion, so later slots keep being checked. For
            // example, 20 entries become 22, with placeholders at 1 and 16; 8 is skipped because
            // the test needs i > 8.
            for (int i = 0; i < this.mGalleryList.size(); i++) {
                if (i == 1) {
                    this.mGalleryList.add(i, getDummyApp());
                } else if (i % 8 == 0 && i > 8) {
                    this.mGalleryList.add(i, getDummyApp());
                }
            }
        }
        // Must follow the insertion loop, or ad positions near the end would index past the array
        // in getView.
        boolarray = new boolean[this.mGalleryList.size()];
        addDeleteItem = new ArrayList<>();
        System.out.println("my own gallery item " + mGalleryList.size());
        videoRequestHandler = new VideoRequestHandler();
        // A separate Picasso instance with VideoRequestHandler added, so paths prefixed with
        // VideoRequestHandler.SCHEME_VIDEO can yield video thumbnails; jpg rows use the shared
        // Picasso.get() instead.
        Picasso.Builder builder = new Picasso.Builder(mContext.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        this.picassoInstance = builder.build();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    /**
     * Asks for confirmation first; only the positive button deletes the file at path, shows a
     * toast, posts a SimpleEvent with a fixed code on the default EventBus and redraws the list.
     */
    private void deleteImage(String path, int position) {
        System.out.println("gallery shareswwww " + path + " " + position);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.delete_image));
        builder.setMessage(mContext.getResources().getString(R.string.photo_delete_msg));
        // Set up the buttons
        builder.setPositiveButton(mContext.getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The parameter path shadows the field, so the qualified name is needed to store
                // the File in the field.
                GalleryAdapter.this.path = new File(path);
                GalleryAdapter.this.path.delete();
                Toast.makeText(mContext, mContext.getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new SimpleEvent(123123L));
                notifyDataSetChanged();
                dialog.cancel();
            }

        });
        builder.setNegativeButton(mContext.getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Placeholder with every field set to "demo"; its positions are typed as ads, so getView never
     * builds a File from it.
     */
    private MediaData getDummyApp() {
        MediaData mediaData = new MediaData();
        mediaData.setName("demo");
        mediaData.setDate("demo");
        mediaData.setPath("demo");
        return mediaData;
    }

    /**
     * Hides one row's checkbox and asks the list to redraw.
     */
    private void getVisibilityList(ViewHolder holder) {
        holder.checkBox.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGalleryList.size();
    }

    /**
     * Returns null and id 0 for every row, so callers must read entries from mGalleryList
     * directly.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked on every call. With ads enabled, positions 1, 16, 24, 32 and so on are ad rows,
        // the same slots the insertion loop fills.
        if (Utils.isNetworkConnected(mContext) && !Slave.hasPurchased(mContext)) {
            if (position == 1 || (position % 8 == 0 && position > 8)) {
                return TYPE_VIEW_ADS;
            } else {
                return TYPE_VIEW_LIST;
            }
        } else {
            return TYPE_VIEW_LIST;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        System.out.println("i min getview1");
        ViewHolder viewHolder;
        // Both row types inflate the same layout, so a recycled view of either type can be reused;
        // which half shows is decided below by toggling rl1 and mainRL.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.saved_status_gallery_new, null);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.checkBox = convertView.findViewById(R.id.checkbox);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.galleryImage);
            viewHolder.video_name = (TextView) convertView.findViewById(R.id.video_name);
            viewHolder.video_date = (TextView) convertView.findViewById(R.id.video_date);
            viewHolder.img_rel = (RelativeLayout) convertView.findViewById(R.id.img_rel);
            viewHolder.three_dot_image = (ImageView) convertView.findViewById(R.id.three_dot_image);
            viewHolder.rel_video_overlay = (RelativeLayout) convertView.findViewById(R.id.rel_video_overlay);
            viewHolder.video_bg_thub = (ImageView) convertView.findViewById(R.id.image_social_downloaded);
            viewHolder.rl1 = (RelativeLayout) convertView.findViewById(R.id.rl1);
            viewHolder.mainRL = (LinearLayout) convertView.findViewById(app.pnd.adshandler.R.id.rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewType == TYPE_VIEW_LIST) {
            viewHolder.rl1.setVisibility(View.VISIBLE);
            viewHolder.mainRL.setVisibility(View.GONE);
            // The entry path decides everything below: a path ending such as fb, insta, like, tum
            // or pin before .mp4 or .jpg picks the source icon and label.
            file = new File(mGalleryList.get(position).getPath());
            if (file.getAbsolutePath().endsWith("fb.mp4") || file.getAbsolutePath().endsWith("fb.jpg")) {
                viewHolder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fb_v2));
                // lastModified gives milliseconds since the epoch, which DATEFORMAT renders as a
                // day, month and year in the local time zone.
                String timestamp = String.valueOf(file.getAbsoluteFile().lastModified());
                if (timestamp != null) {
                    long timestampLong = Long.parseLong(timestamp);
                    long timestampLong2 = timestampLong;
                    viewHolder.video_date.setText(DATEFORMAT.format(timestampLong2));

                }
                if (file.getName().endsWith("fb.jpg"))
                    viewHolder.video_name.setText("Facebook_img");
                else
                    viewHolder.video_name.setText("Facebook_vid");
            } else if (file.getAbsolutePath().endsWith("insta.mp4") || file.getAbsolutePath().endsWith("insta.jpg")) {
                System.out.println("postion insta video " + file.getAbsoluteFile().lastModified());
                viewHolder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.instagram_v2));
                String timestamp = String.valueOf(file.getAbsoluteFile().lastModified());
                if (timestamp != null) {
                    long timestampLong = Long.parseLong(timestamp);
                    long timestampLong2 = timestampLong;
                    viewHolder.video_date.setText(DATEFORMAT.format(timestampLong2));
                }
                if (file.getName().endsWith("insta.jpg"))
                    viewHolder.video_name.setText("Insta_img");
                else
                    viewHolder.video_name.setText("Insta_vid");
            } else if (file.getAbsolutePath().endsWith("like.mp4") || file.getAbsolutePath().endsWith("like.jpg")) {
                viewHolder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_v2));
                String timestamp = String.valueOf(file.getAbsoluteFile().lastModified());
                if (timestamp != null) {
                    long timestampLong = Long.parseLong(timestamp);
                    long timestampLong2 = timestampLong;
                    viewHolder.video_date.setText(DATEFORMAT.format(timestampLong2));

                }
                if (file.getName().endsWith("like.jpg"))
                    viewHolder.video_name.setText("Like_img");
                else
                    viewHolder.video_name.setText("Like_vid");
            } else if (file.getAbsolutePath().endsWith("tum.mp4") || file.getAbsolutePath().endsWith("tum.jpg")) {
                viewHolder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tumblr_v2));
                String timestamp = String.valueOf(file.getAbsoluteFile().lastModified());
                if (timestamp != null) {
                    long timestampLong = Long.parseLong(timestamp);
                    long timestampLong2 = timestampLong;
                    viewHolder.video_date.setText(DATEFORMAT.format(timestampLong2));
                }
                if (file.getName().endsWith("tum.jpg"))
                    viewHolder.video_name.setText("Tumblr_img");
                else
                    viewHolder.video_name.setText("Tumblr_vid");
            } else if (file.getAbsolutePath().endsWith("pin.mp4") || file.getAbsolutePath().endsWith("pin.jpg")) {
                viewHolder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pinterest_v2));
                String timestamp = String.valueOf(file.getAbsoluteFile().lastModified());
                if (timestamp != null) {
                    long timestampLong = Long.parseLong(timestamp);
                    long timestampLong2 = timestampLong;
                    viewHolder.video_date.setText(DATEFORMAT.format(timestampLong2));

                }
                if (file.getName().endsWith("pin.jpg"))
                    viewHolder.video_name.setText("Pinterest_img");
                else
                    viewHolder.video_name.setText("Pinterest_vid");
            }
            // A second split by extension picks the loader: .mp4 goes through the private Picasso
            // with the video scheme and shows the play overlay, and .jpg loads the file through
            // the shared instance without fade or placeholder.
            if (file.getName().endsWith(".mp4")) {
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mGalleryList.get(position).getPath()).into(viewHolder.image);
                viewHolder.rel_video_overlay.setVisibility(View.VISIBLE);
            } else if (file.getName().endsWith(".jpg")) {
                viewHolder.rel_video_overlay.setVisibility(View.GONE);
                RequestCreator apply = Picasso.get().load(new File(mGalleryList.get(position).getPath()));
                apply.noFade();
                apply.noPlaceholder();
                apply.into(viewHolder.image);

            }

            System.out.println("my data is here dqgasdG " + mGalleryList.size());

            // Listeners are reattached on every bind so they capture the current position, not the
            // one the recycled view first showed.
            viewHolder.img_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside selection mode, .mp4 entries open VideoActivity and .jpg entries
                    // open EditImageActivity; any other ending does nothing.
                    if (!isLongPress) {
                        if (mGalleryList.get(position).getPath().endsWith(".mp4")) {
                            mContext.startActivity(VideoActivity.getNewIntent(mContext, true, mGalleryList.get(position).getDate(), mGalleryList.get(position).getPath(), "HOME_PAGE", false, false, "mapper"));
                        } else if (mGalleryList.get(position).getPath().endsWith(".jpg")) {
                            mContext.startActivity(EditImageActivity.getNewIntent(mContext, false, mGalleryList.get(position).getPath(), "HOME_PAGE", mGalleryList.get(position).getDate(), false, false));
                        }
                    }

                }
            });
            final ViewHolder finalViewHolder = viewHolder;
            // Enters selection mode and marks this row in all three selection stores, adds its
            // position only once, reports the count, and redraws so every visible row shows a
            // checkbox.
            viewHolder.img_rel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    EventBus.getDefault().post(new SimpleEvent(199371L));
                    isLongPress = true;
                    boolarray[position] = true;
                    finalViewHolder.checkBox.setChecked(true);
                    mGalleryList.get(position).isChcked = true;
                    if (!addDeleteItem.contains("" + position)) {
                        addDeleteItem.add("" + position);
                    }
                    homeListner.onItemSelected(addDeleteItem.size());
                    notifyDataSetChanged();

                    return true;
                }
            });
            // Restores the checkbox from boolarray because a recycled view still holds the
            // previous row's state.
            viewHolder.checkBox.setChecked(boolarray[position]);
            if (isLongPress)
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            else
                viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox mmCheckbox = (CheckBox) v;
                    // Keeps boolarray, the entry flag and addDeleteItem in step, then reports the
                    // new selection count to the listener.
                    boolarray[position] = mmCheckbox.isChecked();
                    mGalleryList.get(position).isChcked = mmCheckbox.isChecked();
                    if (mmCheckbox.isChecked()) {
                        addDeleteItem.add(String.valueOf(position));
                        homeListner.onItemSelected(addDeleteItem.size());
                    } else {
                        // remove(Object) drops the first string equal to this position.
                        addDeleteItem.remove(String.valueOf(position));
                        homeListner.onItemSelected(addDeleteItem.size());
                    }

                }
            });

            viewHolder.three_dot_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalleryAdapter.this.showMenu(v, mGalleryList.get(position).getPath(), position);
                }
            });
        } else {
            // Ad row: reveals the ad container and appends the view from
            // AHandler.getInstance().getNativeGrid on each bind; the cast requires mContext to be
            // an Activity.
            viewHolder.mainRL.setVisibility(View.VISIBLE);
            viewHolder.rl1.setVisibility(View.GONE);
            viewHolder.mainRL.addView(AHandler.getInstance().getNativeGrid((Activity) mContext));
        }
        return convertView;
    }

    /**
     * Sends the file Uri as EXTRA_STREAM with a store link built from the package name as text;
     * the second setType replaces text/plain, so the chooser offers targets that take images.
     */
    private static void shareImage(Activity activity, Uri path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Download this cool app from " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, path);
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Sets selection mode on or off and clears every checked flag. n equals boolarray's length as
     * long as the list changes only through setList or the constructor, since both size the array
     * from the list.
     */
    public void getfunction(boolean isLongPress) {
        this.isLongPress = isLongPress;
        int n = getCount();
        for (int i = 0; i < n; i++) {
            if (boolarray[i]) {
                boolarray[i] = false;
                mGalleryList.get(i).setChecked(false);
            }
        }
        addDeleteItem.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list and inserts placeholders into it by the same rule as the
     * constructor, then discards any selection by rebuilding boolarray and addDeleteItem.
     */
    public void setList(ArrayList<MediaData> mediaDataArrayList) {
        mGalleryList = mediaDataArrayList;
        if (Utils.isNetworkConnected(mContext) && !Slave.hasPurchased(mContext)) {
            for (int i = 0; i < mGalleryList.size(); i++) {
                if (i == 1) {
                    mGalleryList.add(i, getDummyApp());
                } else if (i % 8 == 0 && i > 8) {
                    mGalleryList.add(i, getDummyApp());
                }
            }
        }
        boolarray = new boolean[mGalleryList.size()];
        addDeleteItem = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in the inflated view's tag so getView avoids repeated
     * findViewById calls.
     */
    public static class ViewHolder {
        private TextView title;
        private CheckBox checkBox;
        private GalleryAdapter adapter;
        private ImageView image;
        private TextView video_name;
        private TextView video_date;
        private RelativeLayout img_rel;
        private ImageView three_dot_image;
        private RelativeLayout rel_video_overlay;
        private ImageView video_bg_thub;
        private RelativeLayout rl1;
        private LinearLayout mainRL;

        private ViewHolder() {
        }
    }

    /**
     * Binds the same row ids for lists built on BaseHolder; clicks on header or footer rows return
     * at once.
     */
    public static class MainVH extends BaseHolder implements View.OnClickListener {

        public final TextView title;
        public final CheckBox checkBox;
        public final GalleryAdapter adapter;
        public final ImageView image;
        public final TextView video_name;
        public final TextView video_date;
        public final RelativeLayout img_rel;
        public final ImageView three_dot_image;
        public final RelativeLayout rel_video_overlay;
        public final ImageView video_bg_thub;

        public MainVH(View itemView, GalleryAdapter adapter, int viewType) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.image = (ImageView) itemView.findViewById(R.id.galleryImage);
            this.video_name = (TextView) itemView.findViewById(R.id.video_name);
            this.video_date = (TextView) itemView.findViewById(R.id.video_date);
            this.img_rel = (RelativeLayout) itemView.findViewById(R.id.img_rel);
            this.three_dot_image = (ImageView) itemView.findViewById(R.id.three_dot_image);
            this.rel_video_overlay = (RelativeLayout) itemView.findViewById(R.id.rel_video_overlay);
            this.video_bg_thub = (ImageView) itemView.findViewById(R.id.image_social_downloaded);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (isFooter()) {
                return;
            }

            if (isHeader()) {
                return;
            }

        }
    }

    /**
     * The postion argument is used only in the log line; the menu acts on path.
     */
    private void showMenu(View v, final String path, final int postion) {
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater()
                .inflate(R.menu.gallery_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int id = item.getItemId();
                if (id == R.id.action_share) {
                    System.out.println("gallery sharesdddd " + path + " " + postion);
                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "HomeFragment_Downloaded_ListShare", id, "AN_Home_Downloaded_file_share_button");
                    // FileProvider builds a content Uri whose authority, the package name plus
                    // ".provider", must match a provider declared for the app, or getUriForFile
                    // throws.
                    shareImage((Activity) mContext, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(path)));
                }
                if (id == R.id.action_delete) {
                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics, "HomeFragmets_Downloaded_List_Delete", id, "AN_Home_Downloaded_file_delete_button");
                    // Deletion is not done here: ShowAdsDialog receives the prompt text under
                    // "dialogtext" and the file path under "pathdel".
                    Intent i = new Intent(mContext, ShowAdsDialog.class);
                    i.putExtra("dialogtext", mContext.getString(R.string.delete_prompt));
                    i.putExtra("pathdel", path);
                    mContext.startActivity(i);
                }
                // Returning true consumes every menu click, including items other than share and
                // delete.
                return true;
            }
        });
        popup.show();
    }

}
