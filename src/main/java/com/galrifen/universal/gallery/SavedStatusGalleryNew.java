/*
 * Backs a list of saved media files with a BaseAdapter, mixing file rows with native ad rows. The
 * constructor and setList insert placeholder MediaData entries at index 1 and at indexes 16, 24
 * and so on when the device is online and no purchase is recorded, and getItemViewType applies the
 * same index rule to pick the ad layout. getView fills file rows with an icon, label and date
 * chosen by file-name suffix, loads a thumbnail through Picasso and wires click, long-click,
 * checkbox and menu handlers. Selection state is kept in boolarray, each MediaData's checked flag
 * and the position strings in addDeleteItem, and these move together; isLongPress switches the
 * list into selection mode until getfunction resets it.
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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.HomeListner;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.galrifen.universal.transparent.ShowAdsDialog;
import com.galrifen.universal.gallery.MediaData;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import engine.AppMapperConstant;
import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import version2.activity.EditImageActivity;
import version2.activity.VideoActivity;

/**
 * Row type 0 shows a native ad inside mainRL and type 1 shows a saved file inside rl1; both come
 * from the same inflated layout.
 */
public class SavedStatusGalleryNew extends BaseAdapter {
    /**
     * Positions of selected rows kept as decimal strings, e.g. "5"; its size is the count passed
     * to HomeListner.onItemSelected. Indexes count placeholder entries too, since they point into
     * mGalleryList after insertion.
     */
    public ArrayList<String> addDeleteItem;
    public boolean mLongClicked;
    /**
     * Shared with the caller: the constructor and setList keep the passed list and insert
     * placeholders into it, so the caller's list grows too.
     */
    public List<MediaData> mGalleryList;
    private final int TYPE_VIEW_ADS = 0;
    private final int TYPE_VIEW_LIST = 1;
    /**
     * Checked state per index, sized to mGalleryList after placeholders are added; getView reads
     * it to restore checkboxes on recycled rows.
     */
    public boolean[] boolarray;
    /**
     * Reused by each getView call for the row being bound; it holds no meaning once that call
     * returns.
     */
    private File file;
    private Context mContext;
    /**
     * True while in selection mode: checkboxes are visible on every file row and taps no longer
     * open a viewer. Set by a long press and changed by getfunction.
     */
    private boolean isLongPress;
    private LayoutInflater inflater;
    private Picasso picassoInstance;
    private int mLongPosition;
    private VideoRequestHandler videoRequestHandler;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The pattern ends with a space, so formatted dates carry a trailing blank.
     */
    final private static SimpleDateFormat DATEFORMAT = new SimpleDateFormat(
            "dd/MM/yyyy ");
    private File path;
    /**
     * Told the new selection count after each long press or checkbox change.
     */
    private final HomeListner homeListner;


    public SavedStatusGalleryNew(List<MediaData> viewList, Context context, HomeListner homeListner) {
        mContext = context;
        this.homeListner = homeListner;
        inflater = LayoutInflater.from(context);

        mGalleryList = viewList;

        // insert ad placeholders at fixed positions
        if (Utils.isNetworkConnected(mContext) && !Slave.hasPurchased(mContext)) {
            // The bound is re-read after each insert, so a 20-item list gets a placeholder at 1
            // (size 21) and at 16 (size 22); the loop then stops at 21 and index 24 is never
            // reached.
            for (int i = 0; i < mGalleryList.size(); i++) {
                if (i == 1 || (i % 8 == 0 && i > 8)) {
                    mGalleryList.add(i, getDummyApp());
                }
            }
        }
        // Sized after insertion so every index, placeholder or not, has a slot; getfunction
        // iterates up to getCount and relies on this length matching.
        boolarray = new boolean[mGalleryList.size()];
        addDeleteItem = new ArrayList<>();

        System.out.println("my own gallery item " + mGalleryList.size());
        // A private Picasso with the video handler registered is needed for the video-scheme URIs
        // built in getView; plain images use the shared Picasso.get() instead.
        videoRequestHandler = new VideoRequestHandler();
        Picasso.Builder builder = new Picasso.Builder(context.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    /**
     * Asks for confirmation before removing the file at path; postion is only logged. On yes the
     * file is deleted, a toast shown, an event with a fixed id posted on the default EventBus and
     * the list redrawn; mGalleryList itself is not changed here.
     */
    private void deleteImage(String path, int postion) {
        System.out.println("gallery shareswwww " + path + " " + postion);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
        dialogBuilder.setTitle(mContext.getResources()
                .getString(R.string.delete_image));
        dialogBuilder.setMessage(mContext.getResources().getString(
                R.string.photo_delete_msg));
        dialogBuilder.setPositiveButton(mContext.getResources().getString(app.pnd.adshandler.R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // delete selected file
                        SavedStatusGalleryNew.this.path = new File(path);
                        SavedStatusGalleryNew.this.path.delete();
                        Toast.makeText(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.image_delete),
                                Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new SimpleEvent(123123L));
                        notifyDataSetChanged();
                        dialog.cancel();
                    }
                });
        dialogBuilder.setNegativeButton(mContext.getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Placeholder entry for an ad slot; the ad branch of getView builds its row from the holder
     * and AHandler and reads none of these fields.
     */
    private MediaData getDummyApp() {
        MediaData mediaData = new MediaData();
        mediaData.setName("demo");
        mediaData.setDate("demo");
        mediaData.setPath("demo");
        return mediaData;
    }

    /**
     * Returns no item and id 0 for every row; row data is read straight from mGalleryList by
     * index.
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
    public int getCount() {
        return mGalleryList.size();
    }

    /**
     * Same rule as the insertion loop: 0 (ad) for index 1 and multiples of 8 above 8, e.g. 16 and
     * 24, else 1. Network and purchase state are checked on each call, so when offline or
     * purchased every row is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (Utils.isNetworkConnected(mContext) && !Slave.hasPurchased(mContext)) {
            if (position == 1 || (position % 8 == 0 && position > 8)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }


    /**
     * Two layouts, ad and file, so ListView keeps separate recycle pools and convertView comes
     * from a row of the same type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        System.out.println("i min getview1");

        ViewHolder holder = null;
        View rowView = null;
        // A new row is inflated without a parent and its views cached in a ViewHolder tag; a
        // recycled row reuses that tag, so every field below must be reset for the new position.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.saved_status_gallery_new, null);
            holder.title = (TextView) rowView.findViewById(R.id.title);
            holder.checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
            holder.image = (ImageView) rowView.findViewById(R.id.galleryImage);
            holder.video_name = (TextView) rowView.findViewById(R.id.video_name);
            holder.video_date = (TextView) rowView.findViewById(R.id.video_date);
            holder.img_rel = (RelativeLayout) rowView.findViewById(R.id.img_rel);
            holder.three_dot_image = (ImageView) rowView.findViewById(R.id.three_dot_image);
            holder.rel_video_overlay = (RelativeLayout) rowView.findViewById(R.id.rel_video_overlay);
            holder.video_bg_thub = (ImageView) rowView.findViewById(R.id.image_social_downloaded);
            holder.rl1 = (RelativeLayout) rowView.findViewById(R.id.rl1);
            holder.mainRL = (LinearLayout) rowView.findViewById(app.pnd.adshandler.R.id.rl);

            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        if (type == 1) {
            holder.rl1.setVisibility(View.VISIBLE);
            holder.mainRL.setVisibility(View.GONE);
            file = new File(mGalleryList.get(position).getPath());
            // Source icon and label are picked by file-name suffix, checked in the order fb,
            // insta, like, tum, pin; the first matching branch sets icon, date and name.
            if (file.getAbsolutePath().endsWith("fb.mp4") || file.getAbsolutePath().endsWith("fb.jpg")) {
                holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fb_v2));
                // The last-modified time in milliseconds goes through a string and a float before
                // DateFormat.format, which accepts a Number as epoch milliseconds; a missing file
                // reports 0 and so shows the epoch date in the device time zone.
                String modifiedDate = String.valueOf(file.getAbsoluteFile().lastModified());
                if (modifiedDate != null) {
                    float number = Float.parseFloat(modifiedDate);
                    String formatted = DATEFORMAT.format(number);
                    holder.video_date.setText(formatted);
                }
                // The .jpg suffix gets the image label; the other suffix in this branch, .mp4,
                // gets the video label. The same split repeats in each source branch below.
                if (file.getName().endsWith("fb.jpg")) {
                    holder.video_name.setText("Facebook_img");
                } else {
                    holder.video_name.setText("Facebook_vid");
                }

            } else if (file.getAbsolutePath().endsWith("insta.mp4") || file.getAbsolutePath().endsWith("insta.jpg")) {
                System.out.println("postion insta video " + file.getAbsoluteFile().lastModified());
                holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.instagram_v2));
                String modifiedDate = String.valueOf(file.getAbsoluteFile().lastModified());
                if (modifiedDate != null) {
                    float number = Float.parseFloat(modifiedDate);
                    String formatted = DATEFORMAT.format(number);
                    holder.video_date.setText(formatted);
                }
                if (file.getName().endsWith("insta.jpg")) {
                    holder.video_name.setText("Insta_img");
                } else {
                    holder.video_name.setText("Insta_vid");
                }

            } else if (file.getAbsolutePath().endsWith("like.mp4") || file.getAbsolutePath().endsWith("like.jpg")) {
                holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_v2));
                String modifiedDate = String.valueOf(file.getAbsoluteFile().lastModified());
                if (modifiedDate != null) {
                    float number = Float.parseFloat(modifiedDate);
                    String formatted = DATEFORMAT.format(number);
                    holder.video_date.setText(formatted);
                }
                if (file.getName().endsWith("like.jpg")) {
                    holder.video_name.setText("Like_img");

                } else {
                    holder.video_name.setText("Like_vid");
                }
            } else if (file.getAbsolutePath().endsWith("tum.mp4") || file.getAbsolutePath().endsWith("tum.jpg")) {
                holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tumblr_v2));
                String modifiedDate = String.valueOf(file.getAbsoluteFile().lastModified());
                if (modifiedDate != null) {
                    float number = Float.parseFloat(modifiedDate);
                    String formatted = DATEFORMAT.format(number);
                    holder.video_date.setText(formatted);
                }
                if (file.getName().endsWith("tum.jpg")) {
                    holder.video_name.setText("Tumblr_img");
                } else {
                    holder.video_name.setText("Tumblr_vid");
                }
            } else if (file.getAbsolutePath().endsWith("pin.mp4") || file.getAbsolutePath().endsWith("pin.jpg")) {
                holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pinterest_v2));
                String modifiedDate = String.valueOf(file.getAbsoluteFile().lastModified());
                if (modifiedDate != null) {
                    float number = Float.parseFloat(modifiedDate);
                    String formatted = DATEFORMAT.format(number);
                    holder.video_date.setText(formatted);
                }
                if (file.getName().endsWith("pin.jpg")) {
                    holder.video_name.setText("Pinterest_img");
                } else {
                    holder.video_name.setText("Pinterest_vid");
                }
            }

            // isImage is true for .mp4 files: these go through the custom Picasso with the video
            // scheme prefix so VideoRequestHandler supplies the picture, and the play overlay is
            // shown.
            boolean isImage = file.getName().endsWith(".mp4");
            if (isImage) {
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mGalleryList.get(position).getPath())
                        .into(holder.image);
                holder.rel_video_overlay.setVisibility(View.VISIBLE);
            } else {

                // .jpg files load from disk with fit and centerCrop and hide the play overlay; a
                // file with neither suffix gets no new image.
                boolean isImag = file.getName().endsWith(".jpg");
                if (isImag) {
                    holder.rel_video_overlay.setVisibility(View.GONE);
                    RequestCreator r = Picasso.get().load(new File(mGalleryList.get(position).getPath()));
                    r.fit();
                    r.centerCrop();
                    r.into(holder.image);
                }
            }

            System.out.println("my data is here dqgasdG " + mGalleryList.size());
            // Listeners are re-created on each bind so they capture the current position; a tap
            // outside selection mode opens VideoActivity for .mp4 or EditImageActivity for .jpg,
            // and does nothing in selection mode.
            holder.img_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLongPress) {
                        if (mGalleryList.get(position).getPath().endsWith(".mp4")) {
                            AppMapperConstant.getInstance();
                            mContext.startActivity(VideoActivity.
                                    getNewIntent(mContext, true, mGalleryList.get(position).getDate(),
                                            mGalleryList.get(position).getPath(), "HOME_PAGE",
                                            false,
                                            false,
                                            "mapper"));
                        } else if (mGalleryList.get(position).getPath().endsWith(".jpg")) {
                            mContext.startActivity(EditImageActivity
                                    .getNewIntent(mContext, false,
                                            mGalleryList.get(position).getPath(),
                                            "HOME_PAGE", mGalleryList.get(position).getDate(),
                                            false,
                                            false));
                        }
                    }
                }
            });

            // Captured as final so the long-press listener can tick this row's checkbox directly.
            final ViewHolder selectedHolder = holder;
            // A long press enters selection mode: it posts an event with a fixed id, marks this
            // index in all three selection stores, adds its position only once, reports the count
            // and redraws so every row shows its checkbox. Returning true consumes the press so
            // the click listener does not also fire.
            holder.img_rel.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    EventBus.getDefault().post(new SimpleEvent(199371L));
                    isLongPress = true;
                    boolarray[position] = true;
                    selectedHolder.checkBox.setChecked(true);
                    mGalleryList.get(position).isChcked = true;
                    String item = position + "";
                    if (!addDeleteItem.contains(item)) {
                        addDeleteItem.add(item);
                    }
                    homeListner.onItemSelected(addDeleteItem.size());
                    notifyDataSetChanged();
                    return true;
                }
            });
            // Checked state and checkbox visibility come from adapter state, not the recycled
            // view, so rows scrolled back in show the right selection.
            holder.checkBox.setChecked(boolarray[position]);
            if (isLongPress) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
            // Checking adds the position without the long press's duplicate test; unchecking
            // removes one matching string via equals. Both report the new size to homeListner
            // without a redraw.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox cb = (CheckBox) view;
                    boolarray[position] = cb.isChecked();
                    mGalleryList.get(position).isChcked = cb.isChecked();
                    if (cb.isChecked()) {
                        addDeleteItem.add(String.valueOf(position));
                        homeListner.onItemSelected(addDeleteItem.size());
                    } else {
                        addDeleteItem.remove(String.valueOf(position));
                        homeListner.onItemSelected(addDeleteItem.size());
                    }
                }
            });

            // Opens the share and delete menu for this row's path and index.
            holder.three_dot_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v, mGalleryList.get(position).getPath(), position);
                }
            });

        } else {
            // Ad rows hide the file content and add a native grid ad view from AHandler into
            // mainRL; mContext must be an Activity or the cast throws ClassCastException.
            holder.mainRL.setVisibility(View.VISIBLE);
            holder.rl1.setVisibility(View.GONE);
            Activity activity = (Activity) mContext;
            View nativeGridAds = AHandler.getInstance().
                    getNativeGrid(activity);
            holder.mainRL.addView(nativeGridAds);
        }

        return rowView;
    }


    /**
     * Hides one row's checkbox and redraws the whole list.
     */
    private void getVisibilityList(ViewHolder holder) {
        holder.checkBox.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    /**
     * Sets selection mode to b and clears every selection: checked flags in boolarray and
     * MediaData, then addDeleteItem, then redraws. Iterates up to getCount, which equals
     * boolarray's length as long as the list has not grown since the last constructor or setList
     * call.
     */
    public void getfunction(boolean b) {
        isLongPress = b;
        int count = getCount();
        for (int i = 0; i < count; i++) {
            if (true == boolarray[i]) {
                boolarray[i] = false;
                mGalleryList.get(i).setChecked(false);
            }
        }
        addDeleteItem.clear();
        notifyDataSetChanged();
    }

    private static void shareImage(Activity activity, Uri path) {
        Intent sendMail = new Intent(Intent.ACTION_SEND);
        sendMail.setType("text/plain");
        sendMail.putExtra(Intent.EXTRA_TEXT,
                "Download this cool app from https://play.google.com/store/apps/details?id="
                        + activity.getPackageName());
        sendMail.setType("image/*");
        sendMail.putExtra(Intent.EXTRA_STREAM, path);
        activity.startActivity(Intent.createChooser(sendMail, "Share"));
    }

    /**
     * Menu actions use the path and index captured when the row was bound. Share turns the path
     * into a content URI through FileProvider with authority package name plus ".provider", which
     * throws unless a provider is declared for that authority; delete logs an analytics event and
     * hands the path to ShowAdsDialog rather than deleting here.
     */
    private void showMenu(View v, final String path, final int postion) {
        // these are the menu items
        PopupMenu popupMenu = new PopupMenu(mContext, v);
        popupMenu.getMenuInflater().inflate(R.menu.gallery_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_share: {
                        System.out.println("gallery sharesdddd " + path + " " + postion);
                        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics,
                                "HomeFragment_Downloaded_ListShare", item.getItemId(), "AN_Home_Downloaded_file_share_button");
                        shareImage((Activity) mContext, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(path)));
                        break;
                    }
                    // Last case, so there is nothing to fall through to; every menu item is
                    // reported as handled by returning true.
                    case R.id.action_delete: {
                        Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics,
                                "HomeFragmets_Downloaded_List_Delete", item.getItemId(), "AN_Home_Downloaded_file_delete_button");
                        Intent in = new Intent(mContext, ShowAdsDialog.class);
                        in.putExtra("dialogtext", mContext.getString(R.string.delete_prompt));
                        in.putExtra("pathdel", path);
                        mContext.startActivity(in);
                    }
                }

                    return true;
                }
        });
        popupMenu.show();
    }

    /**
     * Replaces the list and repeats the constructor's placeholder insertion, then discards all
     * selection state by reallocating boolarray and addDeleteItem. isLongPress keeps its current
     * value.
     */
    public void setList(ArrayList<MediaData> list) {
        mGalleryList = list;
        if (Utils.isNetworkConnected(mContext) && !Slave.hasPurchased(mContext)) {
            for (int i = 0; i < mGalleryList.size(); i++) {
                if (i == 1 || (i % 8 == 0 && i > 8)) {
                    mGalleryList.add(i, getDummyApp());
                }
            }
        }
        boolarray = new boolean[mGalleryList.size()];
        addDeleteItem = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Holder for a sectioned RecyclerView: caches the same row views as ViewHolder and registers
     * itself as the row's click listener. Its onClick returns early for footers and does nothing
     * for other rows.
     */
    public static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        public final SavedStatusGalleryNew adapter;
        public final TextView title;
        public final CheckBox checkBox;
        public final ImageView image;
        public final TextView video_name;
        public final TextView video_date;
        public final RelativeLayout img_rel;
        public final ImageView three_dot_image;
        public final RelativeLayout rel_video_overlay;
        public final ImageView video_bg_thub;

        public MainVH(View itemView, SavedStatusGalleryNew adapter, int viewType) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            image = (ImageView) itemView.findViewById(R.id.galleryImage);
            video_name = (TextView) itemView.findViewById(R.id.video_name);
            video_date = (TextView) itemView.findViewById(R.id.video_date);
            img_rel = (RelativeLayout) itemView.findViewById(R.id.img_rel);
            three_dot_image = (ImageView) itemView.findViewById(R.id.three_dot_image);
            rel_video_overlay = (RelativeLayout) itemView.findViewById(R.id.rel_video_overlay);
            video_bg_thub = (ImageView) itemView.findViewById(R.id.image_social_downloaded);

            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (isFooter()) return;
            if (!isHeader()) {

            }
        }
    }

    /**
     * Cache of one row's views stored in its tag; rl1 holds the file content and mainRL the ad
     * container, and getView shows exactly one of them per row.
     */
    public static class ViewHolder {
        private SavedStatusGalleryNew adapter;
        private TextView title;
        private CheckBox checkBox;
        private ImageView image;
        private TextView video_name;
        private TextView video_date;
        private RelativeLayout img_rel;
        private ImageView three_dot_image;
        private RelativeLayout rel_video_overlay;
        private ImageView video_bg_thub;
        private RelativeLayout rl1;
        private LinearLayout mainRL;

        private ViewHolder() {}
    }
}
