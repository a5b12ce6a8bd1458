/*
 * Binds a list of MediaData files to rows: each row shows a Picasso thumbnail, opens a viewer on
 * tap and offers share and delete from a popup menu. Reels paths load as plain images. .mp4 files
 * go through a separate Picasso instance that carries VideoRequestHandler, and .jpg files load
 * directly. When fromPageLaunch is "gallery", a long press starts selection mode. Selection is
 * held by position in boolarray, in each item's checked flag and in addDeleteItem, and each change
 * reports the selected count to HomeListner; getfunction clears the selection and setList replaces
 * the list with fresh state.
 */
package version2.adapter;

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
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.Utility;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.galrifen.universal.transparent.ShowAdsDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import engine.app.adshandler.AHandler;
import engine.app.ecrypt.MCrypt;

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import version2.activity.EditImageActivity;
import version2.activity.ReelsActivity;
import version2.activity.VideoActivity;

public class GalleryAdapterV2 extends BaseAdapter {

    private final int TYPE_VIEW_LIST = 1;
    private LayoutInflater inflater;
    private final HomeListner homeListner;
    public List<MediaData> mGalleryList;
    private Context mContext;
    private boolean isReels = false;
    /**
     * Positions of selected rows, stored as decimal strings; its size is the count passed to
     * onItemSelected.
     */
    public ArrayList<String> addDeleteItem;
    /**
     * Checked state per position, read back when a recycled row is bound; its length must equal
     * the list size, so a new list should go through setList rather than a direct assignment to
     * mGalleryList.
     */
    public boolean[] boolarray;
    private File file;
    /**
     * Selection mode flag: while true, every row shows its checkbox and taps do not open a viewer.
     */
    public boolean isLongPress;
    private int mLongPosition;
    private String fromPageLaunch;
    private boolean isFromStatusRecent;
    private FirebaseAnalytics mFirebaseAnalytics;

    private static final SimpleDateFormat DATEFORMAT = new SimpleDateFormat("dd/MM/yyyy ");
    private File path;

    private VideoRequestHandler videoRequestHandler;
    private Picasso picassoInstance;

    public GalleryAdapterV2(List<MediaData> mGalleryList, Context con,
                          HomeListner homeListner, boolean isFromStatusRecent,String fromPageLaunch) {
        this.mContext = con;
        this.homeListner = homeListner;
        inflater = LayoutInflater.from(mContext);
        this.mGalleryList = mGalleryList;
        this.fromPageLaunch = fromPageLaunch;
        this.isFromStatusRecent = isFromStatusRecent;
        boolarray = new boolean[mGalleryList.size()];
        addDeleteItem = new ArrayList<>();

        System.out.println("my own gallery item " + mGalleryList.size());
        videoRequestHandler = new VideoRequestHandler();
        // A private Picasso instance with the video handler registered, used only for .mp4
        // thumbnails; all other images use the shared Picasso.get() instance.
        Picasso.Builder builder = new Picasso.Builder(mContext.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override public int getViewTypeCount() {
        return 1;
    }

    @Override public int getCount() {
        return mGalleryList.size();
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public int getItemViewType(int position) {
        return TYPE_VIEW_LIST;
    }

    /**
     * Reuses convertView and its ViewHolder tag when one is given, otherwise inflates a new row.
     * Listeners are set again on every bind so that they capture the current pos and not the
     * position the recycled view last showed.
     */
    @Override public View getView(final int pos, View convertView, final ViewGroup parent) {

        View view = null;
        ViewHolder mViewHolder;

        final int viewType = getItemViewType(pos);
        System.out.println("i min getview1");


        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Inflated without a parent; the list attaches the returned view itself.
            view = inflater.inflate(R.layout.video_gallery_v2, null);

            mViewHolder.title = (TextView) view.findViewById(R.id.title);
            mViewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            mViewHolder.image = (ImageView) view.findViewById(R.id.galleryImage);
            mViewHolder.video_name = (TextView) view.findViewById(R.id.video_name);
            mViewHolder.video_date = (TextView) view.findViewById(R.id.video_date);
            mViewHolder.img_rel = (RelativeLayout) view.findViewById(R.id.img_rel);
            mViewHolder.three_dot_image = (ImageView) view.findViewById(R.id.three_dot_image);
            mViewHolder.rel_video_overlay = (RelativeLayout) view.findViewById(R.id.rel_video_overlay);
            mViewHolder.video_bg_thub = (ImageView) view.findViewById(R.id.image_social_downloaded);
            mViewHolder.rl1 = (RelativeLayout) view.findViewById(R.id.rl1);
            mViewHolder.mainRL = (LinearLayout) view.findViewById(app.pnd.adshandler.R.id.rl);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // getItemViewType always returns TYPE_VIEW_LIST, so this branch runs for every row.
        if (viewType == this.TYPE_VIEW_LIST) {

            mViewHolder.rl1.setVisibility(View.VISIBLE);
            mViewHolder.mainRL.setVisibility(View.GONE);
            file = new File(mGalleryList.get(pos).getPath());
            // The Reels check comes first, so a Reels path gets the plain image loader and the
            // video overlay whatever its extension.
            if (file.getAbsolutePath().contains("Reels")) {
                isReels = true;
                mViewHolder.rel_video_overlay.setVisibility(View.VISIBLE);
                RequestCreator mBuilder = Picasso.get().load(new File(mGalleryList.get(pos).getPath()));
                mBuilder.fit();
                mBuilder.centerCrop();
                mBuilder.into(mViewHolder.image);
            } else if (file.getName().endsWith(".mp4")) {
                // The handler's scheme prefix makes the private instance send this request to
                // VideoRequestHandler instead of reading the file as an image.
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" +
                        mGalleryList.get(pos).getPath()).into(mViewHolder.image);
                mViewHolder.rel_video_overlay.setVisibility(View.VISIBLE);
            } else if (file.getName().endsWith(".jpg")) {
                mViewHolder.rel_video_overlay.setVisibility(View.GONE);
                RequestCreator mBuilder = Picasso.get().load(new File(mGalleryList.get(pos).getPath()));
                mBuilder.fit();
                mBuilder.centerCrop();
                mBuilder.into(mViewHolder.image);
            }
            System.out.println("my data is here dqgasdG " + mGalleryList.size());

            mViewHolder.img_rel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // In selection mode a tap does nothing here; the checkbox handles selection.
                    if (!isLongPress) {

                        // decide per item, the isReels field only reflects the last bound row
                        if (new File(mGalleryList.get(pos).getPath()).getAbsolutePath().contains("Reels")) {
                            String id_delim = "Reels";
                            String path = mGalleryList.get(pos).getPath();
                            // The text after the first "Reels" in the path is decrypted to get the
                            // Reels screen's argument; for "/a/Reels/x" the id is "/x". If
                            // decryption throws, the stack trace is printed and null is passed on.
                            String[] splitarray = path.split(id_delim);
                            String id = splitarray[1];
                            String encryptedPath = null;
                            try {
                                encryptedPath =
                                        new String(new MCrypt().decrypt(id));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            mContext.startActivity(
                                    ReelsActivity.Companion.getNewIntent(mContext,
                                            encryptedPath));
                        } else {
                            if (mGalleryList.get(pos).getPath().endsWith(".mp4")) {
                                mContext.startActivity(
                                        VideoActivity.getNewIntent(mContext, false,
                                                mGalleryList.get(pos).getDate(),
                                                mGalleryList.get(pos).getPath(), "HOME_PAGE",
                                                isFromStatusRecent, true,fromPageLaunch));
                            } else if (mGalleryList.get(pos).getPath().endsWith(".jpg")) {
                                mContext.startActivity(
                                        EditImageActivity.getNewIntent(mContext, false,
                                                mGalleryList.get(pos).getPath(),fromPageLaunch,
                                                mGalleryList.get(pos).getDate(), isFromStatusRecent,
                                                true));
                            }
                        }
                        // Reached after any tap outside selection mode, whatever the file type, so
                        // each one asks for a full-screen ad.
                        AHandler.getInstance().showFullAds((Activity) mContext, false);
                    }
                }
            });
            // The long press is wired only for the gallery page; fromPageLaunch must not be null,
            // since equals is called on it.
            if (fromPageLaunch.equals("gallery")) {

                mViewHolder.img_rel.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override public boolean onLongClick(View v) {

                        // Posts a SimpleEvent with a fixed code to the default EventBus before the
                        // selection changes.
                        EventBus.getDefault().post(new SimpleEvent(199371L));

                        // A long press turns on selection mode for all rows and selects this one.
                        // notifyDataSetChanged redraws every row so the checkboxes appear.
                        // Long-pressing a row that is already selected does not append its position
                        // again, so the count sent to onItemSelected includes it once.
                        isLongPress = true;
                        boolarray[pos] = true;
                        mViewHolder.checkBox.setChecked(true);
                        mGalleryList.get(pos).isChcked = true;
                        if (!GalleryAdapterV2.this.addDeleteItem.contains(pos + "")) {
                            GalleryAdapterV2.this.addDeleteItem.add(pos + "");
                        }
                        GalleryAdapterV2.this.homeListner.onItemSelected(addDeleteItem.size());
                        notifyDataSetChanged();
                        return true;
                    }
                });
            }

            // Restores the checked state from boolarray, since a recycled row may still show
            // another item's state.
            mViewHolder.checkBox.setChecked(boolarray[pos]);

            // Visibility follows the adapter-wide mode, so once the long press calls
            // notifyDataSetChanged every bound row shows its checkbox.
            if (isLongPress) {
                mViewHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.checkBox.setVisibility(View.GONE);
            }

            mViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    CheckBox chkSelected = (CheckBox) v;
                    // All three selection stores are updated from the box's new state, then the
                    // new count is reported.
                    GalleryAdapterV2.this.boolarray[pos] = chkSelected.isChecked();

                    mGalleryList.get(pos).isChcked = chkSelected.isChecked();

                    if (chkSelected.isChecked()) {
                        GalleryAdapterV2.this.addDeleteItem.add(String.valueOf(pos));
                        GalleryAdapterV2.this.homeListner.onItemSelected(addDeleteItem.size());
                    } else {
                        // Passing a String calls remove(Object), which drops the first entry equal
                        // to that text, not the element at index pos.
                        GalleryAdapterV2.this.addDeleteItem.remove(String.valueOf(pos));
                        GalleryAdapterV2.this.homeListner.onItemSelected(addDeleteItem.size());
                    }
                }
            });
            mViewHolder.three_dot_image.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The path and position are captured at bind time for the menu.
                    showMenu(v, mGalleryList.get(pos).getPath(), pos);
                }
            });


        }
        return view;
    }

    /**
     * Asks for confirmation; on yes it deletes the file, shows a toast, posts a SimpleEvent with a
     * fixed code and redraws. The list itself is left unchanged, so the row stays until the list
     * is replaced, and "no" only closes the dialog.
     */
    private void deleteImage(final String data, final int position) {
        System.out.println("gallery shareswwww " + data + " " + position);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);

        builder.setTitle(mContext.getResources().getString(R.string.delete_image));
        builder.setMessage(mContext.getResources().getString(R.string.photo_delete_msg));
        builder.setPositiveButton(mContext.getResources().getString(app.pnd.adshandler.R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        path = new File(data);
                        path.delete();
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.image_delete),
                                Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new SimpleEvent(123123L));
                        notifyDataSetChanged();
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton(mContext.getResources().getString(app.pnd.adshandler.R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Builds a placeholder MediaData whose name, date and path are all "demo".
     */
    private MediaData getDummyApp() {

        MediaData object = new MediaData();
        object.setName("demo");
        object.setDate("demo");
        object.setPath("demo");
        return object;
    }

    /**
     * Hides one row's checkbox, then redraws all rows, which set their visibility again from
     * isLongPress.
     */
    private void getVisibilityList(ViewHolder viewHolder) {

        viewHolder.checkBox.setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private TextView title, video_name, video_date;
        private CheckBox checkBox;
        private ImageView image, three_dot_image, video_bg_thub;
        private RelativeLayout img_rel, rl1, rel_video_overlay;
        private LinearLayout mainRL;
        private GalleryAdapterV2 adapter;

        private ViewHolder() {}
    }

    /**
     * Sets selection mode to the given flag and clears every selection: flags in boolarray and on
     * the items, then addDeleteItem. The loop indexes boolarray up to getCount, so both must have
     * the same length; no count is reported to the listener here.
     */
    public void getfunction(boolean islongpress) {

        isLongPress = islongpress;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            if (boolarray[i]) {
                boolarray[i] = false;
                mGalleryList.get(i).setChecked(false);
            }
        }
        addDeleteItem.clear();
        notifyDataSetChanged();
    }

    private static void shareImage(Activity context, Uri imagePath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Download this cool app from https://play.google.com/store/apps/details?id="
                        + context.getPackageName());
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imagePath);
        context.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private void showMenu(View v, final String path, final int position) {

        PopupMenu popup = new PopupMenu(mContext, v);

        popup.getMenuInflater().inflate(R.menu.gallery_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item) {

                int id = item.getItemId();
                if (id == R.id.action_share) {
                    System.out.println("gallery sharesdddd " + path + " " + position);
                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics,
                            "HomeFragment_Downloaded_ListShare", id,
                            "AN_Home_Downloaded_file_share_button");
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app; getUriForFile throws
                    // IllegalArgumentException when the file lies outside that provider's
                    // configured paths.
                    shareImage((Activity) mContext,FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(path)));
                }

                // Delete does not remove the file here. It opens ShowAdsDialog with the prompt
                // text, the path and the launching page, and that screen takes it from there.
                if (id == R.id.action_delete) {

                    Utility.onClickButtonFirebaseAnalytics(mFirebaseAnalytics,
                            "HomeFragmets_Downloaded_List_Delete", id,
                            "AN_Home_Downloaded_file_delete_button");

                    Intent intent = new Intent(mContext, ShowAdsDialog.class);
                    intent.putExtra("dialogtext",mContext.getString(R.string.delete_prompt));
                    intent.putExtra("boolean_status_gallery",true);
                    intent.putExtra("pathdel",path);
                    intent.putExtra("from_page", fromPageLaunch);
                    mContext.startActivity(intent);
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Holder for a sectioned RecyclerView row with the same child views as ViewHolder; a click on
     * the item view comes to onClick, which returns early for footers.
     */
    public static class MainVH extends SectionedViewHolder
            implements View.OnClickListener {
        public final TextView title, video_name, video_date;
        public final CheckBox checkBox;
        public final ImageView image, three_dot_image, video_bg_thub;
        public final RelativeLayout img_rel, rel_video_overlay;
        public final GalleryAdapterV2 adapter;

        public MainVH(View v, GalleryAdapterV2 adapter, int viewType) {
            super(v);

            title = (TextView) v.findViewById(R.id.title);
            checkBox = (CheckBox) v.findViewById(R.id.checkbox);
            image = (ImageView) v.findViewById(R.id.galleryImage);
            video_name = (TextView) v.findViewById(R.id.video_name);
            video_date = (TextView) v.findViewById(R.id.video_date);
            img_rel = (RelativeLayout) v.findViewById(R.id.img_rel);
            three_dot_image = (ImageView) v.findViewById(R.id.three_dot_image);
            rel_video_overlay = (RelativeLayout) v.findViewById(R.id.rel_video_overlay);
            video_bg_thub = (ImageView) v.findViewById(R.id.image_social_downloaded);

            this.adapter = adapter;
            v.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            if (isFooter()) {
                return;
            }

            isHeader();
        }
    }


    /**
     * Swaps in a new list and resets the selection state to match its size; isLongPress keeps its
     * value.
     */
    public void setList(ArrayList<MediaData> mGalleryList) {
        this.mGalleryList = mGalleryList;
        boolarray = new boolean[mGalleryList.size()];
        addDeleteItem = new ArrayList<>();
        notifyDataSetChanged();
    }

}
