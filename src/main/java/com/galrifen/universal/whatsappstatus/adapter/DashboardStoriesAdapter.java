/*
 * Feeds a two-column grid of story files and mixes in native ad rows for users who have not
 * purchased. The constructor inserts placeholder File entries into the supplied list at ad
 * positions, and getItemViewType marks the same positions as ad rows, so both must use the same
 * position rule. onBindViewHolder fills the one shared row layout with either a thumbnail or an ad
 * view. Tapping a thumbnail opens a viewer activity and requests a full-screen ad.
 */
package com.galrifen.universal.whatsappstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.video.VideoActivity;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class DashboardStoriesAdapter extends RecyclerView.Adapter<DashboardStoriesAdapter.ViewHolder> {
    private List<File> mList;
    private Context mContext;
    private Picasso picassoInstance;
    private VideoRequestHandler videoRequestHandler;

    private int TYPE_FILE = 1;
    private int TYPE_ADS = 2;

    public DashboardStoriesAdapter(Context context, List<File> modelList) {
        mList = modelList;
        mContext = context;
        videoRequestHandler = new VideoRequestHandler();
        // A separate Picasso instance carries the video request handler, which loads thumbnails
        // for paths prefixed with the video scheme; still images use the default instance.
        Picasso.Builder builder = new Picasso.Builder(context.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();
        if (!Slave.hasPurchased(mContext)) {
            // Insert placeholder entries where ad slots are shown (position 1 and every 8th after 8)
            for (int i = 0; i < mList.size(); i++) {
                // Because && binds tighter than ||, this matches index 1 and then 16, 24, 32 and
                // so on. The caller's own list grows, and the loop bound re-reads its size after
                // each insertion. With 20 files, the insert at 1 makes 21 items, the insert at 16
                // makes 22, and the loop ends before 24.
                if (i == 1 || i % 8 == 0 && i > 8) {
                    mList.add(i, new File("demo"));
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_adapter_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are recycled across both types, so each branch sets the visibility of both the file
        // container and the ad container.
        if (getItemViewType(position) == TYPE_FILE) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.ads_layout.setVisibility(View.GONE);
            if (mList.get(position).getAbsoluteFile().getName().endsWith(".mp4")) {
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mList.get(position).getPath()).into(holder.civ);
                holder.ll.setVisibility(View.VISIBLE);
            } else {
                holder.ll.setVisibility(View.GONE);
                Picasso.get().load(mList.get(position).getAbsoluteFile()).into(holder.civ);
            }

            holder.civ.setOnClickListener(getCIVClickListener(mList.get(position), position));
        } else {
            holder.rl.setVisibility(View.GONE);
            holder.ads_layout.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled ad row from stacking a second ad view on top of the
            // earlier one.
            holder.ads_layout.removeAllViews();
            // The cast requires the context given to the constructor to be an Activity.
            holder.ads_layout.addView(AHandler.getInstance().getNativeGrid((Activity) mContext));

        }
    }


    @Override
    public int getItemCount() {
        // The count includes the inserted placeholder entries, one for each ad row.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ads_layout, ll;
        private RelativeLayout rl;
        private ImageView civ;

        public ViewHolder(View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.civ_adapter);
            rl = (RelativeLayout) itemView.findViewById(app.pnd.adshandler.R.id.rl);
            ads_layout = itemView.findViewById(app.pnd.adshandler.R.id.ads_layout);
            ll = itemView.findViewById(app.pnd.adshandler.R.id.ll);

        }
    }

    private void openStory(File file, int postion, View v) {
        System.out.println("my list postion on clic " + file.getAbsoluteFile().lastModified());
        // Only .jpg and .mp4 paths open a viewer; any other file opens nothing but still reaches
        // the full-screen ad request below. The position passed on also counts placeholder rows.
        if (file.getAbsolutePath().endsWith(".jpg")) {
            Intent intent = new Intent(mContext, StoryShowCaseActivity.class);
            intent.putExtra("position", postion);
            intent.putExtra("imageuri", Uri.parse(file.getAbsolutePath()).toString());
            intent.putExtra("edit_image", Uri.parse(file.getAbsolutePath()).toString());
            mContext.startActivity(intent);
        } else if (file.getAbsolutePath().endsWith(".mp4")) {
            Intent intent = new Intent(mContext, VideoActivity.class);
            intent.putExtra("video", Uri.parse(file.getAbsolutePath()).toString());
            intent.putExtra("timedate", String.valueOf(file.getAbsoluteFile().lastModified()));
            mContext.startActivity(intent);
        }
        AHandler.getInstance().showFullAds((Activity) mContext, false);

    }

    private View.OnClickListener getCIVClickListener(final File file, final int position) {
        return v -> {
            openStory(file, position, v);

        };
    }

    @Override
    public int getItemViewType(int position) {
        if (!Slave.hasPurchased(mContext)) {
            // This uses the same rule as the constructor's insertion loop, so the placeholders
            // fall on ad rows; after a purchase, every row is a file row.
            if (position == 1 || position % 8 == 0 && position > 8) {
                return TYPE_ADS;
            } else {
                return TYPE_FILE;
            }
        } else
            return TYPE_FILE;
    }
}
