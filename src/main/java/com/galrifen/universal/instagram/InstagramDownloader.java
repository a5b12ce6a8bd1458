/*
 * Lets the user download the media of an Instagram post from a link that is typed in or filled in
 * from the clipboard. On the download button, a BotExecutor task fetches the post page with Jsoup
 * off the main thread. It scans the page's meta tags twice: the first pass reads og:type into the
 * shared isvideo flag, and the second pass uses that flag to pick the og:image or og:video URL and
 * hands it to PRDownloader. Download progress, and sticky SimpleEvent posts received while the
 * activity is started, drive the PieView. Once a download finishes, tapping the pie opens
 * GalleryViewPager.
 */
package com.galrifen.universal.instagram;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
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
import com.galrifen.universal.mediadownloader.BotCallback;
import com.galrifen.universal.mediadownloader.BotResult;

import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.util.Iterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class InstagramDownloader extends AppCompatActivity {


    private static final String TAG = "BroadcastTest";
    private EditText input;
    /**
     * Written by the first meta pass in BotExecutor and read by the second. It is not reset
     * between runs, so a page whose og:type is neither "video" nor "instapp:photo" keeps the
     * previous run's value.
     */
    private boolean isvideo;
    private PieView animatedPie;
    /**
     * Used two ways: as a literal text to strip from typed input on Enter, and as a regex prefix
     * for the clipboard check, where its dots match any character.
     */
    private final String intaLink = "https://www.instagram.com/p/";

    /**
     * Passed as the BotExecutor callback, so it runs on the main thread after doInBackground has
     * returned, possibly after downloads have already begun. The result, which is always null
     * here, is ignored and only the pie text changes.
     */
    private void showFetchingState(BotResult content) {
        animatedPie.setInnerText("fetching...");
    }

    /**
     * The emptiness check runs on the untrimmed text, so input made only of spaces passes and is
     * sent as the link.
     */
    private void startDownload(String storagePath, String filePrefix, View view) {
        if (input.getText().toString().isEmpty()) {
            Toast.makeText(InstagramDownloader.this, "Empty URL", Toast.LENGTH_SHORT).show();
            return;
        }

        // execute() runs doInBackground on a worker thread with the raw input text as strings[0];
        // the lambda runs later in onPostExecute.
        new BotExecutor(storagePath, filePrefix, result -> {
            showFetchingState(result);
        }).execute(input.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloader_activity);

        input = (EditText) findViewById(R.id.edittext);
        Button download = (Button) findViewById(R.id.download);
        TextView caption = (TextView) findViewById(R.id.caption);
        ImageView thumb = (ImageView) findViewById(R.id.thumb);
        animatedPie = (PieView) findViewById(R.id.pieView);
        // A one-second angle sweep of the pie, played once when the screen opens.
        Animation animation = new PieAngleAnimation(animatedPie);

        animation.setDuration(1000);
        animatedPie.startAnimation(animation);

        // Handed on to BotExecutor, which stores it; the files themselves are written to
        // AppUtils.getAppMainDir() in doInBackground.
        String storagePath = Environment.getExternalStorageDirectory() + "/" + "Universal Youtube";


        download.setOnClickListener(view -> {
            startDownload(storagePath, "Demo Youtube", view);
        });


        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only an Enter key-down is handled, and it always returns true, so Enter is
                // consumed whatever the text is. For example, input of exactly the post prefix
                // strips to "" and shows "URL not valid.". No fetch is started from here.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (i == KeyEvent.KEYCODE_ENTER)) {
                    String historyURL = input.getText().toString().trim().replace(intaLink, "");
                    if (historyURL.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "URL not valid.", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The clipboard is prefilled only when it holds plain text. matches() must cover the whole
        // string, so the first clip item must start with the post prefix; other text leaves the
        // field untouched.
        if (clipboard.hasPrimaryClip() &&
                clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData cliptdata = clipboard.getPrimaryClip();
            ClipData.Item item = cliptdata.getItemAt(0);
            if (item.getText().toString().matches(intaLink + "(.*)")) {
                input.setText(item.getText().toString());

                if (input.getText().toString().isEmpty())
                    Toast.makeText(InstagramDownloader.this, "Empty URL", Toast.LENGTH_SHORT).show();


            }
        }

    }

    /**
     * Because the subscription is sticky, the last SimpleEvent posted is delivered as soon as
     * onStart registers. Its id is used directly as a 0–100 percentage. Only an id of exactly 100
     * makes the pie open the gallery when tapped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(SimpleEvent simpleEvent) {
        System.out.println("gasDJas eceedvwdbsv " + simpleEvent.getId());
        animatedPie.setInnerText("" + simpleEvent.getId());
        animatedPie.setPercentage(simpleEvent.getId());


        if (simpleEvent.getId() == 100) {

            animatedPie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(InstagramDownloader.this,

                            GalleryViewPager.class);
                    startActivity(i);

                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events update the pie only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // This clears only a sticky MessageEvent; a sticky SimpleEvent is not touched here and is
        // redelivered on the next register.
        MessageEvent stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        if (stickyEvent != null) {// Better check that an event was actually posted before
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * It is an inner, non-static class, so the background code and the download callbacks can
     * reach the activity's isvideo flag, the pie and the context.
     */
    public class BotExecutor extends AsyncTask<String, String, BotResult> {

        private BotCallback mCallback;
        /**
         * Set only when the second pass throws; onPostExecute reads it to show the error toast.
         */
        private boolean failed;
        private String storagePath;
        private String fileNamePrefix;
        private boolean type;

        private static final String INSTA_PREFIX = "https://www.instagram.com/p/.";
        private static final String YOUTUBE_PREFIX = "https://youtu.be/";

        public BotExecutor(String storagePath, String fileNamePrefix, BotCallback bc) {
            this.storagePath = storagePath;
            this.fileNamePrefix = fileNamePrefix;
            // A null callback fails at construction with this message, before any network work
            // starts.
            Objects.requireNonNull(bc, "must implement BotCallBack interface in your view");
            this.mCallback = bc;
        }

        @Override
        public BotResult doInBackground(String... strings) {
            String link = strings[0];
            try {

                Iterator iterator;
                Node media;


                // First fetch. Any failure here is swallowed silently, and isvideo keeps whatever
                // value it had.
                iterator = Jsoup.connect(link).get().select("meta").iterator();


                while (iterator.hasNext()) {
                    media = (Node) iterator.next();
                    // Every og:type tag is checked. "video" sets the flag, "instapp:photo" clears
                    // it, and any other value leaves it unchanged.
                    if (media.attr("property").equalsIgnoreCase("og:type")) {
                        System.out.println("Download LINK 919191instatype " + media.attr("content"));
                        if (media.attr("content").equalsIgnoreCase("video")) {
                            isvideo = true;
                        } else if (media.attr("content").equalsIgnoreCase("instapp:photo")) {
                            isvideo = false;
                        }
                    }
                }


            } catch (Exception ex) {
            }


            System.out.println("my media is here " + link);

            try {

                Iterator iterator;
                Node med;

                // The page is fetched a second time; the earlier document is not kept.
                Element doc = Jsoup.connect(link).get();
                System.out.println("ALL Logs " + doc.toString());
                System.out.println("ALL Logs 0001 " + doc.text());

                iterator = doc.select("meta").iterator();


                while (iterator.hasNext()) {
                    med = (Node) iterator.next();
                    // Each matching meta tag starts its own download, so a page with several
                    // og:image tags yields several files.
                    if (med.attr("property").equalsIgnoreCase("og:image") && !isvideo) {
                        System.out.println("Download LINK 919191insta " + med.attr("content"));


                        // The file name is the current time in milliseconds followed by
                        // "insta.jpg", in the app's main directory.
                        com.downloader.request.DownloadRequest prdownloader = PRDownloader.download(med.attr("content")
                                , AppUtils.getAppMainDir(), System.currentTimeMillis() + "insta" + ".jpg")
                                .build();


                        prdownloader.setOnProgressListener(new com.downloader.OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                // Integer math truncates, for example 1023 of 2048 bytes gives
                                // 102300 / 2048 = 49. The value feeds both the label and the pie.
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                animatedPie.setInnerText("" + progressPercent);

                                animatedPie.setPercentage(progressPercent);
                            }
                        });
                        // start() does not block, so doInBackground returns and onPostExecute runs
                        // while the download may still be under way.
                        prdownloader.start(new com.downloader.OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                // The photo branch says "complete tap to open", while the video
                                // branch says only "complete"; both make the pie open the gallery.
                                animatedPie.setInnerText("complete tap to open");

                                Toast toast = Toast.makeText(InstagramDownloader.this, getResources().getString(R.string.downloaded_successfully), Toast.LENGTH_LONG);
                                toast.show();

                                animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent i = new Intent(InstagramDownloader.this,

                                                GalleryViewPager.class);
                                        startActivity(i);

                                    }
                                });


                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                System.out.println("PR DOWNLOAD ERROR " + error.toString());
                                Toast.makeText(InstagramDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();


                            }
                        });

                    } else if (med.attr("property").equalsIgnoreCase("og:video") && isvideo) {
                        System.out.println("Download LINK 919191instavideo " + med.attr("content"));


                        com.downloader.request.DownloadRequest prdownloader = PRDownloader.download(med.attr("content")
                                , AppUtils.getAppMainDir(), System.currentTimeMillis() + "insta" + ".mp4")
                                .build();


                        prdownloader.setOnProgressListener(new com.downloader.OnProgressListener() {
                            @Override
                            public void onProgress(Progress progress) {
                                System.out.println("download progrress " + progress);
                                long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                animatedPie.setInnerText("" + progressPercent);

                                animatedPie.setPercentage(progressPercent);
                            }
                        });
                        prdownloader.start(new com.downloader.OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                System.out.println("PR DOWNLOAD COMPLETE");
                                animatedPie.setInnerText("complete");

                                Toast toast = Toast.makeText(InstagramDownloader.this, getResources().getString(R.string.downloaded_successfully), Toast.LENGTH_LONG);
                                toast.show();

                                animatedPie.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent i = new Intent(InstagramDownloader.this,

                                                GalleryViewPager.class);
                                        startActivity(i);

                                    }
                                });


                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                System.out.println("PR DOWNLOAD ERROR " + error.toString());
                                Toast.makeText(InstagramDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();


                            }
                        });

                    }
                }


            } catch (Exception ex) {
                // Null is still returned and the callback still runs; the failure is shown
                // after it.
                failed = true;
                Log.e("Error", ex.getMessage() + "");
                Log.e("Error Trace", ex.toString() + "");
            }


            // No BotResult is ever built, so the callback always receives null.
            return null;
        }


        /**
         * Runs on the main thread. The callback's "fetching..." text is set here and can be
         * overwritten by later progress callbacks; the failure toast follows it.
         */
        @Override
        public void onPostExecute(BotResult content) {
            super.onPostExecute(content);
            mCallback.onResult(content);
            if (failed) {
                Toast.makeText(InstagramDownloader.this, "Error please try again", Toast.LENGTH_LONG).show();
            }
        }
    }


}
