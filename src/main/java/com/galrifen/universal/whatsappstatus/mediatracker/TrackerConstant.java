/*
 * Holds intent-extra keys and an image helper that decodes a JPEG into a bitmap fitting 1080x1920,
 * corrected for EXIF rotation. getCompressedBitmap first reads only the bounds, then computes a
 * target size and a subsampling factor through calculateInSampleSize. It decodes the subsampled
 * image, draws it scaled into a new ARGB_8888 bitmap, rotates that bitmap, and round-trips it
 * through JPEG at quality 85.
 */
package com.galrifen.universal.whatsappstatus.mediatracker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TrackerConstant {
    public static final String PUT_URI_EXTRA = "_put_uri";
    public static final String MEDIA_IMAGE = "_media_image";
    /**
     * Extra key under which StatusTracker's observer puts the image path; showNotification uses
     * the same literal "bucketName".
     */
    public static final String MEDIA_TYPE_ = "bucketName";

    public static class ImageUtils {
        public static ImageUtils mInstant;

        public static ImageUtils getInstant() {
            if (mInstant == null) {
                mInstant = new ImageUtils();
            }
            return mInstant;
        }


        /**
         * Picks the smaller of the rounded height and width ratios, so the decode is never cut
         * below the target along the tighter side.
         */
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                // Example: a 3000x4000 image with a 1080x1440 target gives round(2.78) = 3 for
                // both sides, so inSampleSize starts at 3.
                inSampleSize = Math.round(((float) height) / ((float) reqHeight));
                int round = Math.round(((float) width) / ((float) reqWidth));
                if (inSampleSize >= round) {
                    inSampleSize = round;
                }
            }
            float totalPixels = (float) (width * height);
            float totalReqPixelsCap = (float) ((reqWidth * reqHeight) * 2);
            // Raises the factor until the sampled pixel count is at most twice the target's; for
            // the example 12,000,000 / 9 ≈ 1.33 million is under the 3,110,400 cap, so 3 stands.
            // An image already within bounds keeps factor 1.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
            return inSampleSize;
        }

        public Bitmap getCompressedBitmap(String str) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set this returns null and only fills options.outWidth and
            // outHeight.
            Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            float imgWidth = (float) actualWidth;
            float imgHeight = (float) actualHeight;
            float imgRatio = imgWidth / imgHeight;
            float scale;
            // Fit the image into 1080x1920 while keeping its aspect ratio
            if (imgHeight > 1920.0f || imgWidth > 1080.0f) {
                // 0.5625 is 1080/1920. A narrower image is bound by height, so 1080x2400 scales by
                // 0.8 to 864x1920; a wider one is bound by width, so 3000x4000 becomes 1080x1440.
                if (imgRatio < 0.5625f) {
                    scale = 1920.0f / imgHeight;
                    actualWidth = (int) (imgWidth * scale);
                    actualHeight = (int) 1920.0f;
                } else if (imgRatio > 0.5625f) {
                    scale = 1080.0f / imgWidth;
                    actualHeight = (int) (imgHeight * scale);
                    actualWidth = (int) 1080.0f;
                } else {
                    int maxWidth = (int) 1080.0f;
                    actualHeight = (int) 1920.0f;
                    actualWidth = maxWidth;
                }
            }
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            try {
                decodeFile = BitmapFactory.decodeFile(str, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            Bitmap bitmap = null;
            try {
                bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            float scaledWidth = (float) actualWidth;
            // After the real decode outWidth and outHeight hold the subsampled size, so these
            // ratios stretch the decoded image to exactly the target size.
            float ratioX = scaledWidth / ((float) options.outWidth);
            float scaledHeight = (float) actualHeight;
            float ratioY = scaledHeight / ((float) options.outHeight);
            float middleX = scaledWidth / 2.0f;
            float middleY = scaledHeight / 2.0f;
            Matrix matrix = new Matrix();
            // Scaling about the canvas centre while the bitmap is drawn centred on that point
            // makes it fill the target; Paint flag 2 is FILTER_BITMAP_FLAG, which smooths the
            // scaling.
            matrix.setScale(ratioX, ratioY, middleX, middleY);
            Canvas canvas = new Canvas(bitmap);
            canvas.setMatrix(matrix);
            canvas.drawBitmap(decodeFile, middleX - ((float) (decodeFile.getWidth() / 2)), middleY - ((float) (decodeFile.getHeight() / 2)), new Paint(2));
            try {
                // EXIF orientations 6, 3 and 8 mean rotate 90, 180 and 270 degrees; a missing tag
                // reads as 0 and leaves an identity matrix.
                int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", 0);
                Matrix rotationMatrix = new Matrix();
                if (attributeInt == 6) {
                    rotationMatrix.postRotate(90.0f);
                } else if (attributeInt == 3) {
                    rotationMatrix.postRotate(180.0f);
                } else if (attributeInt == 8) {
                    rotationMatrix.postRotate(270.0f);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Round-trips through JPEG at quality 85 and returns the freshly decoded result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }
    }
}
