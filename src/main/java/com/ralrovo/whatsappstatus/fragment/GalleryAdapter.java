/*
 * Adapter for a sectioned grid of media whose sections come from a map keyed by section index.
 * Each header shows its section's first item's date through CamScannerUtils.convertDate. Files
 * whose name ends in .mp4 get a thumbnail built during binding, and other files are loaded from
 * disk by Picasso. A tap on an item opens VideoActivity for .mp4 paths or ImagePreview otherwise,
 * then asks AHandler for a full-screen ad. Taps on headers and footers, and taps made while the
 * public mLongClicked flag is set, do nothing; this class never sets that flag itself.
 */
package com.ralrovo.whatsappstatus.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.developer.whatsdelete.activity.ImagePreview;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.ralrovo.whatsappstatus.helper.MediaData;
import com.ralrovo.whatsappstatus.video.VideoActivity;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class GalleryAdapter extends SectionedRecyclerViewAdapter<GalleryAdapter.MainVH> {

    /**
     * Keys must run from 0 to getSectionCount()-1, because sections are read with get(section). A
     * missing key returns null here.
     */
    public HashMap<Integer, List<MediaData>> mGalleryList;
    private Context mContext;

    public boolean mLongClicked;
    private int mLongPosition;
    private String isFromClass;

    public GalleryAdapter(HashMap<Integer, List<MediaData>> galleryListItems, Context context ,String intent_from_class) {
        this.mGalleryList = galleryListItems;
        this.mContext = context;
        this.isFromClass = intent_from_class;
        System.out.println("my own gallery item "+mGalleryList.size());

    }

    @Override
    public int getSectionCount() {
        return mGalleryList.size();
    }

    @Override
    public int getItemCount(int section) {
        return mGalleryList.get(section).size();
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section, boolean expanded) {

        // The header reads the section's first element, so it needs a non-empty list for any
        // section whose header is bound.
        holder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));


    }

    @Override
    public void onBindViewHolder(MainVH holder, int section, int relativePosition, int absolutePosition) {
        if (mGalleryList.get(section).get(relativePosition).getName().endsWith(".mp4")) {


            // The thumbnail is decoded synchronously on the thread that binds the row.
            Bitmap thumbImage = ThumbnailUtils.createVideoThumbnail(mGalleryList.get(section).get(relativePosition).getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(mContext.getResources(), thumbImage);
            circularBitmapDrawable.setCircular(false);
            // Holders are recycled. The pending Picasso load is cancelled and the foreground
            // cleared so that an image requested for an earlier binding cannot cover this video
            // thumbnail, which is drawn as the background.
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundDrawable(circularBitmapDrawable);

        } else {
            // The reverse case: it removes a video thumbnail background left by an earlier binding
            // of this holder before the Picasso image is loaded.
            holder.image.setBackgroundDrawable(null);
            // fit().centerCrop() scales the file to the ImageView's measured bounds and crops the
            // overflow.
            Picasso.get().load(new File(mGalleryList.get(section).get(relativePosition).getPath())).fit().centerCrop().into(holder.image);
        }
        System.out.println("my data is here dqgasdG "+mGalleryList.size());

    }

    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // VIEW_TYPE_HEADER and VIEW_TYPE_ITEM come from the sectioned base adapter. Any other
        // type, such as a footer, gets the footer layout, and footers are bound with nothing.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                layout = R.layout.db_item_header;
                break;
            case VIEW_TYPE_ITEM:
                layout = R.layout.own_gallary_items;
                break;
            default:
                layout = R.layout.list_item_footer;
        }

        final View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MainVH(v, this, viewType);
    }



    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {

    }

    /**
     * One holder class serves headers, items and footers alike. The click listener sits on the
     * whole row view, and the holder reaches back to the adapter's list, context and flags.
     */
    static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        final GalleryAdapter adapter;
        final TextView title;
        final ImageView image;

        public MainVH(View v, GalleryAdapter adapter, int viewType) {
            super(v);
            title = v.findViewById(R.id.title);
            image = v.findViewById(R.id.galleryImage);
            this.adapter = adapter;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only item rows continue past these checks.
            if (isFooter()) return;
            if (isHeader() || adapter.mLongClicked) {
                return;
            }
            System.out.println("my gallery pos in story view adapter " + getRelativePosition().relativePos());
            // The activity is chosen by the path's suffix, whereas binding tests the name's
            // suffix.
            if (adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath().endsWith(".mp4")) {

                Intent intent = new Intent(adapter.mContext, VideoActivity.class);
                // VideoActivity receives a gallery flag, the file path and the item's date as
                // extras.
                intent.putExtra("boolean_videogallery", true);
                intent.putExtra("video", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath());
                intent.putExtra("timedate", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getDate());
                adapter.mContext.startActivity(intent);


            } else {
                // This requires mContext to be an Activity. It passes the path, the date, false
                // and the caller tag given to the constructor.
                ImagePreview.start((Activity) adapter.mContext, adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath(), adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getDate(), false, adapter.isFromClass);
            }

            // The ad request follows both kinds of launch.
            AHandler.getInstance().showFullAds((Activity) adapter.mContext,false);

        }

    }

}
