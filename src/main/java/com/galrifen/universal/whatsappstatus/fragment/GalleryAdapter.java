/*
 * Shows videos as a sectioned grid: the map passed in holds one MediaData list per section, and
 * each section gets a date header followed by thumbnail items. Thumbnails load through a private
 * Picasso instance that has a VideoRequestHandler registered. Tapping an item either opens
 * VideoActivity with the item's data and then asks AHandler for a full-screen ad, or, while
 * mLongClicked is true, toggles the item's checkbox and writes that state back into its MediaData.
 */
package com.galrifen.universal.whatsappstatus.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.ralrovo.whatsappstatus.helper.CamScannerUtils;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import engine.app.adshandler.AHandler;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import version2.activity.VideoActivity;

public class GalleryAdapter
        extends SectionedRecyclerViewAdapter<GalleryAdapter.MainVH> {

    /**
     * Read by index as well as for its size, so keys must run from 0 to size minus one with no
     * gaps; a missing key makes get(i) return null and the size call fail.
     */
    public HashMap<Integer, List<MediaData>> mGalleryList;

    private VideoFragment homeFragment;
    private Context mContext;

    /**
     * When true, item checkboxes are visible and a tap toggles selection instead of opening the
     * player; it is read on each bind, so rows change only when rebound.
     */
    public boolean mLongClicked;
    private int mLongPosition;
    public MediaPreferences mediaPreferences;
    private Picasso picassoInstance;
    private VideoRequestHandler videoRequestHandler;

    public GalleryAdapter(HashMap<Integer, List<MediaData>> list, Context context, VideoFragment fragment) {

        mGalleryList = list;
        mContext = context;
        homeFragment = fragment;
        mediaPreferences = new MediaPreferences(mContext);
        videoRequestHandler = new VideoRequestHandler();

        // Built from the application context, so Picasso holds that context rather than the one
        // passed in; the request handler has to be added to the builder before build().
        Picasso.Builder builder = new Picasso.Builder(context.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);

        picassoInstance = builder.build();
        System.out.println("my own gallery item "+mGalleryList.size());
    }

    @Override
    public int getItemCount(int i) {
        return mGalleryList.get(i).size();
    }

    @Override
    public int getSectionCount() {
        return mGalleryList.size();
    }

    @Override
    public void onBindHeaderViewHolder(MainVH viewHolder, int section, boolean expanded) {
        // Labels the section with its first item's date, so it needs a non-empty list;
        // VideoFragment passes false to shouldShowHeadersForEmptySections, so empty sections get
        // no header.
        viewHolder.title.setText(CamScannerUtils.convertDate(mGalleryList.get(section).get(0).getDate()));
    }

    @Override
    public void onBindViewHolder(MainVH viewHolder, int si, int ri, int position) {
        // The URI is SCHEME_VIDEO, a colon and the file path, so the request goes to the handlers
        // registered on this Picasso instance, including the VideoRequestHandler added in the
        // constructor.
        picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mGalleryList.get(si).get(ri)
                .getPath()).into(viewHolder.image);

            System.out.println("my data is here dqgasdG "+mGalleryList.size());
            // Checked state is kept on MediaData rather than in the holder, so a recycled holder
            // is reset from the data on every bind.
            viewHolder.checkbox.setChecked(mGalleryList.get(si).get(ri).isChecked());


        if (!mLongClicked) {
            viewHolder.checkbox.setVisibility(View.GONE);
        } else {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindFooterViewHolder(MainVH viewHolder, int section) {
    }

    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int i) {
        View layout;
        // -2 is a section header, -1 a normal item, anything else a footer
        switch (i) {
            case -2:
                layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.db_item_header, parent, false);
                break;
            case -1:
                layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.whatsapp_video_gallery, parent, false);
                break;
            default:
                layout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_footer, parent, false);
                break;
        }
        // The view type is not stored; MainVH looks up title, image and checkbox in every layout,
        // and any of these that a layout lacks is null.
        return new MainVH(layout, this, i);
    }

    /**
     * One holder type serves headers, items and footers; the SectionedViewHolder base reports
     * which kind it is, plus its section and position within the section.
     */
    public static class MainVH
            extends SectionedViewHolder implements View.OnClickListener {
        public final GalleryAdapter adapter;
        public final ImageView image;
        public final CheckBox checkbox;
        public final TextView title;

        public MainVH(View itemView, GalleryAdapter adapter, int viewType) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.galleryImage);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (isFooter())
                return;
            if (!isHeader()) {


                if (adapter.mLongClicked == false) {
                    adapter.mContext.startActivity(new Intent(adapter.mContext,
                            VideoActivity.class)
                            .putExtra("_selected_image_path_", adapter.mGalleryList.get(getRelativePosition().section())
                                    .get(getRelativePosition().relativePos()))
                            .putExtra("section", getRelativePosition().section())
                            .putExtra("relativepos", getRelativePosition().relativePos())
                            .putExtra("boolean_videogallery", true)
                            .putExtra("boolean_status_gallery",true)
                            .putExtra("timedate",adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getDate())
                            .putExtra("video",adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).getPath())
                    );
                    // Casts mContext to Activity, so the adapter must be created with an Activity
                    // context, as VideoFragment does with getActivity().
                    AHandler.getInstance().showFullAds((Activity) adapter.mContext, false);

                } else {
                    // performClick toggles the checkbox as a tap would, and its new state is then
                    // copied into the item's MediaData so later binds show it.
                    checkbox.performClick();
                    adapter.mGalleryList.get(getRelativePosition().section()).get(getRelativePosition().relativePos()).setChecked(checkbox.isChecked());

                }

            }
        }

    }
}
