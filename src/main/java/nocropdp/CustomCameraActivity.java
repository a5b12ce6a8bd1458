/*
 * Opens the system camera from the record button and turns the result into a uri, either the
 * returned one or a cached JPEG of the thumbnail. It then passes that uri on to CropAndEdit and
 * closes itself.
 */
package nocropdp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrovo.socialvideo.databinding.CustomCameraActivityBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera screen for No Crop. The record button takes a picture with the device camera; the
 * picture then goes to CropAndEdit as "imageuri".
 */
public class CustomCameraActivity extends AppCompatActivity {

    private static final int CAPTURE_IMAGE = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomCameraActivityBinding binding = CustomCameraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recordButton.setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or foreign results leave the screen open for another try.
        if (requestCode != CAPTURE_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri picture = data.getData();
        if (picture == null && data.getExtras() != null) {
            // Without an output uri the camera hands back only a small bitmap.
            File file = new File(getCacheDir(), "capture.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                picture = Uri.fromFile(file);
            } catch (Exception e) {
                // Also reached when the "data" extra is missing; the screen then stays open.
                e.printStackTrace();
                return;
            }
        }
        // picture stays null only when the result had neither a uri nor extras, and nothing
        // happens then.
        if (picture != null) {
            startActivity(new Intent(this, CropAndEdit.class).putExtra("imageuri", picture.toString()));
            finish();
        }
    }
}
