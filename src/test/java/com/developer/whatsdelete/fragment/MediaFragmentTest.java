/*
 * Runs the media detector service on the watched images folder, deletes a picture after its backup
 * is complete, and checks that the service keeps a copy in the deleted-media folder and posts one
 * notification. That notification's intent leads to ChatActivity on its second page, where the
 * MediaFragment grid is filtered by type through filter and then used to share and delete the kept
 * file. Grid counts change only some time after each click, so every check polls with WdTest.until
 * rather than asserting at once.
 */
package com.developer.whatsdelete.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.WdTest;
import com.developer.whatsdelete.activity.ChatActivity;
import com.developer.whatsdelete.service.MediaDetectorService;
import com.developer.whatsdelete.utils.Constants;
import com.ralrovo.whatsappstatus.activity.splash.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import version2.activity.ViewersTest;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest {

    /**
     * Opens the filter popup with ll_filter, then clicks the option inside the latest popup
     * window. This relies on the click showing the popup straight away.
     */
    private static void filter(View media, int option) {
        media.findViewById(R.id.ll_filter).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(option).performClick();
    }

    @Test
    public void keepsADeletedWhatsAppImageListsItByTypeSharesAndDeletesIt() throws Exception {
        File images = new File(Constants.getWHATSAPP_MEDIA_PATH_IMAGES());
        images.mkdirs();
        // The service is created before the picture is written, so the new file appears while the
        // service is running.
        MediaDetectorService service = Robolectric.buildService(MediaDetectorService.class).create().get();
        File photo = new File(images, "IMG-1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File backup = new File(Constants.getMediaBackupPath(), photo.getName());
        // Deletion waits until the backup has the full length; deleting earlier could leave a
        // partial copy.
        WdTest.until(() -> backup.length() == photo.length());
        photo.delete();
        File kept = new File(Constants.getMediaDeletedPath(), photo.getName());
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each poll moves the main looper on by 500 ms, so the 2.5 s delay passes after about five
        // polls.
        WdTest.until(() -> {   // the notification follows 2.5 s after the copy
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(nm).getAllNotifications().size() == 1;
        });
        assertEquals(backup.length(), kept.length());
        // An empty PDF in the deleted folder gives the unfiltered list two items and the docs
        // filter one.
        new File(Constants.getMediaDeletedPath(), "notes.pdf").createNewFile();

        // the alert opens the app, which lands on WhatsDelete's Media page
        Intent opened = SplashActivityTest.openedFrom(shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent());
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        Activity chats = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        // Page index 1 is the second page, where the media list is.
        assertEquals(1, ((ViewPager) chats.findViewById(R.id.viewpager)).getCurrentItem());
        View media = null;
        // media stays null if no MediaFragment is attached, and the next line would then throw.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) chats).getSupportFragmentManager().getFragments())
            if (f instanceof MediaFragment) media = f.getView();
        RecyclerView grid = media.findViewById(R.id.mRecyclerView);
        WdTest.until(() -> grid.getAdapter().getItemCount() == 2);
        filter(media, R.id.filter_image);
        WdTest.until(() -> grid.getAdapter().getItemCount() == 1);
        filter(media, R.id.filter_video);
        // No videos are kept, so the list is empty and the empty view shows.
        WdTest.until(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, media.findViewById(R.id.parentEmpty).getVisibility());
        filter(media, R.id.filter_docs);
        // getChildCount also waits for the row to be laid out, not just counted by the adapter.
        WdTest.until(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        // Back to the image filter, so row 0 is the kept picture when it is pressed.
        filter(media, R.id.filter_image);
        WdTest.until(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);

        // long-press selects the image; share sends its file, delete asks and then removes it
        WdTest.touch(grid, 0, true);
        chats.findViewById(R.id.menu_share).performClick();
        Intent chooser = shadowOf(chats).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType()); // its stream list is emptied once Android has copied it
        // The picture goes out through the clip data, handed on as handedOn(kept) produces it.
        assertEquals(ViewersTest.handedOn(kept), send.getClipData().getItemAt(0).getUri());
        chats.findViewById(R.id.menu_delete).performClick();
        ShadowActivity.IntentForResult prompt = shadowOf(chats).getNextStartedActivityForResult();
        // The delete prompt carries the kept file's path under "image_path"; the result is then
        // fed back as confirmed.
        assertEquals(kept.getPath(), prompt.intent.getStringExtra("image_path"));
        shadowOf(chats).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        WdTest.until(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(kept.exists());
    }
}
