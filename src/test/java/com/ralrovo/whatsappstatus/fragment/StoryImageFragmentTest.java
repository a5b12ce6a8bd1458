/*
 * Tests the status image page of the status screen end to end and supplies helpers that other
 * tests reuse. Volume is a content provider that serves files under external storage as documents
 * of the primary volume. grantFolder registers it and answers the folder picker with a tree URI to
 * the status folder. emptyFolders resets the shared folders and FileProvider's cache between
 * tests. The test writes three files, grants the folder, selects two items in action mode, and
 * checks that sharing sends both and that saving copies the same two.
 */
package com.ralrovo.whatsappstatus.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.whatsdelete.WdTest;
import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.activity.StoryViewActivity;
import com.ralrovo.whatsappstatus.apputils.AppUtils;
import com.ralrovo.whatsappstatus.helper.MediaPreferences;

import androidx.core.content.FileProvider;
import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoryImageFragmentTest {
    /**
     * A document id is the volume prefix "primary:" followed by a path relative to that volume's
     * root.
     */
    public static final String STATUSES = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    /** The primary volume's documents, as the system's storage provider serves them. */
    public static class Volume extends ContentProvider {
        /**
         * Strips the prefix and resolves the rest under the external storage directory, so
         * "primary:a/b" becomes a/b there.
         */
        public static File file(String id) {
            return new File(Environment.getExternalStorageDirectory(), id.substring("primary:".length()));
        }

        /**
         * Builds one row per file with the requested columns. A null projection falls back to the
         * id and display name.
         */
        private Cursor rows(String[] projection, File... files) {
            String[] columns = projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File f : files) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    String c = columns[i];
                    // The id is rebuilt by cutting the storage root and its separator off the
                    // absolute path, the reverse of file. A folder gets the directory MIME type,
                    // an .mp4 name video/mp4 and any other name image/jpeg, so c.mp4 becomes
                    // video/mp4 and a.jpg image/jpeg. Columns it does not know get 0.
                    row[i] = c.equals(Document.COLUMN_DOCUMENT_ID) ? "primary:" + f.getAbsolutePath().substring(Environment.getExternalStorageDirectory().getAbsolutePath().length() + 1)
                            : c.equals(Document.COLUMN_DISPLAY_NAME) ? f.getName()
                            : c.equals(Document.COLUMN_MIME_TYPE) ? (f.isDirectory() ? Document.MIME_TYPE_DIR : f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg")
                            : c.equals(Document.COLUMN_LAST_MODIFIED) ? f.lastModified() : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            File doc = file(DocumentsContract.getDocumentId(uri));
            // Child-document URIs end in /children, and their rows are the folder's files. Any
            // other URI yields one row for the document itself.
            return uri.getPath().endsWith("/children") ? rows(projection, doc.listFiles()) : rows(projection, doc);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file is always opened read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Writing operations change nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Empties the status and saved-status folders, and FileProvider's roots, before a test. */
    public static void emptyFolders() throws Exception {
        // The folders are fixed per run and Robolectric runs every test in one process.
        FileUtils.deleteQuietly(new File(AppUtils.WHATSAPP_STATUS_DIR));
        // deleteQuietly ignores folders that do not exist yet, so the first test of a run does not
        // fail here.
        FileUtils.deleteQuietly(new File(AppUtils.MY_GALLERY_DIR));
        // FileProvider keeps the storage root of the first test that used it.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, reached by reflection. Clearing it makes FileProvider
        // rebuild its roots from the current test's storage.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Grants the status folder on the status tab as the user does: "Allow" opens the folder picker,
     * which hands back the folder; returns the grid once the listing (an AsyncTask) has shown.
     */
    public static RecyclerView grantFolder(StoryViewActivity screen) {
        // Registers Volume under test.volume, the authority that the tree URI handed back below
        // uses.
        Robolectric.setupContentProvider(Volume.class, "test.volume");
        // Adds a mounted primary, emulated volume at the external storage directory, so the screen
        // finds a primary volume to point the picker at.
        shadowOf(screen.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("emulated",
                Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        // Lets the fragments create their views before the first page is read.
        shadowOf(Looper.getMainLooper()).idle();
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        page.findViewById(R.id.tv_allow_button).performClick();
        // The picker must be a for-result start, so that receiveResult can route the answer back
        // to the screen.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // Hands back a tree URI for STATUSES on test.volume with read and persistable grants, as
        // the picker returns when the user allows the folder.
        Intent picked = new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.volume", STATUSES))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked);
        RecyclerView grid = page.findViewById(R.id.all_post);
        // The listing runs off the main thread, so this polls until the grid has an adapter.
        WdTest.until(() -> grid.getAdapter() != null);
        assertEquals(View.GONE, page.findViewById(R.id.rl_fetch_img).getVisibility());
        return grid;
    }

    @Before
    public void setUp() throws Exception {
        emptyFolders();
    }

    @Test
    public void statusesAreListedAndTheSelectedOnesSavedAndSharedTogether() throws Exception {
        File dir = Volume.file(STATUSES);
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.mp4"}) {
            // Each file holds its own name as bytes, so a saved copy can be matched to its source
            // by its content.
            FileOutputStream out = new FileOutputStream(new File(dir, name));
            out.write(name.getBytes());
            out.close();
        }
        StoryViewActivity screen = Robolectric.buildActivity(StoryViewActivity.class).setup().visible().get();
        RecyclerView grid = grantFolder(screen);
        StoryImageFragment page = (StoryImageFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // All three files count here, c.mp4 included.
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The long click on row 0 starts action mode with that item selected, and the plain click
        // on row 1 adds a second.
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.mActionMode.getMenu().performIdentifierAction(R.id.share_item, 0);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<String> chosen = new ArrayList<>();
        for (Uri uri : share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            // The last path segment of each shared URI is collected, to be compared with the saved
            // files' contents below.
            chosen.add(uri.getLastPathSegment());
        }
        assertEquals(2, chosen.size());

        page.mActionMode.getMenu().performIdentifierAction(R.id.download_selected_item, 0);
        File saved = new File(AppUtils.STATUS_GALLERY_PATH);
        // Saving runs in the background. This polls up to 50 × 100 ms (5 s) until two files exist
        // and none is empty.
        for (int i = 0; i < 50 && (saved.list() == null || saved.list().length < 2
                || java.util.Arrays.stream(saved.listFiles()).anyMatch(f -> f.length() == 0)); i++) { // a copy's file exists before its bytes
            Thread.sleep(100);
        }
        ArrayList<String> contents = new ArrayList<>();
        for (File f : saved.listFiles()) {
            contents.add(new String(java.nio.file.Files.readAllBytes(f.toPath())));
        }
        // Both lists are sorted because neither the share order nor the folder listing order is
        // fixed. Equal lists mean the two shared items are exactly the two saved.
        java.util.Collections.sort(contents);
        java.util.Collections.sort(chosen);
        assertEquals(chosen, contents);
    }
}
