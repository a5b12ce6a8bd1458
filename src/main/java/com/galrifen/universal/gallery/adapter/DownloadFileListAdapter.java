/*
 * Binds a list of DownloadingMediaInfo entries into RecyclerView rows that show the URL, size
 * text, status, a progress bar and a thumbnail, and passes row button clicks to an ActionListener
 * by row position. The adapter holds the list, and setDownloadList replaces it and redraws every
 * row. Each MyViewHolder keeps a reference to its adapter so that it reads the current list and
 * listener when a click happens. onBindViewHolder hands each entry to updateData, which chooses
 * the layout for a completed or an in-progress row. A click on cancel, view or pause is routed by
 * view id, and when a finished file is missing from disk a dialog offers to remove the entry.
 */
package com.galrifen.universal.gallery.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.ActionListener;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.helper.DownloadingMediaInfo;
import com.galrifen.universal.helper.VideoRequestHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class DownloadFileListAdapter extends RecyclerView.Adapter<DownloadFileListAdapter.MyViewHolder> {
    /**
     * May be null, in which case the adapter shows no rows; clicks index into this same list, so
     * positions passed to the listener refer to it.
     */
    private List<DownloadingMediaInfo> downloadList;
    /**
     * Receives the play, pause, resume, view and remove callbacks, each with a row position.
     */
    private final ActionListener actionListener;
    private Context mContext;


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return downloadList == null ? 0 : downloadList.size();

    }

    public DownloadFileListAdapter(List<DownloadingMediaInfo> downloadList, ActionListener actionListener) {
        // Keeps the caller's list object itself, so its contents are read again on every bind and
        // click.
        this.downloadList = downloadList;
        this.actionListener = actionListener;
    }


    public void setDownloadList(List<DownloadingMediaInfo> downloadList) {
        this.downloadList = downloadList;
        // Every row is rebound after the swap, so holders never show entries from the old list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // position is always below getItemCount, so the lookup stays in range while the list is
        // non-null.
        holder.updateData(downloadList.get(position));//Bind The Data

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Layout Inflating
        View structureGalleryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_adaptor, parent, false);
        // The holder gets the adapter so that its click handlers can reach downloadList and
        // actionListener.
        return new MyViewHolder(structureGalleryView, this);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final DownloadFileListAdapter mAdapter;

        public TextView linkname, linksize, downloadStatus;
        public Button pause, btnViewImage;

        public ProgressBar progressBar;
        public CircleImageView circleImageViewprofile_image;
        public ImageButton cancel;
        public Picasso picassoInstance;
        public VideoRequestHandler videoRequestHandler;
        /**
         * Static, so every holder in the process uses one handler and one Picasso. The first
         * holder builds them from the application context, since they outlive any single row or
         * screen.
         */
        private static VideoRequestHandler sharedVideoRequestHandler;
        private static Picasso sharedPicasso;


        public MyViewHolder(View itemView, DownloadFileListAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
            //View objects
            linkname = itemView.findViewById(R.id.linkname);
            linksize = itemView.findViewById(R.id.linksize);
            downloadStatus = itemView.findViewById(R.id.downloadStatus);
            circleImageViewprofile_image = itemView.findViewById(R.id.profile_image);
            cancel = itemView.findViewById(R.id.cancel);
            pause = itemView.findViewById(R.id.imagepause);
            btnViewImage = itemView.findViewById(R.id.btn_view_image);
            progressBar = itemView.findViewById(R.id.progressBar);


            // The holder is the single listener for all three buttons, and onClick tells them
            // apart by view id.
            cancel.setOnClickListener(this);
            pause.setOnClickListener(this);
            btnViewImage.setOnClickListener(this);

            // All holders share one Picasso instance with this handler, so requests using
            // VideoRequestHandler.SCHEME_VIDEO are served by it (see updateData).
            if (sharedPicasso == null) {
                sharedVideoRequestHandler = new VideoRequestHandler();
                Picasso.Builder builder = new Picasso.Builder(itemView.getContext().getApplicationContext());
                builder.addRequestHandler(sharedVideoRequestHandler);
                sharedPicasso = builder.build();
            }
            videoRequestHandler = sharedVideoRequestHandler;
            picassoInstance = sharedPicasso;
        }


        /**
         * The path is a local file path checked with File.exists, and context is not used. new
         * File throws NullPointerException on a null path, which is why updateData checks for null
         * first.
         */
        private boolean isFilePresent(Context context, String url) {
            File tmpfile;
            Log.d("MyViewHolder", "Test isFilePresent my path " + url);
            tmpfile = new File(url);
            Log.d("MyViewHolder", "Test isFilePresent my path exist " + url);
            return tmpfile.exists();
        }

        private void onClickPause(int position) {
            // Returns early when there is no entry at this position, for example position 2 in a
            // list of size 2.
            if (mAdapter == null
                    || mAdapter.downloadList == null || position >= mAdapter.downloadList.size()) return;

            // Any exception from the lookup or the listener calls is absorbed here, so a click
            // never passes an error on.
            try {
                DownloadingMediaInfo info = mAdapter.downloadList.get(position);
                // A finished entry plays when its file exists; otherwise the removal prompt is
                // shown.
                if (info.isCompleted()) {
                    if (isFilePresent(itemView.getContext(), info.getDownloadFilePath())) {
                        mAdapter.actionListener.onPlayDownload(position);

                    } else {
                        newprompt(itemView.getContext(), position);
                    }
                } else if (info.isIspause()) {
                    // The button icon and the pause flag change before the listener is told, so
                    // the row shows the new state at once. The icon mapping matches the one
                    // updateData uses on rebind: pause icon while running, play icon while paused.
                    pause.setBackgroundResource(R.drawable.selector_pause);
                    info.setIspause(false);

                    mAdapter.actionListener.onResumeDownload(position);
                } else {
                    pause.setBackgroundResource(R.drawable.selector_play);
                    info.setIspause(true);
                    mAdapter.actionListener.onPauseDownload(position);
                }
            } catch (Exception e) {
            }
        }

        private void onClickView(int position) {
            // Unlike onClickPause, this also rejects a negative position, such as the -1 that
            // getAdapterPosition returns for a row that is no longer bound.
            if (mAdapter == null || position < 0
                    || mAdapter.downloadList == null || position >= mAdapter.downloadList.size()) return;


            DownloadingMediaInfo info = mAdapter.downloadList.get(position);
            if (isFilePresent(itemView.getContext(), info.getDownloadFilePath())) {
                mAdapter.actionListener.onViewDownload(getAdapterPosition());
            } else {
                newprompt(itemView.getContext(), position);
            }
        }

        @Override
        public void onClick(View view) {
            // Positions are read at click time with getAdapterPosition, so they follow the current
            // list even if rows moved after binding.
            switch (view.getId()) {

                case R.id.cancel:
                    mAdapter.actionListener.onRemoveDownload(getAdapterPosition());
                    break;
                case R.id.btn_view_image:
                    onClickView(getAdapterPosition());
                    break;
                case R.id.imagepause:
                    onClickPause(getAdapterPosition());
                    break;
            }
        }






        /*Method to update info with the downloading progress*/
        public void updateData(DownloadingMediaInfo info) {

            // The size line reads current/total; for example, values A and B give getFileSize(A) +
            // "/" + getFileSize(B).
            linkname.setText(info.getUrl());
            String fSize = AppUtils.getFileSize(info.getCurrentbitService()) + "/" + AppUtils.getFileSize(info.getTotalbitService());
            linksize.setText(fSize);
            Log.d("MyViewHolder", "Hello updateData progress " + info.getTotalbitAfterDownload());
            if (info.isCompleted()) {
                downloadStatus.setText("Awesome Download completed");
            } else {
                downloadStatus.setText("In-progress");
            }

            // A completed row picks its controls by the file's extension: video files reuse the
            // pause button as a play button, and other files show the view button.
            if (info.isCompleted()) {

                if (info.getDownloadFilePath() != null) {

                    boolean file_found = isFilePresent(itemView.getContext(), info.getDownloadFilePath());

                    // The test is case-sensitive, so only a path ending in lowercase ".mp4" takes
                    // the video layout.
                    if (info.getDownloadFilePath().endsWith(".mp4")) {

                        btnViewImage.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                        // The pause button now leads to onClickPause, which for a completed entry
                        // plays the file or offers to remove it.
                        pause.setBackgroundResource(R.drawable.download_v2);


                        if (file_found) {

                            // The "scheme:path" form sends this request to the VideoRequestHandler
                            // registered on the shared Picasso instance.
                            picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + info.getDownloadFilePath()).into(circleImageViewprofile_image);

                        } else {
                            // A missing video file gets a fixed placeholder instead of a
                            // thumbnail.
                            circleImageViewprofile_image.setImageResource(R.drawable.videoplay_button);
                        }

                    } else {

                        pause.setVisibility(View.GONE);
                        btnViewImage.setVisibility(View.VISIBLE);
                        File file = new File(info.getDownloadFilePath());


                        if (file_found) {
                            // Non-video files go through the default Picasso instance, and fit
                            // plus centerCrop scale the image to the round view's bounds.
                            RequestCreator requestCreator = Picasso.get().load(file);
                            requestCreator.fit();
                            requestCreator.centerCrop();
                            requestCreator.into(circleImageViewprofile_image);
                        } else {
                            circleImageViewprofile_image.setImageResource(R.drawable.fb_v2);
                        }
                    }
                } else {
                    // A completed entry with no path shows the app icon.
                    circleImageViewprofile_image.setImageResource(R.drawable.app_icon);
                }

                // A completed row always shows a full bar, whatever progress value is stored.
                progressBar.setProgress(100);
                // When the current count is zero, the size line from earlier is replaced by
                // total/total, using getTotalbitAfterDownload on both sides.
                if (info.getCurrentbitService() == 0) {
                    String rf = AppUtils.getFileSize(info.getTotalbitAfterDownload()) + "/" + AppUtils.getFileSize(info.getTotalbitAfterDownload());
                    linksize.setText(rf);
                }
            } else {
                Log.d("MyViewHolder", "Test onBindViewHolder.." + info.isIspause() + "  " + circleImageViewprofile_image);
                // Holders are recycled, so an in-progress row resets the icon, thumbnail and
                // button visibility that a completed row may have left behind.
                if (info.isIspause()) {
                    pause.setBackgroundResource(R.drawable.selector_play);
                } else {
                    pause.setBackgroundResource(R.drawable.selector_pause);
                }
                circleImageViewprofile_image.setImageResource(R.drawable.app_icon);
                btnViewImage.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);
                // Progress comes straight from the entry, so the bar moves only when the row is
                // bound again.
                progressBar.setProgress(info.getProgress());
            }

        }


        /**
         * Asks whether to remove an entry whose file is gone. Yes calls onRemoveDownload with the
         * position captured when the prompt opened.
         */
        private void newprompt(final Context context, final int position) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
            alertBuilder.setTitle(context.getResources().getString(R.string.app_name));
            alertBuilder.setMessage(context.getResources().getString(R.string.not_exists_files));
            // The Yes and No labels come from the app.pnd.adshandler resource class, not the app's
            // own R.
            alertBuilder.setPositiveButton(context.getResources().getString(app.pnd.adshandler.R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mAdapter.actionListener.onRemoveDownload(position);
                    dialog.dismiss();
                }
            });
            alertBuilder.setNegativeButton(context.getResources().getString(app.pnd.adshandler.R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertBuilder.setIcon(R.drawable.app_icon);
            alertBuilder.setCancelable(false);
            // The later call is the one that takes effect, so back or an outside tap closes the
            // dialog without removing anything.
            alertBuilder.setCancelable(true);
            alertBuilder.show();
        }

    }
}
