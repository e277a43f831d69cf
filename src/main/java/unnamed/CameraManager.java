/*
 * One shared instance is made by init and read through get or getInstance, which return null until
 * init has run. openDriver opens the camera and binds it to a surface, startPreview and
 * stopPreview switch the preview under the previewing flag, and requestPreviewFrame asks for a
 * single frame, so a caller wanting more must ask again after each message. closeDriver releases
 * the camera.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机：打开、预览、按帧交给解码
 */
public final class CameraManager {

    /** 扫码框边长(px)，与QRScannerActivity摆放提示文字时一致 */
    public static final int FRAME_SIZE = 480;

    public static CameraManager cameraManager;

    public final Context context;
    public Camera camera;
    public Rect framingRect;
    public boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Later calls keep the first instance and its context.
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public static CameraManager getInstance() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() returns null on a device without a back-facing camera.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            // Cleared so a later openDriver opens the camera again.
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Drops any frame request still waiting before the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the handler as message {@code what}: arg1 width, arg2 height, obj the NV21 bytes. */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                }
            });
        }
    }

    /** 屏幕中央的扫码框 */
    public Rect getFramingRect() {
        // Worked out once; later size changes don't move it.
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // On a 1080 × 1920 screen: left 300, top 720, so the box spans 300–780 across and
            // 720–1200 down.
            int left = (metrics.widthPixels - FRAME_SIZE) / 2;
            int top = (metrics.heightPixels - FRAME_SIZE) / 2;
            framingRect = new Rect(left, top, left + FRAME_SIZE, top + FRAME_SIZE);
        }
        return framingRect;
    }
}
