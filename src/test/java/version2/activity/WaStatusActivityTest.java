/*
 * Tests of the WhatsApp status screen. Files in the WhatsApp status folder are listed on the
 * recent page, shared from a row's popup menu, and saved through the image viewer into the saved
 * page. A save that cannot write reports the failure in a toast. A notification from the status
 * alarm receiver leads through this screen to the story screen. Screens opened through open are
 * torn down after each test, and storage comes from ViewersTest.deviceStorage.
 */
package version2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.galrifen.universal.gallery.AppUtils;
import com.galrifen.universal.whatsappstatus.activity.NotificationStoryActivity;
import com.ralrovo.socialvideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import version2.fragment.WAStatusRecent;
import version2.receiver.AlarmManagerBroadCastReceiver;
import version2.fragment.WAStatusSaved;

import sites.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class WaStatusActivityTest {

    /**
     * Controllers of every screen opened in the current test, kept so closeScreens can run their
     * teardown.
     */
    private final List<ActivityController<WaStatusActivity>> opened = new ArrayList<>();

    /** Opens the status screen; it is closed after the test, so its pages leave the EventBus. */
    private WaStatusActivity open(Intent intent) {
        ActivityController<WaStatusActivity> screen = Robolectric.buildActivity(WaStatusActivity.class, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Before
    public void setUp() throws Exception {
        ViewersTest.deviceStorage();
    }

    @After
    public void closeScreens() {
        for (ActivityController<WaStatusActivity> screen : opened) {
            // The lifecycle is driven in order: pause, then stop, then destroy.
            screen.pause().stop().destroy();
        }
    }

    /**
     * Used by ViewersTest too. Missing parent folders are created, and the file gets a real 4x4
     * JPEG at quality 90, so it decodes as an image rather than being empty bytes.
     */
    public static File write(String dir, String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The page's grid, once the folder's files are loaded into it (count of them). */
    private static GridView grid(WaStatusActivity activity, Class<? extends Fragment> page, int count) throws Exception {
        // A one-element array lets the polling lambda hand the grid back out, since it cannot
        // assign a local.
        GridView[] grid = new GridView[1];
        SiteStandIn.waitUntil(() -> {
            // Pages may be attached only after the screen is set up, so all fragments are scanned
            // again on every poll; the last page of the class wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f)) {
                    grid[0] = f.getView().findViewById(R.id.gridview);
                }
            }
            // Listing is asynchronous, so the wait ends only when the adapter exists and its count
            // equals the expected number of files.
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getCount() == count;
        });
        return grid[0];
    }

    /** Opens the newest recent status in the viewer and taps save. */
    private static void saveNewest(WaStatusActivity activity, GridView recent) {
        // Row 0 is the newest status. getView builds a fresh row, and tapping its img_rel starts
        // the image viewer.
        recent.getAdapter().getView(0, null, recent).findViewById(R.id.img_rel).performClick();
        // The viewer is built from the intent the tap recorded, so the save runs on the same file.
        Activity viewer = Robolectric.buildActivity(EditImageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.saved_button).performClick();
    }

    /** No app folder yet, and an empty WhatsApp status folder, whose path it returns. */
    private static String freshInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String statuses = com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(RuntimeEnvironment.getApplication());
        // The status folder is emptied, and the app's main folder is emptied and then removed, so
        // the app has to create it again as on a new install.
        SiteStandIn.clear(new File(statuses));
        File main = new File(AppUtils.getAppMainDir());
        SiteStandIn.clear(main);
        main.delete();
        return statuses;
    }

    @Test
    public void onAFreshInstallRecentStatusesAreSharedAndSavedIntoTheSavedTab() throws Exception {
        String statuses = freshInstall();
        // friend2 gets a modified time of 1,000,000 ms, long before friend1, which is written now.
        // friend1 is therefore newer and sits at row 0, which is why the share expects friend1's
        // URI.
        write(statuses, "friend2.jpg").setLastModified(1_000_000L);
        File status = write(statuses, "friend1.jpg");

        WaStatusActivity activity = open(new Intent());
        GridView recent = grid(activity, WAStatusRecent.class, 2);

        recent.getAdapter().getView(0, null, recent).findViewById(R.id.three_dot_image).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_share));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ViewersTest.handedOn(status), share.getParcelableExtra(Intent.EXTRA_STREAM));

        saveNewest(activity, recent);
        assertEquals(activity.getString(R.string.save_image_toast), ShadowToast.getTextOfLatestToast());
        // The main folder was deleted in freshInstall, so the saved folder holds only this one
        // copy.
        assertEquals(1, new File(AppUtils.getDownloadedPathFull()).list().length);
        // The saved page must then list exactly that one file.
        grid(activity, WAStatusSaved.class, 1);
    }

    @Test
    public void aSaveThatCannotWriteSaysSo() throws Exception {
        write(freshInstall(), "friend1.jpg");
        new File(AppUtils.getAppMainDir()).mkdirs();
        // A plain file takes the place of the saved folder, so saving into it cannot succeed, and
        // the download_fail toast is expected.
        new File(AppUtils.getDownloadedPathFull()).createNewFile();

        WaStatusActivity activity = open(new Intent());
        saveNewest(activity, grid(activity, WAStatusRecent.class, 1));
        assertEquals(activity.getString(R.string.download_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStatusAlarmsNotificationOpensTheNotifiedStatuses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        write(com.galrifen.universal.whatsappstatus.AppUtils.getWHATSAPP_STATUS_PATH(app), "new.jpg");
        // The receiver is invoked directly with an empty intent; it posts its notification under
        // NOTIFICATION_ID.
        new AlarmManagerBroadCastReceiver().onReceive(app, new Intent());
        Notification told = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlarmManagerBroadCastReceiver.NOTIFICATION_ID);

        // The notification's content intent opens the status screen. That screen forwards to
        // NotificationStoryActivity with latestFiles set to the number of new statuses, 1 here.
        WaStatusActivity statuses = open(shadowOf(told.contentIntent).getSavedIntent());
        Intent story = shadowOf(statuses).getNextStartedActivity();
        assertEquals(NotificationStoryActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("latestFiles", 0));
        NotificationStoryActivity shown = Robolectric.buildActivity(NotificationStoryActivity.class, story).setup().get();
        // Idling lets the story screen finish loading the status image before its drawable is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) shown.findViewById(R.id.image)).getDrawable());
        shown.findViewById(R.id.fab_share).performClick();
        Intent share = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(shown.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }
}
