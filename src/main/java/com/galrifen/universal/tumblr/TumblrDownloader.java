/*
 * Downloads the media of a post page whose URL is typed in or found on the clipboard, and shows
 * progress on a pie chart. A BotExecutor fetches and parses the page off the main thread. It then
 * queues one PRDownloader request per video source, saved as .mp4, and one per og:image meta tag,
 * saved as .jpg, into AppUtils.getAppMainDir(). Every request reports into the single animatedPie,
 * which shows the percent. Once a download completes, or a SimpleEvent with id 100 arrives,
 * tapping the pie opens GalleryViewPager. EventBus events reach the screen only between onStart
 * and onStop.
 */
package com.galrifen.universal.tumblr;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import az.plainpie.PieView;
import az.plainpie.animation.PieAngleAnimation;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.gallery.GalleryViewPager;
import com.galrifen.universal.helper.SimpleEvent;
import com.galrifen.universal.instagram.MessageEvent;
import com.galrifen.universal.mediadownloader.BotCallback;
import com.galrifen.universal.mediadownloader.BotResult;

import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class TumblrDownloader extends AppCompatActivity {
    /**
     * The shared progress display, written by onCreate, the EventBus handler and every download
     * listener, so whichever writes last decides the text and percentage shown.
     */
    private PieView animatedPie;

    /**
     * Runs from the executor callback after the page has been parsed; the result argument is not
     * read, and later progress updates overwrite this text.
     */
    private void showFetching(BotResult botResult) {
        animatedPie.setInnerText("fetching...");
    }


    /**
     * Starts a fetch for the typed URL; an empty field only shows a toast and starts nothing.
     * dirName and dirName1 are passed through as the executor's storagePath and fileNamePrefix.
     */
    private void startDownload(EditText edittext, String dirName, String dirName1, View view) {
        if (edittext.getText().toString().isEmpty()) {
            Toast.makeText(this, "Empty URL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each press builds a new executor, because an AsyncTask instance can be executed only
        // once.
        new BotExecutor(dirName, dirName1, new BotCallback() {
            @Override
            public void onResult(BotResult result) {
                showFetching(result);
            }
        }).execute(edittext.getText().toString());
    }

    private void showFetchingFromClipboard(BotResult botResult) {
        animatedPie.setInnerText("fetching...");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloader_activity);
        final EditText edittext = findViewById(R.id.edittext);
        Button download = findViewById(R.id.download);
        TextView heading = findViewById(R.id.caption);
        ImageView mainPreview = findViewById(R.id.thumb);
        // The storage folder and name prefix given to every BotExecutor built here, on both the
        // button path and the clipboard path.
        String dirName = Environment.getExternalStorageDirectory() + "/Universal Youtube";
        final String dirName1 = "Jordan Youtube";
        animatedPie = findViewById(R.id.pieView);
        Animation anim = new PieAngleAnimation(animatedPie);
        anim.setDuration(1000); // This is the duration of the animation in millis
        // Plays the pie's angle animation once when the screen opens.
        animatedPie.startAnimation(anim);

        download.setOnClickListener((View view) ->
                startDownload(edittext, dirName, dirName1, view));


        edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles only the Enter key-down. After trimming, the "tumblr.com/post" marker is
                // removed, so " tumblr.com/post " becomes empty and shows the toast, while
                // "abc/tumblr.com/post/1" leaves "abc//1" and shows nothing. Enter is consumed
                // either way; every other key returns false so the field handles it normally.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if(edittext.getText().toString().trim().replace("tumblr.com/post", "").isEmpty()) {
                        Toast.makeText(getApplicationContext(), "URL not valid.", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        // When the screen opens, a plain-text clip whose first item contains "tumblr.com/post" is
        // copied into the field and a fetch starts at once, without a button press.
        ClipboardManager clpbrd = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clpbrd.hasPrimaryClip()) {
            ClipDescription description = clpbrd.getPrimaryClipDescription();
            if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData.Item mitem = clpbrd.getPrimaryClip().getItemAt(0);
                if ((mitem.getText().toString().contains("tumblr.com/post"))) {
                    edittext.setText(mitem.getText().toString());
                        if (edittext.getText().toString().isEmpty()) {
                            Toast.makeText(this, "Empty URL", Toast.LENGTH_SHORT).show();
                        }
                        new BotExecutor(dirName, dirName1, new BotCallback() {
                            @Override
                            public void onResult(BotResult result) {
                                showFetchingFromClipboard(result);
                            }
                        }).execute(edittext.getText().toString());

                }
            }
        }
    }

    /**
     * Sticky subscription: registering in onStart delivers the last posted SimpleEvent right away,
     * then each new one in order on the main thread. The id is used as a percent, so id 40 shows
     * "40" and fills 40% of the pie.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(
            SimpleEvent simpleEvent) {
        System.out.println("gasDJas eceedvwdbsv " + simpleEvent.getId());
        animatedPie.setInnerText(String.valueOf(simpleEvent.getId()));
        animatedPie.setPercentage((float) simpleEvent.getId());

        // Only at exactly 100 does the pie become a link to the gallery; the listener stays set
        // for later events.
        if (simpleEvent.getId() == 100) {

            animatedPie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent main = new Intent(TumblrDownloader.this, GalleryViewPager.class);

                    startActivity(main);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps events from reaching the screen while
        // it is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Removing the sticky MessageEvent stops it from being delivered again to subscribers that
        // register later.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

    }

    /**
     * Fetches one page URL per run. doInBackground parses the page on a worker thread and queues
     * the downloads, then onPostExecute runs on the main thread. As an inner class it holds the
     * activity, which it uses to update the pie, show toasts and start the gallery.
     */
    @SuppressLint("StaticFieldLeak")
    public class BotExecutor extends AsyncTask<String, String, BotResult>
    {
        private String storagePath;
        private String fileNamePrefix;
        private BotCallback mCallback;

        private boolean type;

        /**
         * Set only when fetching or parsing throws; onPostExecute reads it to decide on the error
         * toast.
         */
        private boolean failed;

        private static final String INSTA_PREFIX = "https://www.instagram.com/p/.";
        private static final String YOUTUBE_PREFIX = "https://youtu.be/";

        public BotExecutor(String storagePath, String fileNamePrefix, BotCallback callback)
        {
            this.storagePath = storagePath;
            this.fileNamePrefix = fileNamePrefix;

            // A null callback throws NullPointerException here, at construction, with this
            // message, rather than later in onPostExecute.
            Objects.requireNonNull(callback, "must implement BotCallBack interface in your view");
            this.mCallback = callback;
        }

        @Override
        public BotResult doInBackground(String... strings) {
            // Only the first argument is used; both callers pass the single URL from the field.
            String weblink = strings[0];
            System.out.println("my media is here " + weblink);
            try {
                // A blocking HTTP GET followed by parsing; network failures and malformed URLs
                // throw and land in the catch below, which marks the run as failed.
                Element doc = Jsoup.connect(weblink).get();
                System.out.println("ALL Logs " + doc.toString());
                System.out.println("ALL Logs 0001 " + doc.text());
                // These are raw lists of Jsoup elements, hence the casts to Element when iterating
                // below.
                ArrayList metaTags = doc.select("meta");
                ArrayList sources = doc.getElementsByTag("source");
                new HashSet<>();
                // download every video source of the post
                for (Element source : (ArrayList<Element>) sources) {
                    String src = source.attr("src");
                    System.out.println("sdfvhds " + src);
                    if (src != null) {
                        // The file name is the current time in millis followed by "tum.mp4", for
                        // example "<millis>tum.mp4", saved under AppUtils.getAppMainDir().
                        com.downloader.request.DownloadRequest request = PRDownloader.download(src, AppUtils.getAppMainDir(), System.currentTimeMillis() + "tum.mp4").build();
                        request.setOnProgressListener(new com.downloader.OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                // Multiplying by 100L before dividing keeps the math in long and
                                // avoids truncating to zero; 512000 of 2048000 bytes gives
                                // 51200000 / 2048000 = 25.
                                long percent = progress.currentBytes * 100L / progress.totalBytes;
                                TumblrDownloader.this.animatedPie.setInnerText(String.valueOf(percent));
                                TumblrDownloader.this.animatedPie.setPercentage(percent);
                            }
                        });
                        // start only queues the request and returns, so the loop and
                        // doInBackground can finish before any file is written; completion and
                        // errors arrive later through these listeners.
                        request.start(new com.downloader.OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                TumblrDownloader.this.animatedPie.setInnerText("Complete");
                                // After completion the pie opens the gallery on tap; each finished
                                // download sets the same listener again.
                                TumblrDownloader.this.animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(TumblrDownloader.this, GalleryViewPager.class);
                                        TumblrDownloader.this.startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                System.out.println("PR DOWNLOAD ERROR " + error);
                            }
                        });
                    }
                }
                // download the preview image named by the og:image meta tag
                Iterator iterator = metaTags.iterator();
                while (iterator.hasNext()) {
                    Node meta = (Element) iterator.next();
                    System.out.println("Meta data  " + meta.attr("og:image"));
                    // Tags are matched on their property attribute ignoring case, so "OG:IMAGE"
                    // also counts, and the content attribute supplies the image URL to fetch.
                    if (meta.attr("property").equalsIgnoreCase("og:image")) {
                        com.downloader.request.DownloadRequest request = PRDownloader.download(meta.attr("content"), AppUtils.getAppMainDir(),
                                System.currentTimeMillis() + "tum.jpg").build();
                        request.setOnProgressListener(new com.downloader.OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                long percent = progress.currentBytes * 100L / progress.totalBytes;
                                TumblrDownloader.this.animatedPie.setInnerText(String.valueOf(percent));
                                TumblrDownloader.this.animatedPie.setPercentage(percent);
                            }
                        });
                        request.start(new com.downloader.OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                TumblrDownloader.this.animatedPie.setInnerText("Complete");
                                // Only the image download shows the success toast; the video
                                // listener above only changes the pie.
                                Toast.makeText(TumblrDownloader.this,
                                        TumblrDownloader.this.getResources().getString(R.string.downloaded_successfully),
                                        Toast.LENGTH_LONG).show();
                                TumblrDownloader.this.animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(TumblrDownloader.this, GalleryViewPager.class);
                                        TumblrDownloader.this.startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                // Download errors are reported per file, apart from the failed
                                // flag, because they can arrive after onPostExecute has run.
                                Toast.makeText(TumblrDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
                                System.out.println("PR DOWNLOAD ERROR " + error);
                            }
                        });
                    }
                }
            // Every path returns null, so the callback always receives a null BotResult.
            return null;
            } catch (Exception e) {
                failed = true;
                Log.e("Error", e.getMessage() + "");
                Log.e("Error Trace", e.toString() + "");
                return null;
            }
        }

        @Override
        public void onPostExecute(BotResult botResult) {
            super.onPostExecute(botResult);
            // The callback runs before the error check, so on failure the pie shows "fetching..."
            // and then the error toast appears.
            mCallback.onResult(botResult);
            if (failed) {
                Toast.makeText(TumblrDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
