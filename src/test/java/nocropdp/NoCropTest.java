/*
 * Robolectric tests of the No Crop flow, run with native graphics so that bitmap pixels and PNG
 * encoding and decoding are real. CropAndEdit picks a gallery picture, shows it at full size and
 * saves it onto a square canvas that OurCreation then lists. CustomCameraActivity takes a capture
 * result and hands the bitmap on to CropAndEdit. The pixel checks rely on the native mode; without
 * it, bitmaps carry no real pixel data.
 */
package nocropdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NoCropTest {

    /**
     * A w x h ARGB bitmap filled with one colour.
     */
    private static Bitmap picture(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * The bitmap shown in transimage; the cast fails if its drawable is not a BitmapDrawable.
     */
    private static Bitmap shown(Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.transimage)).getDrawable()).getBitmap();
    }

    @Test
    public void galleryPictureIsSavedWholeOnASquareAndListedInOurCreation() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 200x100 red picture is written as PNG; PNG ignores the quality argument of 100.
            picture(200, 100, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropAndEdit editor = Robolectric.buildActivity(CropAndEdit.class,
                new Intent().putExtra("mycamerabool", false)).setup().get();
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with a file uri to the picture, as a gallery would.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picture is shown at its own size, neither cropped nor scaled.
        assertEquals(200, shown(editor).getWidth());
        assertEquals(100, shown(editor).getHeight());

        editor.findViewById(R.id.save_btn).performClick();

        // Exactly one file is expected, so the creation folder must hold nothing else at this
        // point.
        File[] saved = OurCreation.creationDir().listFiles();
        assertEquals(1, saved.length);
        Bitmap square;
        try (FileInputStream in = new FileInputStream(saved[0])) {
            square = BitmapFactory.decodeStream(in);
        }
        // The square's side is the longer edge, 200, so the photo keeps its full width. Row 20
        // lies above the 100-pixel band of the photo and stays white, while on row 100 columns 2
        // and 197 fall inside it and are red, with low green and high red.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        assertTrue(Color.green(square.getPixel(100, 20)) > 230); // white background above the photo
        assertTrue(Color.green(square.getPixel(2, 100)) < 30); // the photo's left edge is kept
        assertTrue(Color.red(square.getPixel(197, 100)) > 230);

        // OurCreation is hosted in a plain activity; commitNow attaches it at once, so its list
        // exists for the next line.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OurCreation()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycler_View);
        // The one saved square is the only item listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void cameraPictureGoesOnToTheEditor() {
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class).setup().get();
        // The record button asks for a capture result from the system camera.
        camera.findViewById(R.id.record_button).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", picture(80, 60, Color.BLUE)));

        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(CropAndEdit.class.getName(), next.getComponent().getClassName());
        CropAndEdit editor = Robolectric.buildActivity(CropAndEdit.class, next).setup().get();
        // The editor shows the 80x60 capture unchanged.
        assertEquals(80, shown(editor).getWidth());
        assertEquals(60, shown(editor).getHeight());
    }
}
