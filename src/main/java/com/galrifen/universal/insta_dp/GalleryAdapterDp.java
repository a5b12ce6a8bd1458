/*
 * Shows saved pictures in a sectioned grid, one section per day. The constructor's map turns a
 * section index into a list of MediaData. Each section's header shows the date of its first entry,
 * and each item cell loads its file from its path. Tapping an item opens the image editor for that
 * file. The map is read directly on every count, bind and click, so it must not change without the
 * adapter being refreshed. MainVH keeps a back-reference to the adapter so its click handler can
 * reach the map and the context.
 */
package com.galrifen.universal.insta_dp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.CamScannerUtils;
import com.galrifen.universal.gallery.MediaData;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import version2.activity.EditImageActivity;

public class GalleryAdapterDp extends SectionedRecyclerViewAdapter<GalleryAdapterDp.MainVH> {

    /**
     * Keys must run from 0 to getSectionCount()-1, because sections are looked up by index rather
     * than iterated.
     */
    private HashMap<Integer, List<MediaData>> mGalleryList;
    private Context mContext;

    public GalleryAdapterDp(HashMap<Integer,List<MediaData>> mGalleryList, Context mContext) {
        this.mGalleryList = mGalleryList;
        this.mContext = mContext;
        System.out.println("my own gallery item "+mGalleryList.size());

    }

    @Override
    public int getItemCount(int section) {
        return mGalleryList.get(section).size();
    }

    @Override
    public int getSectionCount() {
        return mGalleryList.size();
    }



    @Override
    public GalleryAdapterDp.MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId;
        // -2 is the header type and -1 the item type; every other type gets the footer layout
        switch (viewType) {
            case -2:
                resId = R.layout.db_item_header;
                break;
            case -1:
                resId = R.layout.own_gallary_items;
                break;
            default:
                resId = R.layout.list_item_footer;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return new GalleryAdapterDp.MainVH(view,this, viewType);
    }

    @Override
    public void onBindViewHolder(GalleryAdapterDp.MainVH holder, int section, int offset, int absoluteOffset) {


        // A video-style thumbnail of the file is set as the cell's background, so something can
        // show behind the image view before Picasso fills its foreground.
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mGalleryList.get(section).get(offset).getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), thumb);
        drawable.setCircular(false);
        holder.image.setBackgroundDrawable(drawable);

        // Picasso then decodes the file itself, scaled to the view's bounds and center-cropped.
        RequestCreator requestImage = Picasso.get().load(new File(mGalleryList.get(section).get(offset).getPath()));
        requestImage.fit();
        requestImage.centerCrop();
        requestImage.into(holder.image);

        // Selection is not used on this screen, so the item layout's checkbox is hidden.
        holder.checkbox.setVisibility(View.GONE);
    }



    @Override
    public void onBindHeaderViewHolder(GalleryAdapterDp.MainVH holder, int section, boolean expanded) {
        holder.title.setTextColor(mContext.getResources().getColor(android.R.color.white));
        // get(0) needs a non-empty section. The activity turns off headers for empty sections, so
        // this is not reached for them.
        holder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));

    }

    /**
     * Footers are inflated from the footer layout but carry no data.
     */
    @Override
    public void onBindFooterViewHolder(GalleryAdapterDp.MainVH holder, int section) {

    }


    /**
     * One holder type serves header, item and footer rows. Views missing from a row's layout come
     * back null from findViewById, so each bind method touches only the views its row type has.
     */
    public static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView image;
        public final CheckBox checkbox;
        public final GalleryAdapterDp adapter;


        public MainVH(View itemView, GalleryAdapterDp adapter, int viewType) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.galleryImage);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);

            this.adapter = adapter;
            // One listener covers every row type, and onClick filters out headers and footers.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (isFooter()) {
                return;
            }

            if (isHeader()) {
                System.out.println("MainVH.onClick");
                return;
            }
            try {
                System.out.println("my gallery pos in story view adapter " + getRelativePosition().relativePos());

                // The section and the position within it come from the sectioned holder. They
                // index the adapter's map to get the tapped file's path and date, which go to the
                // editor together with the page tag.
                adapter.mContext.startActivity(EditImageActivity.getNewIntent(adapter.mContext,
                        true,
                        adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath(),
                        "INSTA_DP_PAGE",
                        adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getDate(),
                        false,false));
            } catch (Exception e) {
                // Any failure here is only logged, so the tap then does nothing.
                e.printStackTrace();
            }
        }

    }
}
