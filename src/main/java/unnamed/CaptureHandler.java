/*
 * Decodes camera preview frames with a ZXing MultiFormatReader on a background "decode" thread and
 * hands the result to the activity on the main thread. The constructor sets up the reader, starts
 * the thread and the preview, and asks for the first frame. Each frame reaches decodeHandler as
 * DECODE, and decode() posts DECODE_SUCCEEDED or DECODE_FAILED back to this main-thread handler. A
 * failure asks for the next frame, so the loop runs until a frame decodes or quitSynchronously()
 * stops it. The running flag, used on the main thread, drops results that arrive after a success
 * or a quit.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.mellelia.ayaspace.activity.QRScannerActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码：相机预览帧在解码线程里用zxing解码，结果回到QRScannerActivity.handleDecode
 */
public final class CaptureHandler extends Handler {

    /**
     * The what values shared by both handlers: DECODE and QUIT go to decodeHandler, while
     * DECODE_SUCCEEDED and DECODE_FAILED come back to this handler.
     */
    public static final int DECODE = 1, DECODE_SUCCEEDED = 2, DECODE_FAILED = 3, QUIT = 4;

    public final QRScannerActivity activity;
    public final HandlerThread decodeThread = new HandlerThread("decode");
    public final Handler decodeHandler;
    public final MultiFormatReader reader = new MultiFormatReader();
    public boolean running = true;

    public CaptureHandler(QRScannerActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With no formats given, whether null or an empty Vector, only QR codes are looked for.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // ZXing calls this from the decode thread while it searches a frame, so the viewfinder
        // receives candidate points from that thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                CaptureHandler.this.activity.getViewfinderView().addPossibleResultPoint(point);
            }
        });
        // The hints are set before the decode thread starts, so the reader is configured before
        // the first frame arrives.
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                // A DECODE message carries the frame bytes in obj and the frame's width and height
                // in arg1 and arg2.
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    // Quitting this looper ends the decode thread, and quitSynchronously() then
                    // waits for that thread to end.
                    Looper.myLooper().quit();
                }
            }
        };
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    public void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is decoded: the crop starts at 0,0, covers the full width and
            // height, and is not mirrored. decodeWithState reuses the hints set in the
            // constructor.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // 这一帧里没有码
        } finally {
            // The reader is reset after every attempt, found or not, so one frame's state does not
            // carry into the next.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) return;
        if (message.what == DECODE_SUCCEEDED) {
            // The flag is cleared before the result is handed over, so a result already queued
            // from another frame is ignored.
            running = false;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            // No code was found in this frame, so the next one is requested and the decode loop
            // keeps going.
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.refreshViewfinder();
    }

    /**
     * Runs on the main thread. The flag is cleared first so queued messages are ignored, then the
     * decode looper is told to quit and the thread is given up to 500 ms. Results it posted in the
     * meantime are then removed.
     */
    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        decodeHandler.sendEmptyMessage(QUIT);
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // 继续退出
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
