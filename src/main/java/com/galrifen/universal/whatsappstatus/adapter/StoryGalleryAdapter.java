/*
 * Shows saved story media grouped into sections of a sectioned RecyclerView. Each section is a
 * HashMap entry keyed by its section index, with a header that shows the date of its first item
 * and a grid of thumbnails. A tap on an item opens StoryShowCaseActivity with the item, its
 * section and relative position, then a full-screen ad. While the public mLongClicked flag is set,
 * a tap instead toggles the row's checkbox and stores the result on the item.
 */
package com.galrifen.universal.whatsappstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.CamScannerUtils;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.galrifen.universal.whatsappstatus.fragment.SavedImageStory;
import com.galrifen.universal.gallery.MediaData;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import engine.app.adshandler.AHandler;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class StoryGalleryAdapter extends SectionedRecyclerViewAdapter<StoryGalleryAdapter.MainVH> {
    private Context mContext;
    /**
     * Keys must be the integers 0 to size()-1, because section indexes are used directly as map
     * keys.
     */
    public HashMap<Integer,List<MediaData>> mGalleryList;
    private SavedImageStory homeFragment;
    public boolean mLongClicked;
    private int mLongPosition;

    public StoryGalleryAdapter(HashMap<Integer, List<MediaData>> folder_detail, Context MainActivity, SavedImageStory homeFragment) {
        this.mGalleryList=folder_detail;
        this.mContext=MainActivity;
        this.homeFragment=homeFragment;

        System.out.println("my own gallery item "+mGalleryList.size() );

    }


    @Override
    public int getItemCount(int section) {
        // A section index with no matching key gets null from the map, and the size() call then
        // throws.
        return mGalleryList.get(section).size();
    }

    @Override
    public int getSectionCount() {

        return mGalleryList.size();
    }


    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is the default for any view type outside the three handled cases.
        int layoutId = R.layout.list_item_footer;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                layoutId = R.layout.db_item_header;
                break;
            case VIEW_TYPE_ITEM:
                layoutId = R.layout.own_gallary_items;
                break;
            case VIEW_TYPE_FOOTER:
                layoutId = R.layout.list_item_footer;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MainVH(inflater.inflate(layoutId, parent, false), this, viewType);
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section, boolean expand) {
        // The header takes the date of the section's first item, so every section list must be
        // non-empty.
        holder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));
    }

    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {
    }

    @Override
    public void onBindViewHolder(final MainVH holder, final int section, int position, int type) {

        // A frame is decoded from the file path and set as the view background, under the Picasso
        // image loaded into the foreground below.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(mGalleryList.get(section).get(position).getPath(),
                MediaStore.Images.Thumbnails.MINI_KIND);

        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), thumbnail);
        roundDrawable.setCircular(false);
        holder.image.setBackgroundDrawable(roundDrawable);

        RequestCreator requestCreator = Picasso.get().load(new File(mGalleryList.get(section).get(position).getPath()));
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.image);

        System.out.println("my data is here dqgasdG "+mGalleryList.size());
        // Checked state is restored before visibility is set, so a recycled holder never shows a
        // stale tick when selection mode turns on.
        holder.checkbox.setChecked(mGalleryList.get(section).get(position).isChecked());
        if (!mLongClicked){
            holder.checkbox.setVisibility(View.GONE);
        }else {
            holder.checkbox.setVisibility(View.VISIBLE);

        }
    }

    /**
     * One holder class serves headers, items and footers, and any view id missing from the
     * inflated layout leaves that field null.
     */
    public static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView image;
        public final CheckBox checkbox;
        public final StoryGalleryAdapter adapter;


        public MainVH(View itemView, StoryGalleryAdapter adapter, int viewType) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.galleryImage);
            checkbox = itemView.findViewById(R.id.checkbox);
            this.adapter = adapter;

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {

            // Footers and headers ignore taps; only item rows react.
            if (isFooter()) {
                return;
            }

            if (!isHeader()) {

                if (!adapter.mLongClicked) {

                    System.out.println("my gallery pos in story view adapter " + getRelativePosition().relativePos());
                    // Passing the MediaData object itself as an extra means it must be
                    // Serializable or Parcelable for putExtra to accept it.
                    adapter.mContext.startActivity(new Intent(adapter.mContext, StoryShowCaseActivity.class)
                            .putExtra("_selected_image_path_", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()))
                            .putExtra("section", getRelativePosition().section())
                            .putExtra("relativepos", getRelativePosition().relativePos())
                            .putExtra("imageuri_new", Uri.parse(adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath()))
                            .putExtra("imageuri", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath()));
                    AHandler.getInstance().showFullAds((Activity) adapter.mContext, false);
                } else {
                    // performClick toggles the checkbox first, and its new state is then copied to
                    // the item at this section and relative position.
                    checkbox.performClick();
                    adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).setChecked(checkbox.isChecked());
                }
            }
        }
    }
}
