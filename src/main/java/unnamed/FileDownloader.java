/*
 * Downloads a URL into a directory, naming the file after the text following the URL's last '/',
 * and returns that file's path. Bytes are copied in 8192-byte chunks; failures are printed and
 * rethrown, and errors while closing the streams are only printed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileDownloader {

    public static String downloadFile(String urlString, String dirPath) throws Exception {
        String filePath = "";
            int idx = urlString.lastIndexOf("/");
            // For a URL ending in "/img/b.png?x=1" the name is "b.png?x=1"; an existing file with
            // that name is overwritten.
            String fileName = urlString.substring(idx + 1, urlString.length());
            InputStream in = null;
            OutputStream os = null;
            try {
                File file = new File(dirPath, fileName);
                URL url = new URL(urlString);
                in = url.openStream();
                os = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int readBytes;
                while ((readBytes = in.read(buffer, 0, 8192)) != -1) {
                    os.write(buffer, 0, readBytes);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            } finally {
               try {
                   if (os != null) os.close();
                   if (in != null) in.close();
               } catch (Exception e) {
                   e.printStackTrace();
               }
            }
            filePath = new File(dirPath, fileName).getPath();

        return filePath;
    }
}
