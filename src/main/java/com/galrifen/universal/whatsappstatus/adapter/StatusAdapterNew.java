/*
 * Shows status media as a RecyclerView grid of cards: paths ending in .mp4 get a video thumbnail
 * and overlay, any other path is loaded as an image file, and a tap on a .jpg or .mp4 opens a
 * viewer activity and then a full-screen ad. When the user has not purchased and the network is
 * up, the constructor duplicates entries at ad positions, and onBindViewHolder shows a native ad
 * in place of the card at those same positions. A long press (only when isStatus is false) turns
 * on the shared isLongPress flag, posts an EventBus event and redraws every row with a checkbox.
 * Checkbox taps write into the item's isChcked field and into boolarray; getfunction sets the flag
 * from outside and clears every item's checked state.
 */
package com.galrifen.universal.whatsappstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.MediaData;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.galrifen.universal.whatsappstatus.video.VideoActivity;

import engine.app.adshandler.AHandler;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StatusAdapterNew extends RecyclerView.Adapter<StatusAdapterNew.ViewHolder> {

    private ArrayList<File> arrayList;
    private Context mContext;
    private List<MediaData> mList;
    /**
     * Registered on the dedicated Picasso instance so that URIs prefixed with
     * VideoRequestHandler.SCHEME_VIDEO and ":" are decoded as video thumbnails.
     */
    private VideoRequestHandler videoRequestHandler;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isStatus;
    /**
     * Used only for .mp4 rows; image rows go through the global Picasso.get() instance instead.
     */
    private Picasso picassoInstance;
    public boolean isChcked;
    /**
     * Per-position checkbox state, indexed by adapter position, so its length must match
     * mList.size(); the constructor sizes it after the ad insertions, and setList recreates it.
     */
    public boolean[] boolarray;
    /**
     * Selection-mode flag shared by all rows: it is set by a long press or by getfunction, read on
     * every bind, and while true it makes row taps only log instead of opening a viewer.
     */
    private boolean isLongPress;


    /**
     * The context must be an Activity, because click handling and native ad binding cast mContext
     * to Activity.
     */
    public StatusAdapterNew(Context context, List<MediaData> mList, boolean isStatus) {
        this.mList = mList;
        this.mContext = context;
        this.isStatus = isStatus;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        videoRequestHandler = new VideoRequestHandler();

        Picasso.Builder builder = new Picasso.Builder(mContext.getApplicationContext());
        builder.addRequestHandler(videoRequestHandler);
        picassoInstance = builder.build();

        // Ad slots are inserted only if both checks pass at construction time, while
        // onBindViewHolder repeats the checks on every bind.
        if (!Slave.hasPurchased(mContext)) {
            if (Utils.isNetworkConnected(mContext)) {

                // Insert an extra entry at each slot that will show a native ad
                for (int i = 0; i < this.mList.size(); i++) {
                    if (i == 1) {
                        this.mList.add(i, this.mList.get(i));
                    } else if (i % 9 == 0 && i > 9) {
                        this.mList.add(i, this.mList.get(i));
                    }
                }
            }
        }
        // Sized after the insertions so that every adapter position, ad slots included, has an
        // entry.
        boolarray = new boolean[mList.size()];
    }

    /**
     * The returned listener captures the list and the bound position. In selection mode a tap only
     * logs. Otherwise the path's extension picks StoryShowCaseActivity for .jpg or VideoActivity
     * for .mp4, and any other extension does nothing.
     */
    private View.OnClickListener getCIVClickListener(final List<MediaData> mSource, final int pos) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLongPress) {
                    Log.d("StatusAdapterNew","Hello onLongClick list item click "+pos);
                } else {
                    if (mSource.get(pos).getPath().endsWith(".jpg")) {
                        Intent i = new Intent(mContext, StoryShowCaseActivity.class);
                        i.putExtra("position", pos);
                        i.putExtra("isStatus", isStatus);
                        i.putExtra("imageuri", Uri.parse(mList.get(pos).getPath()).toString());
                        i.putExtra("edit_image", Uri.parse(mSource.get(pos).getPath()).toString());
                        i.putExtra("timedate", String.valueOf(mSource.get(pos).getDate()));
                        mContext.startActivity(i);
                        // The full-screen ad is requested after startActivity, from the same
                        // Activity context.
                        AHandler.getInstance().showFullAds((Activity) mContext, false);


                    } else if (mSource.get(pos).getPath().endsWith(".mp4")) {
                        Intent i = new Intent(mContext, VideoActivity.class);
                        i.putExtra("video", Uri.parse(mSource.get(pos).getPath()).toString());
                        i.putExtra("timedate", String.valueOf(mSource.get(pos).getDate()));
                        i.putExtra("video_bool", true);
                        i.putExtra("isStatus", isStatus);
                        mContext.startActivity(i);
                        AHandler.getInstance().showFullAds((Activity) mContext, false);
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both branches clear the item, so every item ends unchecked whatever boolarray holds;
     * boolarray itself is left unchanged. The full redraw then shows or hides all checkboxes
     * according to the new flag, and the argument is returned unchanged.
     */
    public boolean getfunction(boolean isLongPress) {
        this.isLongPress = isLongPress;

        for (int i = 0; i < getItemCount(); i++) {
            if (boolarray[i] == true) {
                System.out.println("i min 1st ck");
                mList.get(i).setChecked(false);
            } else if (boolarray[i] == false) {
                mList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
        return isLongPress;
    }

    /**
     * Replaces the list without inserting ad slots and gives boolarray a fresh array of the new
     * size, all false.
     */
    public void setList(ArrayList<MediaData> mList) {
        this.mList = mList;
        boolarray = new boolean[mList.size()];
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int pos) {
        // Both checks are repeated here, so the ad layout is shown only while they still pass.
        if (!Slave.hasPurchased(mContext)) {
            if (Utils.isNetworkConnected(mContext)) {
                // Same positions the constructor filled with duplicates: 1, then 18, 27, 36 and so
                // on (9 is excluded by pos > 9).
                if (pos == 1 || (pos % 9 == 0 && pos > 9)) {
                    holder.card_view.setVisibility(View.GONE);
                    holder.ads_layout.setVisibility(View.VISIBLE);
                    // Each bind of an ad position adds the native grid view returned by AHandler
                    // for the current Activity to ads_layout.
                    holder.ads_layout.addView(AHandler.getInstance().getNativeGrid((Activity) mContext));
                } else {
                    holder.card_view.setVisibility(View.VISIBLE);
                    holder.ads_layout.setVisibility(View.GONE);

                    // Videos are loaded through the scheme-prefixed path so the video request
                    // handler decodes a frame. Images are loaded from the file with fit and
                    // centerCrop, which size them to the ImageView bounds.
                    if (mList.get(pos).getPath().endsWith(".mp4")) {
                        picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mList.get(pos).getPath()).into(holder.civ);
                        holder.rel_video_view.setVisibility(View.VISIBLE);
                    } else {
                        holder.rel_video_view.setVisibility(View.GONE);
                        RequestCreator requestCreator = Picasso.get().load(new File(mList.get(pos).getPath()));
                        requestCreator.fit();
                        requestCreator.centerCrop();
                        requestCreator.into(holder.civ);
                    }

                    // A new listener is set on every bind because it captures pos, and recycled
                    // holders move between positions.
                    holder.civ.setOnClickListener(getCIVClickListener(mList, pos));

                    // Only non-status lists support selection; when isStatus is true no long-click
                    // listener is set.
                    if (!isStatus) {
                        holder.civ.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                Log.d("StatusAdapterNew","Hello onLongClick list long click "+pos);
                                // Setting the shared flag and then redrawing everything makes
                                // every visible row show its checkbox at once.
                                isLongPress = true;
                                EventBus.getDefault().post(new SimpleEvent(100123));
                                notifyDataSetChanged();
                                return true;
                            }
                        });
                    }
                    if (isLongPress) {
                        holder.checkbox_image.setVisibility(View.VISIBLE);
                        holder.check.setVisibility(View.VISIBLE);
                        // Recycled holders keep old checkbox state, so it is restored from the
                        // item on each bind.
                        holder.check.setChecked(mList.get(pos).isChcked);
                    } else {
                        holder.checkbox_image.setVisibility(View.GONE);
                        holder.check.setVisibility(View.GONE);
                    }

                    holder.check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CheckBox chck = (CheckBox) v;

                            // When boolarray is null it is allocated, but this tap's state is then
                            // stored only on the item and not in the new array.
                            mList.get(pos).isChcked = chck.isChecked();
                            if (boolarray == null) {
                                boolarray = new boolean[mList.size()];
                            } else {
                                boolarray[pos] = chck.isChecked();
                            }
                        }
                    });
                }
            } else {
                // Offline, there are no ad slots to skip, so every position is bound as a media
                // card.
                holder.card_view.setVisibility(View.VISIBLE);
                holder.ads_layout.setVisibility(View.GONE);

                if (mList.get(pos).getPath().endsWith(".mp4")) {
                    picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mList.get(pos).getPath()).into(holder.civ);
                    holder.rel_video_view.setVisibility(View.VISIBLE);
                } else {
                    holder.rel_video_view.setVisibility(View.GONE);
                    RequestCreator requestCreator = Picasso.get().load(new File(mList.get(pos).getPath()));
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(holder.civ);
                }

                holder.civ.setOnClickListener(getCIVClickListener(mList, pos));

                if (!isStatus) {
                    holder.civ.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            Log.d("StatusAdapterNew","Hello onLongClick list long click "+pos);
                            isLongPress = true;
                            EventBus.getDefault().post(new SimpleEvent(100123));
                            notifyDataSetChanged();
                            return true;
                        }
                    });
                }
                if (isLongPress) {
                    holder.checkbox_image.setVisibility(View.VISIBLE);
                    holder.check.setVisibility(View.VISIBLE);
                    holder.check.setChecked(mList.get(pos).isChcked);
                } else {
                    holder.checkbox_image.setVisibility(View.GONE);
                    holder.check.setVisibility(View.GONE);
                }

                holder.check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox chck = (CheckBox) v;

                        mList.get(pos).isChcked = chck.isChecked();
                        if (boolarray == null) {
                            boolarray = new boolean[mList.size()];
                        } else {
                            boolarray[pos] = chck.isChecked();
                        }
                    }
                });
            }
        } else {
            // Purchased users get the same media-card binding at every position, with no ads.
            holder.card_view.setVisibility(View.VISIBLE);
            holder.ads_layout.setVisibility(View.GONE);

            if (mList.get(pos).getPath().endsWith(".mp4")) {
                picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + mList.get(pos).getPath()).into(holder.civ);
                holder.rel_video_view.setVisibility(View.VISIBLE);
            } else {
                holder.rel_video_view.setVisibility(View.GONE);
                RequestCreator requestCreator = Picasso.get().load(new File(mList.get(pos).getPath()));
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(holder.civ);
            }

            holder.civ.setOnClickListener(getCIVClickListener(mList, pos));

            if (!isStatus) {
                holder.civ.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Log.d("StatusAdapterNew","Hello onLongClick list long click "+pos);
                        isLongPress = true;
                        EventBus.getDefault().post(new SimpleEvent(100123));
                        notifyDataSetChanged();
                        return true;
                    }
                });
            }
            if (isLongPress) {
                holder.checkbox_image.setVisibility(View.VISIBLE);
                holder.check.setVisibility(View.VISIBLE);
                holder.check.setChecked(mList.get(pos).isChcked);
            } else {
                holder.checkbox_image.setVisibility(View.GONE);
                holder.check.setVisibility(View.GONE);
            }

            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox chck = (CheckBox) v;

                    mList.get(pos).isChcked = chck.isChecked();
                    if (boolarray == null) {
                        boolarray = new boolean[mList.size()];
                    } else {
                        boolarray[pos] = chck.isChecked();
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // One layout serves both kinds of position; each bind toggles card_view or ads_layout by
        // visibility.
        return new ViewHolder(inflater.inflate(R.layout.status_adapter_new, parent, false));
    }

    /**
     * Holds both the media card and the ad container, so any holder can be rebound to either kind
     * of position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView civ;
        private CardView card_view;
        private LinearLayout ads_layout;
        private RelativeLayout checkbox_image;
        private RelativeLayout rel_video_view;
        private CheckBox check;

        public ViewHolder(View v) {
            super(v);
            civ = v.findViewById(R.id.galleryImage);
            rel_video_view = v.findViewById(R.id.rel_video_view);
            checkbox_image = v.findViewById(R.id.checkbox_image);
            check = v.findViewById(R.id.check);
            ads_layout = v.findViewById(R.id.native_grid_ads);
            card_view = v.findViewById(R.id.card_view);
        }
    }
}
