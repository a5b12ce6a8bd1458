/*
 * Backs a RecyclerView of media files held as MediaData: each row inflates media_item, and
 * onBindViewHolder picks one of four looks from the path's suffix (image, video, audio, anything
 * else) and captions it with the file's last-modified time. Video thumbnails load through a
 * Picasso instance that has VideoRequestHandler registered; it is built lazily in
 * onCreateViewHolder. Images load through the default Picasso.get() instance. Callers swap the
 * data with refreshList(list) and the highlight set with refreshSelectedList, and both rebind
 * every row. Each ViewHolder keeps the adapter so its click handlers can read the entry at their
 * position and open a preview, player or outside viewer.
 */
package com.developer.whatsdelete.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.activity.ImagePreview;
import com.developer.whatsdelete.activity.VideoActivity;
import com.developer.whatsdelete.pojo.MediaData;
import com.developer.whatsdelete.utils.VideoRequestHandler;

import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    /**
     * Null until the first onCreateViewHolder call builds it; binding depends on that, and
     * RecyclerView creates a holder before it binds one.
     */
    private Picasso picassoInstance;
    /**
     * Registered into picassoInstance so that instance can serve the SCHEME_VIDEO requests built
     * in onBindViewHolder.
     */
    private VideoRequestHandler videoRequestHandler = new VideoRequestHandler();
    /**
     * Rows in display order, held by reference rather than copied; when it is null, getItemCount
     * reports 0 rows.
     */
    private List<MediaData> mList;
    /**
     * Names (MediaData.getName, not paths) of highlighted rows, matched with List.contains, so a
     * name must be equal to the stored string to count as selected.
     */
    private List<String> mSelectedList = new ArrayList<>();

    /**
     * Always declares the PDF MIME type whatever the file's extension, and wraps the intent in a
     * chooser; if no app can handle it, nothing is shown to the user.
     */
    private static void openDocfile(Context context, String path) {
        Log.d("MediaAdapter", "Hello openDocfile ghsgdfhjsgjahd " + path);
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent chooser = Intent.createChooser(intent, "Open File");
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // no app can open the file; ignored
        }
    }

    /**
     * Delegates to List.get, so it throws for an index outside mList or when mList is null.
     */
    public MediaData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return (mList != null) ? mList.size() : 0;
    }

    public List<MediaData> getItems() {
        return mList;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show up after the next notify;
     * every row is rebound, with no per-item diff.
     */
    public void refreshList(List<MediaData> list) {
        this.mList = list;
        MediaAdapter.this.notifyDataSetChanged();
    }

    /**
     * Refreshes the selected files list and triggers layout redraw
     */
    public void refreshSelectedList(List<String> selectedList) {
        // Must not be null, because onBindViewHolder calls contains on it for every row.
        this.mSelectedList = selectedList;
        MediaAdapter.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The path drives the type choice and the thumbnail; the name is used only for the
        // selection check.
        String filePath = mList.get(position).getPath();
        String filePathNameNew = mList.get(position).getName();

        if (mSelectedList.contains(filePathNameNew)) {
            holder.layoutSelected.setVisibility(View.VISIBLE);
        } else {
            holder.layoutSelected.setVisibility(View.GONE);
        }

        // Used only for lastModified, which returns 0 for a missing file, so such a row is
        // captioned with the epoch start in local time.
        File file = new File(filePath);
        // Suffix checks are case-sensitive: "IMG.JPG" matches none of the first three branches and
        // is shown as a document. Every branch sets all four views because holders are recycled,
        // and a view left unset would keep the visibility from its previous bind.
        if (filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".jpeg")
            || filePath.endsWith(".raw")) {
            holder.mediaView.setVisibility(View.VISIBLE);
            // Reads the file straight from disk through the default singleton, not
            // picassoInstance.
            Picasso.get().load(new File(mList.get(position).getPath())).into(holder.mediaView);
            holder.waterMarkDoc.setVisibility(View.GONE);
            holder.waterMarkVideo.setVisibility(View.GONE);
            holder.watermarkVoice.setVisibility(View.GONE);
            holder.mediaName.setText(getFileModifiedDate(file.lastModified()));
        } else if (filePath.endsWith(".mp4") || filePath.endsWith(".gif") || filePath.endsWith(".mkv")) {
            holder.mediaView.setVisibility(View.VISIBLE);
            // Prefixes the path with VideoRequestHandler's scheme and loads it through
            // picassoInstance, the only Picasso instance in this class that has that handler
            // registered.
            picassoInstance.load(VideoRequestHandler.SCHEME_VIDEO + ":" + filePath).into(holder.mediaView);
            holder.waterMarkDoc.setVisibility(View.GONE);
            holder.waterMarkVideo.setVisibility(View.VISIBLE);
            holder.watermarkVoice.setVisibility(View.GONE);
            holder.mediaName.setText(getFileModifiedDate(file.lastModified()));
        } else if (filePath.endsWith(".mp3") || filePath.endsWith(".3gpp") || filePath.endsWith(".wav")
                || filePath.endsWith(".ogg") || filePath.endsWith(".aac")) {
            // Audio rows have no thumbnail; only the voice watermark shows, and tapping it goes to
            // onVoiceClick.
            holder.mediaView.setVisibility(View.GONE);
            holder.watermarkVoice.setVisibility(View.VISIBLE);
            holder.waterMarkDoc.setVisibility(View.GONE);
            holder.waterMarkVideo.setVisibility(View.GONE);
            holder.mediaName.setText(getFileModifiedDate(file.lastModified()));
        } else {
            // Covers every other path, including upper-case image suffixes and names with no
            // extension; the document watermark's click goes to onDocClick.
            holder.mediaView.setVisibility(View.GONE);
            holder.waterMarkDoc.setVisibility(View.VISIBLE);
            holder.waterMarkVideo.setVisibility(View.GONE);
            holder.watermarkVoice.setVisibility(View.GONE);
            holder.mediaName.setText(getFileModifiedDate(file.lastModified()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One instance is built when the first holder is created and is kept for all binds.
        if (picassoInstance == null) {
            // Uses the parent's context; the instance is then kept for the adapter's lifetime.
            Picasso.Builder builder = new Picasso.Builder(parent.getContext());
            builder.addRequestHandler(videoRequestHandler);
            picassoInstance = builder.build();
        }

        // Passes the adapter so the holder's click handlers can read mList at click time instead
        // of at bind time.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false), this);
    }

    /**
     * Rebinds every row while keeping the same mList and mSelectedList.
     */
    public void refreshList() {
        MediaAdapter.this.notifyDataSetChanged();

    }

    private String getFileModifiedDate(long timeStamp) {
        // Gives 24-hour time followed by month/day/year; a new formatter is made for every call,
        // so no instance is shared between binds.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm MM/dd/yyyy", Locale.getDefault());
        return df.format(timeStamp);
    }

    /**
     * Caches the row's views and wires three click targets. Each handler looks up the path from
     * getAdapterPosition when the tap happens, so it follows the row's current item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout rootView;
        private ImageView mediaView;
        private LinearLayout layoutSelected;
        private LinearLayout waterMarkVideo;
        private LinearLayout watermarkVoice;
        private LinearLayout waterMarkDoc;
        private TextView mediaName;
        private MediaAdapter mAdapter;
        public ViewHolder(View itemView, MediaAdapter mAdapter) {
            super(itemView);
            this.mAdapter = mAdapter;
            rootView = itemView.findViewById(R.id.mParent);
            mediaView = itemView.findViewById(R.id.ivMedia);
            layoutSelected = itemView.findViewById(R.id.layout_Selected);
            mediaName = itemView.findViewById(R.id.tv_MediaName);
            waterMarkVideo = itemView.findViewById(R.id.ll_watermark_video);
            waterMarkDoc = itemView.findViewById(R.id.ll_watermark_doc);
            watermarkVoice = itemView.findViewById(R.id.ll_watermark_voice);
            // The video watermark gets no listener of its own, so video taps are handled by the
            // thumbnail's listener.
            itemView.findViewById(R.id.ivMedia).setOnClickListener(this::onImageClick);
            itemView.findViewById(R.id.ll_watermark_doc).setOnClickListener(this::onDocClick);
            itemView.findViewById(R.id.ll_watermark_voice).setOnClickListener(this::onVoiceClick);
        }

        private void onImageClick(View v) {
            // The holder's context is the activity hosting the media page (ChatActivity or the
            // dashboard).
            String path =  mAdapter.mList.get(getAdapterPosition()).getPath();
            // Only image and video suffixes act here; for audio and other files the thumbnail is
            // GONE, so they reach onVoiceClick or onDocClick instead.
            if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg")
                    || path.endsWith(".raw")) {
                // The cast requires the view's context to be an Activity, since the preview is
                // started for a result. The full-screen ad is requested after the launch.
                ImagePreview.startForResult((Activity) v.getContext(), path);
                AHandler.getInstance().showFullAds((Activity) v.getContext(), false);
            } else if (path.endsWith(".mp4") || path.endsWith(".gif") || path.endsWith(".mkv")) {
                // The modified time is passed as a decimal string of epoch milliseconds; a missing
                // file gives "0".
                VideoActivity.start((Activity) v.getContext(), path, Long.toString(new File(path).lastModified()), true);
                AHandler.getInstance().showFullAds((Activity) v.getContext(), false);
            }
        }

        private void onDocClick(View v) {
            MimeTypeMap.getSingleton();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            String str;
            str = mAdapter.mList.get(getAdapterPosition()).getPath();
            Log.d("ViewHolder", "Hello ViewHolder hjhjhjhjh " + str);
            // fileExt turns, for example, "/docs/Report.PDF" into "pdf", and MimeTypeMap looks
            // that up. If the lookup yields null, the wildcard type lets any viewer offer itself.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt(str));
            if (type == null) {
                type = "*/*";
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File file =new File(Uri.parse(str).getPath());
                Uri contentUri = FileProvider.getUriForFile(v.getContext(),v.getContext().getApplicationContext().getPackageName() + ".provider",file);
                // The type comes from the file's extension.
                intent.setDataAndType(contentUri, type);
                // setFlags replaces any earlier flags, leaving only the read grant.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }else{

                String file = type;
                intent.setDataAndType(Uri.fromFile(new File(str)), file);
                // Before N, the raw file URI is used. NEW_TASK lets the start work even when the
                // context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                v.getContext().startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                // No installed app accepts this URI and type pair.
                Toast.makeText(v.getContext(), "No handler for this type of file.", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e) {
                Toast.makeText(v.getContext(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        }
        /**
         * Returns the lower-case text after the last dot, cut at a query, a '%' or a '/'. For
         * example, "a/b.Tar.GZ?x=1" gives "gz", "clip.mp3%20x" gives "mp3", and "dir.v2/file"
         * gives "v2". It returns null when there is no dot and "" if an exception is thrown, such
         * as for a null url.
         */
        private String fileExt(String url) {
            try{
                if (url.indexOf("?") > -1) {
                    url = url.substring(0, url.indexOf("?"));
                }
                if (url.lastIndexOf(".") == -1) {
                    return null;
                } else {
                    String ext = url.substring(url.lastIndexOf(".") + 1);
                    if (ext.indexOf("%") > -1) {
                        ext = ext.substring(0, ext.indexOf("%"));
                    }
                    if (ext.indexOf("/") > -1) {
                        ext = ext.substring(0, ext.indexOf("/"));
                    }
                    return ext.toLowerCase();

                }
            } catch (Exception e) {
                return "";
            }
        }
        /**
         * Opens the audio file in an outside player. Any failure, including a missing handler, is
         * only printed and shows nothing to the user.
         */
        private void onVoiceClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file =new File(mAdapter.mList.get(getAdapterPosition()).getPath());
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(v.getContext(), v.getContext().getApplicationContext().getPackageName() + ".provider", file)
                        : Uri.fromFile(file);
                intent.setDataAndType(uri , mimeType);
                // addFlags keeps any existing flags. The read grant only matters for the content
                // URI used on N and above.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                v.getContext().startActivity(intent);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
