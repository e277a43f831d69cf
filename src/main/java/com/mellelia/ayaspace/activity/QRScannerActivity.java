/*
 * Runs a camera QR scan and hands the decoded text to the device screen. initViews keeps the
 * screen on, prepares CameraManager and the InactivityTimer, and asks for camera permission. Each
 * onResume then either opens the camera at once or waits for surfaceCreated, guided by the shared
 * hasSurface flag, and initCamera builds the CaptureHandler. handleDecode receives a result, beeps
 * and vibrates, disconnects DeviceManager and starts MelleLiaDeviceActivity with the text. onPause
 * tears the handler and camera down, so each resume starts with a fresh handler.
 */
package com.mellelia.ayaspace.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.view.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

import com.google.zxing.BarcodeFormat;
import unnamed.CameraManager;
import unnamed.CaptureHandler;
import unnamed.DensityUtil;
import unnamed.DeviceManager;
import unnamed.InactivityTimer;
import unnamed.Logger;
import com.google.zxing.Result;

/**
 * 扫描设备二维码的activity
 */
public class QRScannerActivity extends BaseActivity implements SurfaceHolder.Callback {

    public ViewfinderView viewfinderView;

    /**
     * True once the preview surface exists; surfaceCreated sets it, surfaceDestroyed and init
     * clear it, and onResume reads it to decide whether the camera can open immediately.
     */
    public boolean hasSurface;

    public Vector<BarcodeFormat> decodeFormats;

    public String characterSet;

    public InactivityTimer inactivityTimer;

    public MediaPlayer mediaPlayer;

    /**
     * Recomputed on every onResume from the ringer mode: it is false in silent or vibrate mode,
     * which also keeps initBeepSound from creating the player.
     */
    public boolean playBeep;

    public boolean vibrate;

    public TextView scanQuestionView;

    /**
     * Null while paused; initCamera creates it only after the camera driver opens, and getHandler
     * returns it.
     */
    public CaptureHandler captureHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_scanner;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        scanQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 启动扫码帮助activity
                Intent intent = new Intent(QRScannerActivity.this, ScanQuestionActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        scanQuestionView = findViewById(R.id.scan_question);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    }

    @Override
    public void initViews() {
        super.initViews();
        //防止在扫码时打开息屏
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 初始化
        init();
        // 判断sdk版本大于等于23时，需要添加权限判断
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the camera permission is checked at runtime and, if not yet
            // granted, requested with request code 1.
            int check = checkSelfPermission(Manifest.permission.CAMERA);
            if (check != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * 初始化扫码的相关参数
     */
    public final void init() {
        // CameraManager is initialised with the application context rather than the activity.
        CameraManager.init(getApplication());
        // init runs from initViews, so the flag starts false before the first onResume decides
        // whether to register the surface callback.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(QRScannerActivity.this);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped and dropped before the preview stops and the driver closes, so
        // the next initCamera creates a new one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause the camera opens now; otherwise this activity
        // registers itself as the callback and surfaceCreated opens the camera once the surface is
        // ready.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            //设置SurfaceView不维护自己的缓冲区
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // initCamera reads these values when it builds a new CaptureHandler.
        decodeFormats = null;
        characterSet = "utf-8";

        playBeep = true;
        //查询声音设置
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;

        FrameLayout.LayoutParams paramsQ = (FrameLayout.LayoutParams) scanQuestionView.getLayoutParams();
        // The help text is placed below a square of side width that is centred vertically on the
        // screen.
        int screenHeight = DensityUtil.getScreenSize(this)[1];
        int width = screenHeight * 3 / 4;
        if (width < 480 || width > 480) {
            width = 480;
        }
        // The condition above sets width to 480 for every screen height. For example, on a 1920 px
        // screen rectTop is (1920 - 480) / 2 = 720, so topMargin is 480 + 720 = 1200 px plus 60 dp
        // converted to pixels.
        int rectTop = (screenHeight - width) / 2;
        int topMargin = width + rectTop + DensityUtil.dip2px(BaseActivity.getTopActivity(), 60.0F);
        paramsQ.setMargins(0, topMargin, 0, 0);
        scanQuestionView.setLayoutParams(paramsQ);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag keeps the camera from being opened twice when onResume has already opened it.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
    }

    public void refreshViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * 设备扫描成功之后的方法
     */
    public void handleDecode(Result result) {
        // The timer is reset, the beep and vibration run, and any existing DeviceManager
        // connection is closed before the new device screen starts.
        inactivityTimer.resetTimer();
        //播放声音
        playBeepAndVibrate();
        //先断开之前的链接
        DeviceManager.getInstance().disconnect();
        //将扫码得到的内容传递给设备activity
        Intent intent = new Intent(QRScannerActivity.this, MelleLiaDeviceActivity.class);
        String string = result.getText();
        intent.putExtra("bluetoothaddress", string);
        Logger.d("bluetoothaddress 1= " + string);
        startActivity(intent);
        // The device screen is started in both branches. Only a non-empty result also closes the
        // scanner; an empty one leaves it open and shows a toast.
        if (TextUtils.isEmpty(string)) {
            // 扫描失败
            Toast.makeText(QRScannerActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }

    }

    /**
     * 初始化提示音
     */
    public final void initBeepSound() {
        // A player is built only once, and only when the beep is enabled. On IOException it is
        // left null, so playBeepAndVibrate plays no sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * 播放完成后回到开头
     */
    public final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding after each play lets the next start replay the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 初始化相机
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver fails to open with an IOException or RuntimeException, the method returns
        // silently and no CaptureHandler is created, so no decoding runs.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(QRScannerActivity.this, decodeFormats, characterSet);
        }
    }

    public final void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // The vibration lasts 200 ms whenever vibrate is set, and onResume always sets it.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }
}
