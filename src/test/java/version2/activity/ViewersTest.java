/*
 * Tests of the image and video viewers: saving a status copy, sharing through a chooser, posting
 * to WhatsApp via a prompt, deleting through a confirm dialog, and the video's replay prompt. All
 * of them write into one temporary external storage set up by deviceStorage, which
 * WaStatusActivityTest and GalleryFragmentV2Test call as well. Robolectric records started
 * activities instead of launching them. So click returns each step's outgoing intent, and the test
 * builds the next screen from it by hand. handedOn gives the FileProvider URI the shares must
 * carry.
 */
package version2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.galrifen.universal.gallery.AppUtils;
import com.github.rtoshiro.view.video.FullscreenVideoLayout;
import com.ralrovo.socialvideo.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import prompt_new.DialogHandler;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    /**
     * The app's Downloads path under the shared storage, recreated before each test.
     */
    private File dir;

    /**
     * Static, so every test in the JVM reuses the first temporary folder; it is created lazily on
     * first use.
     */
    private static Path storage;

    /**
     * One external storage for the whole test class, with Downloads inside it, as on a device: the
     * app keeps some folders in constants, and the share provider keeps its roots from its first use.
     */
    public static void deviceStorage() throws IOException {
        if (storage == null) {
            storage = Files.createTempDirectory("storage");
        }
        // Shadow state is reset between tests, so the same folder is reapplied on each call even
        // though it is created only once.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // Public and private external storage point at one folder, so the app's Downloads folder
        // ends up inside it.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    @Before
    public void setUp() throws Exception {
        deviceStorage();
        // Shadow permissions are also reset per test, so read access is granted again each time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        dir = new File(AppUtils.getDownloadedPath());
        dir.mkdirs();
    }

    private File write(String name) throws Exception {
        // Delegates to WaStatusActivityTest.write, which stores a small decodable JPEG at that
        // path.
        return WaStatusActivityTest.write(dir.getPath(), name);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling for one second also runs main-thread tasks the click posted with a delay of up to
        // a second, so an activity started from such a task is already recorded. The result is
        // null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What another app is handed for the file: the app's FileProvider address. */
    public static Uri handedOn(File file) {
        // The authority is the package name plus ".provider", which must match the provider the
        // app declares.
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName() + ".provider", file);
    }

    private static File savedStatus(File original) {
        // A saved status copy keeps the original file name inside the full downloaded path.
        return new File(AppUtils.getDownloadedPathFull(), original.getName());
    }

    @Test
    public void imageViewerSavesSharesPostsAndDeletes() throws Exception {
        File image = write("300insta.jpg");
        // Opened from the status side ("wastatus"), the image viewer's save button copies the file
        // into the saved folder.
        Activity status = Robolectric.buildActivity(EditImageActivity.class, EditImageActivity.getNewIntent(
                RuntimeEnvironment.getApplication(), false, image.getAbsolutePath(), "wastatus", "0", true, false)).setup().get();
        File saved = new File(AppUtils.getDownloadedPathFull());
        // The saved folder may already hold copies from other tests on the shared storage, so only
        // the growth is checked. With 2 files before, 3 are expected after.
        int before = saved.exists() ? saved.list().length : 0;
        click(status, R.id.saved_button);
        assertEquals(before + 1, saved.list().length);

        Activity viewer = Robolectric.buildActivity(EditImageActivity.class, EditImageActivity.getNewIntent(
                RuntimeEnvironment.getApplication(), false, image.getAbsolutePath(), "gallery", "0", false, true)).setup().get();
        Intent share = click(viewer, R.id.share_button).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(handedOn(image), share.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent post = click(viewer, R.id.wastatus_button);
        // The WhatsApp post goes through a prompt activity. Its OK button starts the intent aimed
        // at the com.whatsapp package, with the same provider URI.
        Activity prompt = Robolectric.buildActivity(com.galrifen.universal.transparent.ShowAdsDialogSetWAStatus.class, post).setup().get();
        Intent whatsapp = click(prompt, R.id.ok_btn);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(handedOn(image), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent ask = click(viewer, R.id.delete_button);
        // The delete tap may start other activities first, so recorded intents are consumed until
        // the one for DialogHandler.
        while (!DialogHandler.class.getName().equals(ask.getComponent().getClassName())) {
            ask = shadowOf(viewer).getNextStartedActivity();
        }
        Activity dialog = Robolectric.buildActivity(DialogHandler.class, ask).setup().get();
        // The red button confirms the delete. The file must be gone, and the returned intent
        // carries "isfrom_gallery" so the caller knows where it came from.
        Intent back = click(dialog, R.id.button_red);
        assertFalse(image.exists());
        assertEquals("isfrom_gallery", back.getStringExtra("isfrom_gallery"));
    }

    @Test
    public void videoViewerPlaysSavesSharesPostsDeletesAndOffersReplay() throws Exception {
        File video = write("400fb.mp4");
        // The shadow media player only plays sources registered up front. This one gets a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity status = Robolectric.buildActivity(VideoActivity.class, VideoActivity.getNewIntent(RuntimeEnvironment.getApplication(),
                false, "0", video.getAbsolutePath(), "HOME_PAGE", true, false, "wastatus")).setup().get();
        click(status, R.id.saved_video);
        assertTrue(savedStatus(video).exists());

        VideoActivity viewer = Robolectric.buildActivity(VideoActivity.class, VideoActivity.getNewIntent(RuntimeEnvironment.getApplication(),
                false, "0", video.getAbsolutePath(), "HOME_PAGE", false, true, "gallery")).setup().get();
        // Starting playback must hide the thumbnail that covers the video view.
        click(viewer, R.id.play_rendom);
        assertEquals(View.GONE, viewer.findViewById(R.id.videoThumb).getVisibility());
        Intent share = click(viewer, R.id.share_video).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(handedOn(video), share.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent post = click(viewer, R.id.set_status_video);
        // Unlike the image viewer, this prompt is a different class and only sets a result. Its
        // result code and intent are handed back to the viewer with receiveResult, and the viewer
        // then starts the WhatsApp intent.
        Activity prompt = Robolectric.buildActivity(com.developer.whatsdelete.adsprompt.ShowAdsDialogSetWAStatus.class, post).setup().get();
        prompt.findViewById(R.id.ok_btn).performClick();
        shadowOf(viewer).receiveResult(post, shadowOf(prompt).getResultCode(), shadowOf(prompt).getResultIntent());
        Intent whatsapp = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(handedOn(video), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent ask = click(viewer, R.id.delete_video);
        // The delete confirmation is marked with from_where 1 and carries the file path, whereas
        // the replay prompt below uses 3.
        assertEquals(1, ask.getIntExtra("from_where", 0));
        assertEquals(video.getAbsolutePath(), ask.getStringExtra("uri_preview"));

        ((FullscreenVideoLayout) viewer.findViewById(R.id.videoview)).onCompletion(null);
        Intent replay = shadowOf(viewer).getNextStartedActivity();
        assertEquals(3, replay.getIntExtra("from_where", 0));
        assertEquals(viewer.getString(R.string.replay_surity), replay.getStringExtra("header_text"));
    }
}
