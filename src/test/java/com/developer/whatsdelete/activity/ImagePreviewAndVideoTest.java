/*
 * Drives the image preview and the video player over files in the deleted-media folder, checking
 * that save, share, delete and replay reach the right prompt and leave the expected files, toasts
 * and results. setUp readies storage, grants both storage permissions, creates the deleted-media
 * folder and registers a "media" provider whose delete records its first selection argument in
 * unindexed. Each flow clicks a control, takes the prompt started for result through confirm, and
 * feeds a result back with receiveResult. Checks on unindexed show which path the screen asked the
 * media index to drop.
 */
package com.developer.whatsdelete.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.adsprompt.ShowAdsWADownloadStatus;
import com.developer.whatsdelete.adsprompt.ShowAdsWhatsDeletePrompt;
import com.developer.whatsdelete.utils.Constants;
import com.github.rtoshiro.view.video.FullscreenVideoView.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import version2.activity.ViewersTest;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewAndVideoTest {

    /**
     * The application is used to grant or deny permissions and as the context for every intent
     * built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File deleted;

    @Before
    public void setUp() throws Exception {
        ViewersTest.deviceStorage();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Set in setUp and shared by the tests as the folder that holds the media under test.
        deleted = new File(Constants.getMediaDeletedPath());
        // The tests write into this folder, so it must exist; the mkdirs result is ignored because
        // the folder may already exist.
        deleted.mkdirs();
        // The anonymous provider writes to unindexed, which is declared below but is set at
        // construction, before setUp runs. JUnit builds a new instance for each test, so the list
        // starts empty every time.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            // A null cursor means the index holds no rows, as for a folder that was never scanned.
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            // Records only a[0], so the path must come as the first selection argument. It reports
            // 0 rows because the index has none.
            public int delete(Uri u, String s, String[] a) { unindexed.add(a[0]); return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    /** Paths whose media-index rows the app asked to remove; the index holds none, as for an unscanned folder. */
    private final List<String> unindexed = new ArrayList<>();

    /**
     * getNextStartedActivityForResult consumes the request, so each call pairs with exactly one
     * click that opens a prompt. The returned intent is what receiveResult needs to route the
     * answer back. If no activity was started, asked is null and the assertion line throws.
     */
    private static Intent confirm(Activity activity, Class<?> prompt) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(prompt.getName(), asked.intent.getComponent().getClassName());
        return asked.intent;
    }

    /** Writes a small picture to image and opens ImagePreview on it. */
    private Activity openPreview(File image) throws Exception {
        // The file gets PNG bytes whatever its extension, so the screen has a real decodable
        // picture to save and share.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() runs create, start and resume, so the menu is ready for clickMenuItem.
        return Robolectric.buildActivity(ImagePreview.class,
                new Intent(app, ImagePreview.class).putExtra("fileuri", image.getPath())).setup().get();
    }

    @Test
    public void imagePreviewSavesSharesAndDeletesTheImage() throws Exception {
        File image = new File(deleted, "IMG-2.jpg");
        Activity preview = openPreview(image);

        shadowOf(preview).clickMenuItem(R.id.menu_save);
        shadowOf(preview).receiveResult(confirm(preview, ShowAdsWADownloadStatus.class), Activity.RESULT_OK, null);
        // Only plain files are counted, so folders in the gallery root are ignored. listFiles
        // returns null if the root was never created, and length would then throw.
        File[] saved = new File(Constants.getAppRootGalleryPath()).listFiles(File::isFile);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals(preview.getString(R.string.save_image_toast), ShadowToast.getTextOfLatestToast());

        shadowOf(preview).clickMenuItem(R.id.menu_share);
        // Share starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI from the provider with this authority, not a file URI.
        assertEquals("com.ralrovo.socialvideo.provider", stream.getAuthority());

        shadowOf(preview).clickMenuItem(R.id.menu_delete);
        shadowOf(preview).receiveResult(confirm(preview, ShowAdsWhatsDeletePrompt.class), Activity.RESULT_OK, null);
        assertFalse(image.exists());
        // The canonical path is what the screen passed to the media index delete.
        assertEquals(image.getCanonicalPath(), unindexed.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }

    /** Without the storage permission, save asks for it and claims no saved image. */
    @Test
    public void imagePreviewWithoutStoragePermissionAsksForItAndClaimsNoSave() throws Exception {
        // Only READ is denied; WRITE stays granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity preview = openPreview(new File(deleted, "IMG-3.jpg"));

        shadowOf(preview).clickMenuItem(R.id.menu_save);
        shadowOf(preview).receiveResult(confirm(preview, ShowAdsWADownloadStatus.class), Activity.RESULT_OK, null);
        // The code asserted here must match the request code the screen passes when it asks for
        // the permission.
        assertEquals(12345, shadowOf(preview).getLastRequestedPermission().requestCode);
        // No toast at all means the screen did not claim a save.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void videoActivityPlaysSavesSharesAndDeletesTheVideo() throws Exception {
        File video = new File(deleted, "VID-1.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Three bytes are enough because ShadowMediaPlayer plays from the registered media
            // info, not from the file's content.
            out.write(new byte[]{1, 2, 3});
        }
        // Registers a 1000 ms duration with no preparation delay for a data source built from the
        // path as a URI. The player must set its source the same way for the key to match.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video.getPath())), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent start = new Intent(app, VideoActivity.class).putExtra("video", video.getPath())
                .putExtra("timedate", Long.toString(video.lastModified())).putExtra("isStatus", true);
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, start).setup().get();

        // plays; at the end the replay prompt is offered and a replay plays again
        player.findViewById(R.id.vcv_img_play).performClick();
        assertEquals(State.STARTED, player.videoLayout.getCurrentState());
        // Advancing 1500 ms passes the 1000 ms duration, so the player reaches playback
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(State.PLAYBACKCOMPLETED, player.videoLayout.getCurrentState());
        // Completion starts the replay prompt for a result; RESULT_OK makes the player start
        // again.
        shadowOf(player).receiveResult(confirm(player, ShowAdsVideoReplayDialog.class), Activity.RESULT_OK, null);
        assertEquals(State.STARTED, player.videoLayout.getCurrentState());

        // a cancelled save prompt leaves the player open; a confirmed one copies the video to the gallery
        player.findViewById(R.id.saved_video).performClick();
        Intent save = confirm(player, ShowAdsWADownloadStatus.class);
        // The same prompt intent is answered twice: first cancelled, then confirmed.
        shadowOf(player).receiveResult(save, Activity.RESULT_CANCELED, null);
        assertFalse(player.isFinishing());
        shadowOf(player).receiveResult(save, Activity.RESULT_OK, null);
        // Lets delayed main-thread work run so the copy finishes before its size is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(video.length(), new File(Constants.getAppRootGalleryPath() + "/Media", video.getName()).length());

        player.findViewById(R.id.share_video).performClick();
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share hands on a copy in the gallery's .TEMP folder rather than the kept file itself.
        assertEquals(ViewersTest.handedOn(new File(Constants.getAppRootGalleryPath() + "/.TEMP/" + video.getName())),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // the delete button, where the caller shows it, deletes after the confirmation
        VideoActivity deleting = Robolectric.buildActivity(VideoActivity.class,
                new Intent(start).putExtra("showDeleteButton", true)).setup().get();
        deleting.findViewById(R.id.delete_video).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted before the file and result are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertEquals(video.getCanonicalPath(), unindexed.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(deleting).getResultCode());
    }
}
