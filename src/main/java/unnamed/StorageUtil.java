package unnamed;

import android.os.Environment;

import java.io.File;

/** Where the app saves pictures (screenshots of the handheld): Pictures/AyaSpace. */
public class StorageUtil {

    public static File getPicDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AyaSpace");
    }

    public static File getScreenShotDir() {
        return getPicDir();
    }

    public static File getImageDir() {
        return getPicDir();
    }
}
