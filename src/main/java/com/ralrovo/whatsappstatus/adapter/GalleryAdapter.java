/*
 * Sectioned RecyclerView adapter that shows video thumbnails grouped by integer section, each
 * headed by the date of its first item, with a multi-select mode. Section i is read as
 * mGalleryList.get(i), so the map's keys act as section indexes. A long press starts selection
 * mode and selects that item; later taps toggle items and report the running count through
 * AdapterCallBack.getSelected. Outside selection mode, a tap shows a full-screen ad and opens
 * VideoActivity for the item. The view holder reads and writes the adapter's isLongClick, count
 * and mContext fields directly.
 */
package com.ralrovo.whatsappstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.fragment.VideoFragment;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.ralrovo.whatsappstatus.helper.MediaData;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.video.VideoActivity;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class GalleryAdapter extends SectionedRecyclerViewAdapter<GalleryAdapter.MainVH> {


    /**
     * Keys must run from 0 to size-1 because sections are fetched by index; HashMap.get returns
     * null for a missing key, and the size() call that follows would throw.
     */
    public HashMap<Integer, List<MediaData>> mGalleryList;
    private Context mContext;
    private VideoFragment homeFragment;
    /**
     * Once true, taps toggle selection instead of opening the player, and further long presses are
     * passed on to the click handler.
     */
    public boolean isLongClick = false;
    /**
     * Running number of selected items, kept by the click handlers and selectUnSelctAll and
     * reported through getSelected.
     */
    private int count = 0;
    public AdapterCallBack adapterCallBack;
    public boolean mLongClicked;
    private int mLongPosition;
    /**
     * Supplies the total item count that select-all uses as the new count.
     */
    MediaPreferences mediaPreferences;

    public GalleryAdapter(HashMap<Integer, List<MediaData>> mGalleryList, Context ctx, VideoFragment homeFragment, AdapterCallBack adapterCallBack) {
        this.mGalleryList = mGalleryList;
        this.mContext = ctx;
        this.homeFragment = homeFragment;
        this.adapterCallBack = adapterCallBack;
        this.mediaPreferences = new MediaPreferences(mContext);
        System.out.println("my own gallery item " + mGalleryList.size());
    }

    @Override
    public int getSectionCount() {
        return mGalleryList.size();
    }

    @Override
    public int getItemCount(int section) {
        System.out.println("my own gallery item001 "+mGalleryList.get(section).size());
        return mGalleryList.get(section).size();
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section, boolean expanded) {
        // Reads item 0 of the section, so a section with an empty list would throw here.
        holder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));
    }

    @Override
    public void onBindViewHolder(MainVH holder, int section, int relativePos, int absolutePos) {
        Log.d("TAG", "onBindViewHolder: " + section + "  " + relativePos);
        // Items are filled only when this holder's own view type is -1.
        if (holder.getItemViewType() == -1) {
            // relativePos indexes within the section's list; absolutePos also counts header rows,
            // so it cannot be used on that list.
            holder.bindHeaderContentView(mGalleryList.get(section).get(relativePos));
        }


    }

    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {

    }


    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("TAG", "onCreateViewHolder: " + viewType);
        int layout;
        // -2 is a section header, -1 a regular item
        switch (viewType) {
            case -2:
                layout = R.layout.db_item_header;
                break;
            case -1:
                layout = R.layout.video_gallery;
                break;
            // Any other type gets the footer layout.
            default:
                layout = R.layout.list_item_footer;
                break;
        }
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the inflated root its layout params.
        final View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MainVH(v, this, viewType);
    }

    /**
     * One holder type serves headers, items and footers; findViewById returns null for ids a
     * layout lacks, so each bind path touches only the views its layout has.
     */
    static class MainVH extends SectionedViewHolder {
        final TextView title;
        final ImageView image;
        RelativeLayout relativeLayout;
        private ImageView iv_checked;
        final CheckBox checkbox;
        final GalleryAdapter adapter;


        public MainVH(View v, final GalleryAdapter adapter, int viewType) {
            super(v);
            title = v.findViewById(R.id.title);
            image = v.findViewById(R.id.galleryImage);
            relativeLayout = v.findViewById(R.id.rl);
            checkbox = v.findViewById(R.id.checkbox);
            iv_checked = v.findViewById(R.id.iv_checked);
            this.adapter = adapter;
        }

        /**
         * Flipping the flag and notifying at the adapter position makes RecyclerView rebind this
         * row, which refreshes iv_checked.
         */
        private void updateCheckBox(MediaData data, int position) {
            data.setSelected(!data.getSelected());
            adapter.notifyItemChanged(position);
        }

        public void bindHeaderContentView(final MediaData data) {

            // Extracts a frame from the video synchronously as the background, while Picasso loads
            // into the foreground; fit() waits until the ImageView is measured.
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(data.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

            RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(adapter.mContext.getResources(), thumbnail);
            RoundedBitmapDrawable rounded = bitmapDrawable;
            rounded.setCircular(false);
            image.setBackgroundDrawable(bitmapDrawable);
            Picasso.get().load(new File(data.getPath())).fit().centerCrop().into(image);

            Log.d("TAG", "bindHeaderContentView: " + data.getSelected());
            // Both branches are needed because holders are recycled, and a reused view would
            // otherwise keep the previous item's check mark.
            if (data.getSelected())
                iv_checked.setVisibility(View.VISIBLE);
            else
                iv_checked.setVisibility(View.GONE);



            System.out.println("my data is here dqgasdG "+adapter.mGalleryList.size());
            // Acts only when selection mode is off: it turns the mode on, counts and selects this
            // item, then calls both callbacks. For example, count goes from 0 to 1 and
            // getSelected(1) fires. Returning true consumes the press so no click follows;
            // returning false once in the mode lets the tap reach the click handler.
            relativeLayout.setOnLongClickListener(view -> {
                if (!adapter.isLongClick) {
                    adapter.isLongClick = true;
                    adapter.count++;
                    updateCheckBox(data, getAdapterPosition());
                    adapter.adapterCallBack.getLongClickSelected(adapter.isLongClick, getAdapterPosition());
                    adapter.adapterCallBack.getSelected(adapter.count);
                    return true;
                } else
                    return false;
            });

            relativeLayout.setOnClickListener(view -> {
                // The count moves by one according to the state before toggling; for example,
                // tapping a selected item when count is 3 reports 2.
                if (adapter.isLongClick) {
                    if (data.getSelected()) {
                        adapter.count--;
                        updateCheckBox(data, getAdapterPosition());
                        adapter.adapterCallBack.getSelected(adapter.count);
                    } else {
                        adapter.count++;
                        updateCheckBox(data, getAdapterPosition());
                        adapter.adapterCallBack.getSelected(adapter.count);
                    }
                } else {
                    // The cast requires that the context given to the adapter is an Activity.
                    AHandler.getInstance().showFullAds((Activity) adapter.mContext, false);
                    // getRelativePosition maps the holder's adapter position back to its section
                    // and index. The extras carry the item itself, those two indexes, a flag set
                    // to true, and the item's date and path.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, VideoActivity.class)
                            .putExtra("_selected_image_path_", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()))
                            .putExtra("section", getRelativePosition().section())
                            .putExtra("relativepos", getRelativePosition().relativePos())
                            .putExtra("boolean_videogallery", true)
                            .putExtra("timedate", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getDate())
                            .putExtra("video", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath()));
                }
            });
        }


    }

    /**
     * Selecting takes the count from MediaPreferences rather than counting items, and deselecting
     * resets it to 0. The loop walks keys 0 to size-1 and sets every item's flag.
     * notifyDataSetChanged rebinds all visible check marks, but no AdapterCallBack method is
     * called.
     */
    public void selectUnSelctAll(boolean isBoolean) {
        if (isBoolean) {
            System.out.println("TestSizez.selectUnSelctAll" + mGalleryList.size());
            count = mediaPreferences.getgallerycount();
        } else {
            count = 0;
        }
        for (int i = 0; i < mGalleryList.size(); i++) {
            for (MediaData data : mGalleryList.get(i)) data.setSelected(isBoolean);
        }
        notifyDataSetChanged();

    }
}
