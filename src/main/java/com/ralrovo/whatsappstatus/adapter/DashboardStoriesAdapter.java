/*
 * Binds a list of MediaModel to thumbnail cells and keeps a selection. isLonClick switches taps
 * from opening to toggling, and count tracks how many models are selected, which goes to the
 * AdapterCallBack after each change. The selected flag lives on the models themselves, so it
 * survives rebinding and is read back by getmList and getSeletedPath. A path ending in .mp4 marks
 * a video, which opens in VideoActivity with a file Uri; images open in StoryShowCaseActivity with
 * a document or file Uri.
 */
package com.ralrovo.whatsappstatus.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.universal.helper.VideoRequestHandler;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.listener.AdapterCallBack;
import com.ralrovo.whatsappstatus.modelClass.MediaModel;
import com.ralrovo.whatsappstatus.video.VideoActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of statuses. A tap opens the status (video player or image viewer); a long press starts
 * selection mode, in which taps select and unselect and the count goes to the AdapterCallBack.
 */
public class DashboardStoriesAdapter extends RecyclerView.Adapter<DashboardStoriesAdapter.ViewHolder> {
    private final Context mContext;
    private final List<MediaModel> mList;
    private final AdapterCallBack callBack;
    /**
     * Static, so this Picasso instance and its cache outlive any one adapter and are never shut
     * down here.
     */
    private static Picasso sharedPicasso;
    private final Picasso picassoInstance;
    public int count = 0;
    public boolean isLonClick = false;

    public DashboardStoriesAdapter(Context context, List<MediaModel> list, AdapterCallBack callBack) {
        this.mContext = context;
        this.mList = list;
        this.callBack = callBack;
        // Thumbnails are decoded off the main thread; the video handler makes them for videos. One
        // instance serves every adapter, as a refresh builds a new adapter.
        if (sharedPicasso == null) {
            sharedPicasso = new Picasso.Builder(context.getApplicationContext()).addRequestHandler(new VideoRequestHandler()).build();
        }
        this.picassoInstance = sharedPicasso;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_adapter_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaModel model = mList.get(position);
        // The suffix test is case-sensitive and matches the one in open, so a cell and the screen
        // it opens agree on what is a video.
        boolean video = model.getFilePath().endsWith(".mp4");
        if (video) {
            // Videos go through the custom scheme with the resolved file's absolute path, so the
            // video handler can make the thumbnail; images load straight from their document or
            // file Uri.
            picassoInstance.load(new Uri.Builder().scheme(VideoRequestHandler.SCHEME_VIDEO).path(AppUtils.statusFile(model.getFilePath()).getAbsolutePath()).build()).into(holder.image);
        } else {
            picassoInstance.load(uriOf(model)).into(holder.image);
        }
        holder.videoMark.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.selectedMark.setVisibility(model.getSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (isLonClick) {
                // getAdapterPosition is read at tap time rather than captured at bind, so the
                // right cell is refreshed even after items have moved.
                toggle(model, holder.getAdapterPosition());
            } else {
                open(model);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (isLonClick) {
                // Returning false in selection mode leaves the press unconsumed, so the click
                // listener then toggles the item as a normal tap.
                return false;
            }
            isLonClick = true;
            toggle(model, holder.getAdapterPosition());
            // The callback hears that selection mode has started before it gets the count, and
            // toggle has already reported the same count once.
            callBack.getLongClickSelected(true, holder.getAdapterPosition());
            callBack.getSelected(count);
            return true;
        });
    }

    /** The document Uri when there is one, else the file's Uri. */
    private static Uri uriOf(MediaModel model) {
        Uri uri = model.getdFileUri();
        return uri != null && uri.getScheme() != null ? uri : Uri.fromFile(new java.io.File(model.getFilePath()));
    }

    private void toggle(MediaModel model, int position) {
        model.setSelected(!model.getSelected());
        // count relies on the flag having just flipped. For example, after selectUnSelctAll(true)
        // on 10 items count is 10, and one tap unselects that model and brings count to 9.
        count += model.getSelected() ? 1 : -1;
        notifyItemChanged(position);
        callBack.getSelected(count);
    }

    private void open(MediaModel model) {
        Intent intent;
        if (model.getFilePath().endsWith(".mp4")) {
            intent = new Intent(mContext, VideoActivity.class);
            // The player copies the video by file path to share it or set it as status.
            intent.putExtra("video", Uri.fromFile(AppUtils.statusFile(model.getFilePath())).toString());
            intent.putExtra("timedate", String.valueOf(model.getDateTime()));
        } else {
            intent = new Intent(mContext, StoryShowCaseActivity.class);
            // The image screen gets the document Uri when the model has one, while the video
            // screen always gets a file Uri.
            intent.putExtra("imageuri", uriOf(model).toString());
            intent.putExtra("videodate_time", (float) model.getDateTime());
        }
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** The selected statuses. */
    public List<MediaModel> getmList() {
        // Builds a new list of only the selected models; changing that list leaves the adapter's
        // list alone, though the model objects are shared.
        List<MediaModel> selected = new ArrayList<>();
        for (MediaModel model : mList) {
            if (model.getSelected()) {
                selected.add(model);
            }
        }
        return selected;
    }

    /** Files of the selected statuses (a status-folder document maps to its file). */
    public List<String> getSeletedPath() {
        List<String> paths = new ArrayList<>();
        for (MediaModel model : getmList()) {
            paths.add(AppUtils.statusFile(model.getFilePath()).getAbsolutePath());
        }
        return paths;
    }

    public void selectUnSelctAll(boolean select) {
        for (MediaModel model : mList) {
            model.setSelected(select);
        }
        // Sets count directly instead of toggling each model, leaves isLonClick as it was, and
        // does not report to the callback.
        count = select ? mList.size() : 0;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView videoMark;
        final ImageView selectedMark;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.civ_adapter);
            videoMark = itemView.findViewById(R.id.iv_download);
            selectedMark = itemView.findViewById(R.id.iv_id_icon);
        }
    }
}
