// Stand-in for android.support.media.ExifInterface (com.android.support:exifinterface, not served here).
package android.support.media;

import java.io.IOException;

/**
 * What Picasso reads a picture file's orientation with (Picasso's FileRequestHandler); the reading
 * is done by androidx's ExifInterface.
 */
public class ExifInterface {

    private final androidx.exifinterface.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new androidx.exifinterface.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
