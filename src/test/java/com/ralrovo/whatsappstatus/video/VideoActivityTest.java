/*
 * Tests the status video player and the file viewer: sharing, posting as a status, saving, and
 * deleting. In the sharing checks the sent bytes must equal the file's bytes. setUp readies
 * storage, empties the folders and makes every ShadowMediaPlayer report 1000 ms media.
 * Confirmations are AlertDialogs pressed through confirm, and started intents are read one at a
 * time through nextStarted, which consumes them.
 */
package com.ralrovo.whatsappstatus.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.FileViewActivity;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import version2.activity.ViewersTest;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /** The system media store: one row per existing file. */
    public static class MediaRows extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public int delete(Uri uri, String where, String[] args) { return new File(args[0]).exists() ? 1 : 0; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    /**
     * Each file holds its own name's bytes, so contents are non-empty and differ between files.
     */
    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(name.getBytes());
        out.close();
        return file;
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AppCompat AlertDialog or
     * the cast fails. Then it runs the work the click posted.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(android.app.Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Robolectric's media player needs to know the media; the player in FullscreenVideoLayout
     * is started without one.
     */
    public static void playersKnowTheMedia() {
        // Every data source reports a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each new player gets a data source as it is created, so a player started without one can
        // still be prepared.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("none")));
    }

    @Before
    public void setUp() throws Exception {
        ViewersTest.deviceStorage();
        StoryImageFragmentTest.emptyFolders();
        playersKnowTheMedia();
    }

    /**
     * Reads the whole EXTRA_STREAM through the content resolver, so the check compares the bytes
     * the receiver would actually get.
     */
    private static byte[] sent(android.app.Activity screen, Intent send) throws Exception {
        try (InputStream in = screen.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return IOUtils.toByteArray(in);
        }
    }

    @Test
    public void aStatusVideoOpenedFromTheGridIsSharedAndSetWithItsBytes() throws Exception {
        File clip = write(StoryImageFragmentTest.Volume.file(StoryImageFragmentTest.STATUSES), "clip.mp4");
        StoryViewActivity screen = Robolectric.buildActivity(StoryViewActivity.class).setup().visible().get();
        RecyclerView grid = StoryImageFragmentTest.grantFolder(screen);
        grid.measure(0, 0);
        // A fixed layout creates the row holders, so position 0 (the only status) can be clicked.
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The player is built from the intent the grid click started.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, nextStarted(screen)).setup().get();

        video.findViewById(R.id.rl_share).performClick();
        byte[] bytes = java.nio.file.Files.readAllBytes(clip.toPath());
        // Share wraps the send intent in a chooser, so the stream is read from EXTRA_INTENT.
        assertArrayEquals(bytes, sent(video, nextStarted(video).getParcelableExtra(Intent.EXTRA_INTENT)));
        video.findViewById(R.id.rl_set_status).performClick();
        video.findViewById(R.id.tv_post).performClick();
        // Posting as a status starts the send intent directly, without a chooser.
        assertArrayEquals(bytes, sent(video, nextStarted(video)));
    }

    @Test
    public void viewersSaveShareSetAsStatusAndDelete() throws Exception {
        // Registers MediaRows under the "media" authority, so media index deletes reach it.
        Robolectric.setupContentProvider(MediaRows.class, "media");
        File status = write(new File(AppUtils.WHATSAPP_STATUS_DIR), "clip.mp4");
        // Here the video extra is a Uri, while the gallery case below passes a path string.
        // timedate is a millisecond count as a string.
        Intent play = new Intent().putExtra("video", Uri.fromFile(status)).putExtra("timedate", "1700000000000");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals("Save", ((TextView) video.findViewById(R.id.tv_download_word)).getText().toString());

        video.findViewById(R.id.rl_download).performClick();
        // Lets the delayed save finish before the gallery folder is listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String[] saved = new File(AppUtils.STATUS_GALLERY_PATH).list();
        assertEquals(1, saved.length);

        video.findViewById(R.id.rl_share).performClick();
        Intent chooser = nextStarted(video);
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        video.findViewById(R.id.rl_set_status).performClick();
        video.findViewById(R.id.tv_post).performClick();
        // The post goes straight to the package asserted here rather than through a chooser.
        assertEquals("com.whatsapp", nextStarted(video).getPackage());

        File savedClip = new File(AppUtils.STATUS_GALLERY_PATH, saved[0]);
        // With boolean_videogallery set, the same rl_download button reads Delete and removes the
        // saved file after confirmation.
        Intent gallery = new Intent().putExtra("video", savedClip.getAbsolutePath()).putExtra("boolean_videogallery", true);
        VideoActivity savedVideo = Robolectric.buildActivity(VideoActivity.class, gallery).setup().get();
        assertEquals("Delete", ((TextView) savedVideo.findViewById(R.id.tv_download_word)).getText().toString());
        savedVideo.findViewById(R.id.rl_download).performClick();
        confirm();
        assertFalse(savedClip.exists());

        File image = write(new File(AppUtils.STATUS_GALLERY_PATH), "pic.jpg");
        FileViewActivity viewer = Robolectric.buildActivity(FileViewActivity.class,
                new Intent().putExtra("bucketName", image.getAbsolutePath()).putExtra("noti_boolean", false)).setup().get();
        viewer.findViewById(R.id.share_image).performClick();
        Intent shared = nextStarted(viewer);
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        assertEquals(ViewersTest.handedOn(image), ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.set_story).performClick();
        // Setting a status asks first, and only after confirming is the intent to the asserted
        // package started.
        confirm();
        Intent whatsapp = nextStarted(viewer);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(ViewersTest.handedOn(image), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.delete_image).performClick();
        confirm();
        // The delete confirmation removes the file and also finishes the viewer.
        assertFalse(image.exists());
        assertTrue(viewer.isFinishing());
    }
}
