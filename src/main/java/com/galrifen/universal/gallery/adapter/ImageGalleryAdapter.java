/*
 * Shows saved media files in sections, each with a date header, a grid of thumbnails and an
 * optional checkbox selection mode. The map's integer keys serve directly as section indices, and
 * the first item of each section dates its header. Binding an item draws a video-frame thumbnail
 * as the background, overlays a source badge chosen by filename suffix, and loads the file itself
 * through Picasso on top. A click opens EditImageActivity for that item, or, while mLongClicked is
 * set, toggles its checkbox and stores the state on the MediaData. Changing mLongClicked shows or
 * hides checkboxes only when rows are bound again.
 */
package com.galrifen.universal.gallery.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.CamScannerUtils;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.gallery.SavedImageAll;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import version2.activity.EditImageActivity;

public class ImageGalleryAdapter extends SectionedRecyclerViewAdapter<ImageGalleryAdapter.MainVH> {


    /**
     * Keyed by section index, so keys are expected to run from 0 to size-1, and each list needs at
     * least one item for its header.
     */
    public HashMap<Integer, List<MediaData>> mGalleryList;
    /**
     * Selection mode, read at bind time for checkbox visibility and at click time to choose
     * between opening and toggling.
     */
    public boolean mLongClicked;
    private SavedImageAll homeFragment;
    private Context mContext;
    private File file;
    private int mLongPosition;

    public ImageGalleryAdapter(HashMap<Integer, List<MediaData>> galleryList, Context context, SavedImageAll homeFragment) {
        mGalleryList = galleryList;
        this.mContext = context;
        this.homeFragment = homeFragment;
        System.out.println("my own gallery item " + mGalleryList.size());
    }


    @Override
    public int getItemCount(int section) {
        // The section number is used directly as a map key rather than a position in some ordered
        // list.
        return mGalleryList.get(section).size();
    }

    @Override
    public int getSectionCount() {
        return mGalleryList.size();
    }

    /**
     * Header, item and footer all use MainVH, so fields for views missing from a layout are null.
     */
    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // -2 is a header, -1 an item, anything else a footer
        return new MainVH(LayoutInflater.from(parent.getContext())
                .inflate(viewType == -2 ? R.layout.db_item_header : viewType == -1 ? R.layout.own_gallary_items : R.layout.list_item_footer, parent, false), ImageGalleryAdapter.this, viewType);
    }

    @Override
    public void onBindHeaderViewHolder(final MainVH holder, final int section, boolean expanded) {
        // Each section's header shows the converted date of its first item.
        holder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));
    }

    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {

    }

    @Override
    public void onBindViewHolder(final MainVH holder, final int section, int relativePosition, final int absolutePosition) {

        // The path is decoded as a video frame and set as the background, beneath the image that
        // Picasso loads into the same view.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(mGalleryList.get(section).get(relativePosition).getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), bitmap);
        drawable.setCircular(false);
        holder.image.setBackgroundDrawable(drawable);
        file = new File(mGalleryList.get(section).get(relativePosition).getPath());
        // The badge is chosen by suffix; for example, a path ending in "insta.jpg" gets the
        // Instagram badge.
        if (file.getAbsolutePath().endsWith("fb.jpg")) {
            System.out.println("postion fb video " + section);
            holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fb_v2));
        } else if (file.getAbsolutePath().endsWith("insta.jpg")) {
            System.out.println("postion insta video " + section);
            holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.instagram_v2));
        } else if (file.getAbsolutePath().endsWith("like.jpg")) {
            System.out.println("postion like video " + section);
            holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.like_v2));
        } else if (file.getAbsolutePath().endsWith("tum.jpg")) {
            System.out.println("postion tim video " + section);
            holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tumblr_v2));
        } else if (file.getAbsolutePath().endsWith("pin.jpg")) {
            holder.video_bg_thub.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pinterest_v2));
            System.out.println("postion pin video " + section);
        }
        // The file is loaded again by Picasso as the view's foreground image, scaled to fit and
        // center-cropped.
        RequestCreator requestCreator = Picasso.get().load(new File(mGalleryList.get(section).get(relativePosition).getPath()));
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.image);
        System.out.println("my data is here dqgasdG " + mGalleryList.size());
        // The checkbox state comes from the MediaData, so a selection survives recycling.
        holder.checkbox.setChecked(mGalleryList.get(section).get(relativePosition).isChecked());

        if (!mLongClicked) {
            holder.checkbox.setVisibility(View.GONE);
        } else {
            holder.checkbox.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One holder class serves headers, items and footers, and isHeader and isFooter tell them
     * apart on click.
     */
    public static class MainVH extends SectionedViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView video_bg_thub;
        public final CheckBox checkbox;
        public final ImageView image;
        public final ImageGalleryAdapter adapter;

        public MainVH(View itemView, ImageGalleryAdapter adapter, int viewType) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.image = itemView.findViewById(R.id.galleryImage);
            this.video_bg_thub = itemView.findViewById(R.id.video_bg_thub);
            this.checkbox = itemView.findViewById(R.id.checkbox);

            this.adapter = adapter;

            // The whole row is the click target, including for headers and footers, which onClick
            // then ignores.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (isFooter()) {

                return;
            }

            if (!isHeader()) {
                // Outside selection mode, the MediaData object itself is sent as an extra along
                // with its section, relative position and path. That putExtra overload requires
                // MediaData to be Serializable or Parcelable.
                if (!adapter.mLongClicked) {
                    System.out.println("my gallery pos in story view adapter " + getRelativePosition().relativePos());
                    adapter.mContext.startActivity(new Intent(adapter.mContext, EditImageActivity.class)
                            .putExtra("_selected_image_path_", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()))
                            .putExtra("section", getRelativePosition().section())
                            .putExtra("relativepos", getRelativePosition().relativePos())
                            .putExtra("edit_image", adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath()));

                } else {
                    // performClick toggles the checkbox first, and its new state is then copied to
                    // the MediaData that onBindViewHolder reads back.
                    checkbox.performClick();
                    adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).setChecked(checkbox.isChecked());
                }
            }

        }
    }
}
