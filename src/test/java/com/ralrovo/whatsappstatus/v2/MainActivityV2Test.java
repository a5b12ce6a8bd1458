/*
 * Robolectric tests of the home screen, MainActivityV2, built after a statuses folder has been
 * filled with files and granted through the status screen. The first test checks which status
 * slots are shown and what the status thumbnail, "see all" and settings open. It also checks the
 * three tab labels and that the No Crop bottom sheet expands. The second test checks that Save
 * copies exactly one status picture into the gallery's story folder and shows a toast. In both
 * tests the folder is seeded and granted before the home activity is built.
 */
package com.ralrovo.whatsappstatus.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.ActivitySetting;
import com.ralrovo.whatsappstatus.activity.StoryShowCaseActivity;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest;
import com.ralrovo.whatsappstatus.fragment.StoryImageFragmentTest.Volume;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import version2.activity.WaStatusActivityTest;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {
    /**
     * Clicks the view with this id and returns the class name of the activity the click started.
     * getNextStartedActivity removes the intent from the shadow's queue, so each call uses up one
     * intent. A click that starts nothing gives null and a NullPointerException here.
     */
    private static String opened(MainActivityV2 home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheStatusesInItsSlotsAndOpensWhatItsTabsAndDrawerName() throws Exception {
        // Earlier tests' gallery and status files are removed first, so the slots and counts below
        // reflect only the three files made here.
        FileUtils.deleteQuietly(new File(AppUtils.MY_GALLERY_DIR));
        File dir = Volume.file(StoryImageFragmentTest.STATUSES);
        FileUtils.deleteQuietly(dir);
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            // The three files are empty; this test checks only which slots become visible and that
            // the opened uri ends in .jpg, never the files' contents.
            new FileOutputStream(new File(dir, name)).close();
        }
        // The folder is granted on the status tab, as the user does before the home shows statuses.
        StoryImageFragmentTest.grantFolder(Robolectric.buildActivity(StoryViewActivity.class).setup().get());

        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().visible().get();
        // Runs work posted to the main looper during setup, so the slots have their final
        // visibility before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl3).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_circular3).getVisibility());

        home.findViewById(R.id.iv_second).performClick();
        Intent status = shadowOf(home).getNextStartedActivity();
        assertEquals(StoryShowCaseActivity.class.getName(), status.getComponent().getClassName());
        assertTrue(status.getStringExtra("imageuri").endsWith(".jpg"));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals("Recent Status", tabs.getTabAt(0).getText().toString());
        assertEquals("WA Stickers", tabs.getTabAt(1).getText().toString());
        assertEquals("No Crop Dp", tabs.getTabAt(2).getText().toString());

        View sheet = home.findViewById(R.id.noCrop_bottom_sheet);
        // Before the click the sheet's top is at or below its parent's bottom edge, so it starts
        // hidden below the screen. After the click and an idle, the behavior must report expanded
        // and the iv_background overlay must be visible.
        assertTrue("the No Crop sheet waits below the screen", sheet.getTop() >= ((View) sheet.getParent()).getHeight());
        home.findViewById(R.id.rl_no_crop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_background).getVisibility());

        assertEquals(StoryViewActivity.class.getName(), opened(home, R.id.tv_see_all));
        assertEquals(ActivitySetting.class.getName(), opened(home, R.id.settings_nav));
    }

    /** Save on the status page writes the first status picture to the app's WhatsApp story folder. */
    @Test
    public void saveWritesTheFirstStatusPictureToTheStoryFolder() throws Exception {
        // The expected folder is spelled out from the public Documents directory, independently of
        // AppUtils, so the test pins the literal location the picture lands in.
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "my_gallery");
        File dir = Volume.file(StoryImageFragmentTest.STATUSES);
        FileUtils.deleteQuietly(dir);
        dir.mkdirs();
        // The saved copy is checked below to be non-empty, so these sources are written by
        // WaStatusActivityTest.write rather than created as empty files.
        WaStatusActivityTest.write(dir.getPath(), "a.jpg");
        WaStatusActivityTest.write(dir.getPath(), "b.jpg");
        StoryImageFragmentTest.grantFolder(Robolectric.buildActivity(StoryViewActivity.class).setup().get());
        // Grants the read permission on the application's shadow, so any check of it made by the
        // home passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_save).performClick();
        // listFiles returns null if the story folder was never created; assertNotNull reports that
        // case apart from a wrong count.
        File[] saved = new File(gallery, "WhatsApp story").listFiles();
        assertNotNull(saved);
        // Two statuses exist but only one file is saved, which shows that Save takes just the
        // first status picture.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("Story saved on gallery", ShadowToast.getTextOfLatestToast());
    }
}
