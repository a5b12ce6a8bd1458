/*
 * Turns the incoming "imageuri" string into a Uri once, then reads it through the content resolver
 * for display and saving, so content and file Uris are handled alike. Saving copies the stream
 * into the app folder under a name made from the millisecond clock. Share and the WhatsApp button
 * send the same ACTION_SEND intent, with file Uris turned into FileProvider Uris first.
 */
package com.ralrovo.whatsappstatus.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralrovo.socialvideo.R;
import com.ralrovo.whatsappstatus.apputils.AppUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one status image (extra "imageuri": a content Uri, a file path, or the path of a status
 * folder document) with buttons to save it into the saved-status folder, share it, and set it as a
 * WhatsApp status.
 */
public class StoryShowCaseActivity extends BaseActivity {
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_case);
        // A missing extra gives null, and Uri.parse(null) throws NullPointerException, so the
        // extra must be present.
        imageUri = resolve(getIntent().getStringExtra("imageuri"));
        ImageView image = findViewById(R.id.image);
        // Any exception while opening or decoding shows the not-found toast and leaves the image
        // empty, while the buttons still act on the same Uri.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            Toast.makeText(this, R.string.status_not_found, Toast.LENGTH_SHORT).show();
        }
        float time = getIntent().getFloatExtra("videodate_time", 0f);
        // A missing extra reads as 0 and leaves the date view as the layout set it.
        if (time > 0) {
            ((TextView) findViewById(R.id.date)).setText(DateFormat.format("dd/MM/yyyy hh:mm", (long) time));
        }
        findViewById(R.id.stories).setVisibility(View.GONE);
        findViewById(R.id.fab_save).setOnClickListener(v -> save());
        findViewById(R.id.fab_share).setOnClickListener(v -> startActivity(Intent.createChooser(imageIntent(), "Share Image")));
        findViewById(R.id.fab_story).setOnClickListener(v -> {
            try {
                startActivity(imageIntent().setPackage("com.whatsapp"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Content Uris stay; a path (of a file or of a status-folder document) becomes its file's Uri. */
    static Uri resolve(String value) {
        Uri uri = Uri.parse(value);
        // A value with no scheme is a bare path, which becomes a file: Uri of whatever statusFile
        // returns for it; a value with a scheme, such as content:, keeps it.
        return uri.getScheme() != null ? uri : Uri.fromFile(AppUtils.statusFile(value));
    }

    private Intent imageIntent() {
        // From API 24 on, handing a file: Uri to another app throws FileUriExposedException, so
        // file Uris go through the FileProvider whose authority is the package name plus
        // ".provider".
        Uri stream = "file".equals(imageUri.getScheme())
                ? FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imageUri.getPath()))
                : imageUri;
        return new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, stream)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private void save() {
        // Every save makes a new file named by the current time, so saving twice keeps two copies,
        // and the .jpg suffix is used whatever the source type.
        File target = new File(AppUtils.createAppDir(this), System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            // Commons IO creates any missing parent folders and overwrites an existing target.
            FileUtils.copyInputStreamToFile(in, target);
            Toast.makeText(this, R.string.saved_story, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.status_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /** Copies one file, making the target's folder when needed. */
    public static void copyFile(File src, File dst) throws IOException {
        FileUtils.copyFile(src, dst);
    }
}
