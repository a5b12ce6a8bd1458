/*
 * Gets one picture from a uri or a camera thumbnail and keeps it in photo, with its uri source in
 * photoUri. It previews the picture over the chosen colour and on save draws it centred on a
 * square JPEG. onCreate either restores state or starts the source. Results flow through
 * onActivityResult into showPhoto and setPhoto, which close the screen when no picture can be had.
 */
package nocropdp;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.R;
import com.ralrovo.socialvideo.databinding.CaptureimageLaunchLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * No Crop editor. The picture comes from the gallery ("mycamerabool" false), from the camera
 * ("mycamerabool" true) or from CustomCameraActivity ("imageuri"). It is shown whole on a square
 * with a background colour, and saved as a square picture into the Our Creation folder.
 */
public class CropAndEdit extends AppCompatActivity {

    private static final int PICK_IMAGE = 101;
    /**
     * Only results under this code may fall back to the thumbnail bitmap in the "data" extra.
     */
    private static final int CAPTURE_IMAGE = 102;

    private CaptureimageLaunchLayoutBinding binding;
    private Bitmap photo;
    /**
     * Set only for pictures read from a uri, so a recreated screen reloads from it instead of
     * keeping the bitmap in the Bundle.
     */
    private Uri photoUri;
    private int bgColor;
    /**
     * Position of bgColor in the colour array; saved with the instance state so the colour
     * survives recreation.
     */
    private int bgIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CaptureimageLaunchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The preview's height becomes the screen width in pixels, so a screen-wide layout turns
        // square like the saved picture.
        binding.finalLayout.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        TypedArray bgColors = getResources().obtainTypedArray(R.array.nocrop_bg_colors);
        int[] colors = new int[bgColors.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = bgColors.getColor(i, 0);
        }
        bgColors.recycle();
        // The colour array must hold at least one entry: an empty one fails here and would make
        // the modulo steps divide by zero.
        bgColor = colors[0];
        binding.imageBg.setBackgroundColor(bgColor);

        binding.backArrow.setOnClickListener(v -> finish());
        binding.tvBg.setOnClickListener(v -> {
            // Cycles through the colours; with four of them, a tap at index 3 wraps back to 0.
            bgIndex = (bgIndex + 1) % colors.length;
            bgColor = colors[bgIndex];
            binding.imageBg.setBackgroundColor(bgColor);
        });
        binding.saveBtn.setOnClickListener(v -> save());

        if (savedInstanceState != null) {
            bgIndex = savedInstanceState.getInt("bgIndex", 0) % colors.length;
            bgColor = colors[bgIndex];
            binding.imageBg.setBackgroundColor(bgColor);
            Uri savedUri = savedInstanceState.getParcelable("photoUri");
            Bitmap savedPhoto = savedInstanceState.getParcelable("photo");
            if (savedUri != null) {
                showPhoto(savedUri);
            } else if (savedPhoto != null) {
                setPhoto(savedPhoto);
            }
            // Returning here keeps a recreated screen from opening the picker or camera again.
            return;
        }
        String given = getIntent().getStringExtra("imageuri");
        if (given != null) {
            showPhoto(Uri.parse(given));
        } else if (getIntent().getBooleanExtra("mycamerabool", false)) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE);
        } else {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result closes the screen, so it is never left without a picture.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // A returned uri is used for either request; only the camera request falls back to the
        // thumbnail.
        if (data.getData() != null) {
            showPhoto(data.getData());
        } else if (requestCode == CAPTURE_IMAGE && data.getExtras() != null) {
            setPhoto((Bitmap) data.getExtras().get("data"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bgIndex", bgIndex);
        if (photoUri != null) {
            outState.putParcelable("photoUri", photoUri);
        } else if (photo != null) {
            outState.putParcelable("photo", photo);
        }
    }

    private void showPhoto(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // photoUri is set before decoding; a stream that is not an image decodes to null, and
            // setPhoto then closes the screen.
            photoUri = uri;
            setPhoto(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.nocrop_cant_open, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setPhoto(Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(this, R.string.nocrop_cant_open, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        photo = bitmap;
        // FIT_CENTER shows the whole picture inside the square, as save keeps it whole.
        binding.transimage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.transimage.setImageBitmap(photo);
    }

    /**
     * The square's side is the photo's longer side, so the whole photo fits without scaling.
     */
    private void save() {
        if (photo == null) {
            return;
        }
        // E.g. an 800 x 600 photo gives side 800 and offsets 0 and 100, leaving 100 px bands of
        // bgColor above and below.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        canvas.drawColor(bgColor);
        canvas.drawBitmap(photo, (side - photo.getWidth()) / 2f, (side - photo.getHeight()) / 2f, null);
        File dir = OurCreation.creationDir();
        dir.mkdirs();
        // The timestamp keeps names apart, and the .jpg ending is what OurCreation filters on when
        // it lists this folder.
        File file = new File(dir, "NoCrop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Toast.makeText(this, R.string.nocrop_saved, Toast.LENGTH_SHORT).show();
            // The screen closes only after a successful write; on failure it stays open so the
            // user can try again.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.nocrop_not_saved, Toast.LENGTH_SHORT).show();
        }
    }
}
