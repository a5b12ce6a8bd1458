/*
 * Takes a like.video page address, typed or picked up from the clipboard, and reads the src of the
 * page element whose id is videoPlayer. It downloads that one file through PRDownloader into
 * AppUtils.getAppMainDir(). The download button sets the pie to "fetching...." and starts a
 * BotExecutor. The executor scrapes the page and queues the download in doInBackground, then shows
 * a toast from onPostExecute if the scrape failed. Both the download listeners and sticky
 * SimpleEvent posts, received between onStart and onStop, drive the same PieView.
 */
package com.galrifen.universal.mediadownloader;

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

import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class LikeDownloader extends AppCompatActivity {

    /**
     * Shared progress display, assigned in onCreate before any handler or listener can write to
     * it.
     */
    private PieView animatedPie;

    /**
     * The empty check only shows a toast; the pie text is still set and the task still runs with
     * whatever the field holds. The fetching text is set before execute, so later progress values
     * from the download listener replace it.
     */
    private void startDownload(EditText editText, String storagePath, String fileNamePrefix, View view) {

        if (editText.getText().toString().isEmpty()) {
            Toast.makeText(this, "Empty URL", Toast.LENGTH_SHORT).show();
        }
        animatedPie.setInnerText("fetching....");
        // The callback does nothing, which keeps the pre-set "fetching...." text when
        // onPostExecute runs. A fresh task is needed on every click because an AsyncTask runs only
        // once.
        BotExecutor botExecutor = new BotExecutor(storagePath, fileNamePrefix, result -> {
        });
        botExecutor.execute(editText.getText().toString());


    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloader_activity);

        EditText editText = (EditText) findViewById(R.id.edittext);
        Button download = (Button) findViewById(R.id.download);
        TextView caption = (TextView) findViewById(R.id.caption);
        ImageView thumb = (ImageView) findViewById(R.id.thumb);

        // Passed to BotExecutor but only stored there; downloads go to AppUtils.getAppMainDir().
        String storagePath = Environment.getExternalStorageDirectory() + "/Universal Youtube";
        animatedPie = (PieView) findViewById(R.id.pieView);


        Animation an = new PieAngleAnimation(animatedPie);
        an.setDuration(1000);

        animatedPie.startAnimation(an);
        download.setOnClickListener(v -> {
            startDownload(editText, storagePath, "Alex Youtube", v);
        });


        editText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String url = editText.getText().toString().trim();
                    url = url.replace("https://like.video", "");
                    if (url.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "URL not valid.", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });


        // Only the first item of a plain-text primary clip is checked. It is copied into the field
        // when it contains the like.video host, and no task is started from here.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item.getText().toString().contains("https://like.video")) {
                editText.setText(item.getText().toString());
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Empty URL", Toast.LENGTH_SHORT).show();
                }
            }
        }


    }

    /**
     * Sticky delivery hands over the most recent SimpleEvent at registration, on the main thread
     * in posting order. The id is shown as the pie's percentage and label, and the value 100 arms
     * a click that opens the gallery.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent event) {
        System.out.println("gasDJas eceedvwdbsv " + event.getId());
        animatedPie.setInnerText(String.valueOf(event.getId()));
        animatedPie.setPercentage(event.getId());
        if (event.getId() == 100) {
            animatedPie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LikeDownloader.this, GalleryViewPager.class);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // register with the event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister from the event bus
        EventBus.getDefault().unregister(this);
        // Clears only a sticky MessageEvent. A sticky SimpleEvent is kept and is delivered again
        // when onStart registers.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }


    /**
     * A non-static inner class, so its listeners can update the activity's pie, show toasts and
     * start the gallery activity.
     */
    public class BotExecutor extends AsyncTask<String, String, BotResult> {
        private String storagePath;
        private String fileNamePrefix;
        private boolean type;
        private static final String INSTA_PREFIX = "https://www.instagram.com/p/.";
        private static final String YOUTUBE_PREFIX = "https://youtu.be/";
        private BotCallback mCallback;

        /**
         * Set in doInBackground when the scrape throws, and read afterwards in onPostExecute, on
         * the main thread.
         */
        private boolean failed;


        /**
         * parameterized constructor responsible to initialize values
         *
         * @param callback : callback to report back when the task is done
         */
        public BotExecutor(String storagePath, String fileNamePrefix, BotCallback callback) {
            this.storagePath = storagePath;
            this.fileNamePrefix = fileNamePrefix;
            // A missing callback fails at construction instead of at onPostExecute.
            Objects.requireNonNull(callback, "must implement BotCallBack interface in your view");
            this.mCallback = callback;
        }

        @Override
        public BotResult doInBackground(String... strings) {
            // Reads only the first execute argument.
            String url = strings[0];
            System.out.println("my media is here " + url);
            try {
                // A blocking fetch and parse, kept off the main thread by AsyncTask.
                Element doc = Jsoup.connect(url).get();
                System.out.println("ALL Logs " + doc.toString());
                System.out.println("ALL Logs 0001 " + doc.text());

                // Takes the src attribute of the videoPlayer element. If no element has that id,
                // the lookup yields null and the next call throws inside the try, which marks the
                // task as failed.
                Node source = doc.getElementById("videoPlayer");
                String src = source.attr("src");
                System.out.println("SRC OF " + src);
                doc.select("source");
                // Exactly one download per page, named with the current epoch milliseconds
                // followed by like.mp4.
                com.downloader.request.DownloadRequest downloadRequest = PRDownloader
                        .download(src, AppUtils.getAppMainDir(), System.currentTimeMillis()
                                + "like.mp4").build();

                downloadRequest.setOnProgressListener(new com.downloader.OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        System.out.println("download progrress " + progress);
                        // Percentage in whole numbers, scaled before dividing: 300 of 1200 bytes
                        // gives 30000 / 1200 = 25.
                        long prc = (progress.currentBytes * 100L) / progress.totalBytes;
                        animatedPie.setInnerText(String.valueOf(prc));
                        animatedPie.setPercentage(prc);
                    }
                });
                // Returns without waiting. The outcome of the download comes through this
                // listener, separately from onPostExecute.
                downloadRequest.start(new com.downloader.OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        System.out.println("PR DOWNLOAD COMPLETE");
                        Toast.makeText(LikeDownloader.this, getResources().getString(R.string.downloaded_successfully), Toast.LENGTH_LONG).show();
                        animatedPie.setInnerText("Complete");
                        animatedPie.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(LikeDownloader.this, GalleryViewPager.class);
                                startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        System.out.println("PR DOWNLOAD ERROR " + error.toString());
                        Toast.makeText(LikeDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
                    }
                });


            } catch (Exception exception) {
                // Covers the fetch, the missing-element case and the request setup; download
                // errors are reported by onError instead.
                failed = true;
                Log.e("Error", exception.getMessage() + "");
                Log.e("Error Trace", exception.toString() + "");
            }

            return null;
        }


        @Override
        public void onPostExecute(BotResult items) {
            super.onPostExecute(items);
            // Called on the main thread with a null result, possibly before the download has
            // finished.
            mCallback.onResult(items);
            if (failed) {
                Toast.makeText(LikeDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
            }
        }
    }


}
