/*
 * Makes time-named JPEG files for captured and cropped pictures, shrinks a picture to a bounded
 * JPEG before upload, and reads a picture's EXIF rotation in degrees.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picture files: new files for the camera and the cropper, JPEG compression before upload, EXIF rotation. */
public class FileCompressor {

    public static final int MAX_SIDE = 1280;

    /** As declared in the manifest's FileProvider. */
    public static String getFileProviderAuthority(Context context) {
        return "com.mellelia.ayaspace.fileprovider";
    }

    public static File createImageFile(Context context) {
        return new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createCropFile(Context context) {
        return new File(context.getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
    }

    /** A JPEG copy (quality 80, longest side at most MAX_SIDE) in the cache; the file itself if it can't be read. */
    public static File compress(File file, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. For 4000x3000: 4000/1, then 4000/2 =
        // 2000, then 4000/4 = 1000 ≤ 1280, so the image decodes at 1000x750. If the bounds could
        // not be read, outWidth and outHeight are -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // An unreadable picture falls back to the original file instead of returning null.
        if (bitmap == null) {
            return file;
        }
        File out = new File(context.getCacheDir(), "compressed_" + file.getName());
        // try-with-resources closes the stream even when writing fails; any IOException returns
        // the original file.
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out;
        } catch (IOException e) {
            return file;
        }
    }

    public static int readPictureDegree(String path) {
        try {
            // A missing orientation tag reads as ORIENTATION_NORMAL. That value, like flip and
            // transpose values, falls to the default of 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static int getRotateDegree(String path) {
        return readPictureDegree(path);
    }
}
