package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mellelia.ayaspace.activity.BaseActivity;
import com.mellelia.ayaspace.activity.DeviceCache;
import com.mellelia.ayaspace.activity.DeviceInfoActivity;
import com.mellelia.ayaspace.activity.FirstSplashActivity;
import com.mellelia.ayaspace.activity.MelleLiaDeviceActivity;
import com.mellelia.ayaspace.activity.ProductDetailActivity;
import com.mellelia.ayaspace.activity.QRScannerActivity;
import com.mellelia.ayaspace.activity.SplashActivity;
import com.mellelia.ayaspace.activity.TouchPadActivity;
import com.mellelia.ayaspace.api.bean.ScanResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import handheld.Handheld;
import unnamed.CameraManager;
import unnamed.DeviceManager;
import unnamed.DevicePrefs;
import org.greenrobot.eventbus.EventBus;
import unnamed.UserManager;

/** Binding a handheld by its QR code, its Bluetooth panel, the touchpad, the first run and deep links. */
public class DeviceJobsTest extends AppTest {

    /**
     * The request path whose handler the binding test wraps to count the Space tab's reloads.
     */
    public static final String SPACE = "/backend/ios/ios-space/get-user-info";

    /**
     * Holds every controller that open() built, so closeScreens can pause, stop and destroy them.
     * Screens built directly with Robolectric.buildActivity are not in it.
     */
    public final List<ActivityController<?>> opened = new ArrayList<>();
    public Handheld handheld;

    @Before
    public void freshDevice() {
        // app-wide singletons outlive a test's application under Robolectric
        DeviceManager.instance = null;
        CameraManager.cameraManager = null;
        UserManager.getInstance().currentDevice = null;
        // Any entry left from an earlier test would be visible to the panel test's cache check.
        DeviceCache.devices.clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // This goes over a copy so the loop doesn't depend on the list staying unchanged. Screens
        // not built through open() stay registered with the process-wide default EventBus unless
        // unregistered here.
        for (BaseActivity left : new ArrayList<>(BaseActivity.activities)) {
            EventBus.getDefault().unregister(left);
        }
        BaseActivity.activities.clear();
        // Ends any connection the test made, so the next test's handheld starts from unconnected.
        DeviceManager.getInstance().disconnect();
    }

    // Space tab → "bind" → the scanner reads the handheld's QR code → its panel connects and uploads it: the server
    // keeps it, the info button shows its specs, the Space tab lists it connected, and on the next start reconnects to it
    @Test
    public void bindingAHandheldByItsQrCodeListsIt() throws Exception {
        Backend.User me = login("13800000029");
        handheld = new Handheld("00:11:22:33:44:55");
        handheld.powerOn();
        MainActivity main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.btnMe));                          // the Space tab
        RecyclerView carousel = main.findViewById(R.id.my_recycler_view);
        // The bind entry is the carousel's last child, which needs the carousel laid out before
        // this.
        tap(carousel.getChildAt(carousel.getChildCount() - 1));   // the "bind" entry
        assertEquals(QRScannerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        String json = deviceJson(handheld.address);
        QRScannerActivity scanner = scan(json);
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(MelleLiaDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The extra named "bluetoothaddress" carries the whole scanned JSON, not just the address.
        assertEquals(json, next.getStringExtra("bluetoothaddress"));
        assertTrue(scanner.isFinishing());
        MelleLiaDeviceActivity panel = connected(open(MelleLiaDeviceActivity.class, next));

        Map<String, String> kept = backend.devices.devices.get(me.user_id).get(0);
        assertEquals("B02TEST001", kept.get("deviceId"));
        assertEquals("00:11:22:33:44:55", kept.get("mac"));
        // The panel keeps the server's id for the uploaded device, not the serial number.
        assertEquals(kept.get("id"), panel.deviceId);
        tap(panel.infoButton);
        DeviceInfoActivity info = open(DeviceInfoActivity.class, shadowOf(panel).getNextStartedActivity());
        assertNotNull(shownText(info.getWindow().getDecorView(), "Ryzen 7 8840U"));

        // the panel's connection reloaded the Space tab once; opening the panel from it reloads it once more, no loop
        View entry = item(shownText(carousel, "MELLELIA B02"));
        assertNotNull(shownText(entry, main.getString(R.string.Connected)));
        // A one-element array, so the lambda can change the count while the local stays
        // effectively final.
        int[] loads = {0};
        Backend.Handler load = backend.handlers.get(SPACE);
        // The existing handler is wrapped and still answers, so the Space tab gets the same data
        // while each load is counted.
        backend.handlers.put(SPACE, call -> { loads[0]++; return load.handle(call); });
        tap(entry);
        open(MelleLiaDeviceActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(1, loads[0]);

        DeviceManager.getInstance().disconnect();                    // the next start
        // Only the connection is dropped; the address kept in DevicePrefs stays, and the handheld
        // is still powered on.
        MainActivity again = open(MainActivity.class, null);
        tap(again.findViewById(R.id.btnMe));
        RecyclerView listed = again.findViewById(R.id.my_recycler_view);
        waitFor(() -> shownText(listed, main.getString(R.string.Connected)) != null);   // DeviceManager names the handheld it reached
        shadowOf(handheld.gatt).notifyDisconnection(handheld.address);   // the handheld goes out of reach
        waitFor(() -> shownText(listed, main.getString(R.string.Unconnected)) != null);
    }

    // A QR code that is not a handheld's: the panel says the data can't be read and closes
    @Test
    public void aForeignQrCodeIsRefusedByThePanel() throws Exception {
        QRScannerActivity scanner = scan("https://example.org/not-a-handheld");
        // Only create() is called, not setup(): the panel finishes inside onCreate. It is
        // destroyed directly below, because a screen that never resumed must not be paused.
        ActivityController<MelleLiaDeviceActivity> opening = Robolectric.buildActivity(MelleLiaDeviceActivity.class,
                shadowOf(scanner).getNextStartedActivity()).create();
        MelleLiaDeviceActivity panel = opening.get();
        assertEquals(panel.getString(R.string.Data_parsing_error), ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isFinishing());   // so Android goes on to onDestroy, not onResume
        // Destroyed here, since this controller was never added to opened.
        opening.destroy();
    }

    // The panel connects to the handheld, shows its status and changes its vibration mode and power mode
    @Test
    public void thePanelMonitorsAndControlsTheHandheld() throws Exception {
        MelleLiaDeviceActivity panel = connectedPanel();
        View root = panel.getWindow().getDecorView();
        assertNotNull(shownText(root, "80%"));                      // battery
        assertNotNull(shownText(root, "10GB/16GB"));                // free/total memory
        assertEquals("00:11:22:33:44:55", DevicePrefs.getInstance(panel).getConnectInfo());   // reconnected from the space tab later
        assertNotNull(DeviceCache.devices.get("B02TEST001"));

        tap(panel.shockToggleIcon);
        tap(shown(root, R.id.tv_shock_mapper));
        // The shock mapper entry is the third mode, and the handheld numbers modes from 0, so it
        // reports 2.
        assertEquals(2, handheld.mode);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(panel.thirdModeText.getText()));

        tap(panel.tdpToggleIcon);
        tap(shown(root, R.id.tv_tdp_four));
        // Same counting for power: the fourth option arrives as 3.
        assertEquals(3, handheld.tdp);
        assertEquals("10.0W", panel.powerConsumptionText.getText().toString());

        tap(panel.moreButton);                                         // shutting the handheld down
        tap(panel.deviceOptionView.findViewById(R.id.iv_modify_icon));
        tap(panel.deviceDialog.findViewById(R.id.tv_ensure));
        // Shutting down waits for the handheld's own confirmation. pressConfirm plus idle lets
        // that answer reach the panel.
        assertTrue(panel.confirmDialog.isShowing());                   // to be confirmed on the handheld
        handheld.pressConfirm();
        idle(panel);
        tap(panel.deviceActionView.findViewById(R.id.tv_cancel));      // the sheet that says it is gone
        tap(panel.deviceOptionView.findViewById(R.id.tv_cancel));
        tap(panel.shockToggleIcon);
        // Once the handheld has shut down, the controls refuse and say it is not connected.
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
    }

    // The custom power popup starts at the handheld's own custom power, and confirming it sends that value back
    @Test
    public void theCustomPowerPopupShowsTheHandheldsValue() throws Exception {
        MelleLiaDeviceActivity panel = connectedPanel();
        // Set before the popup opens, so it must show the handheld's value and not a default.
        handheld.customPower = 12;
        tap(panel.tdpToggleIcon);
        tap(panel.tdpFourthText);
        panel.powerConsumptionText.performLongClick();
        idle(panel);
        assertTrue(panel.customPowerPopup.isShowing());
        assertEquals("12W", ((TextView) panel.customPowerView.findViewById(R.id.tv_xc_power)).getText().toString());
        tap(panel.customPowerView.findViewById(R.id.tv_ok));
        assertEquals(12, handheld.customPower);
    }

    // The touchpad needs game mode; then taps, moves and typed text reach the handheld, and its text shows
    @Test
    public void theTouchPadDrivesTheHandheld() throws Exception {
        MelleLiaDeviceActivity panel = connectedPanel();
        tap(panel.touchpadButton);
        // With game mode off, the touchpad only shows a toast and starts no screen.
        assertEquals(panel.getString(R.string.openbluetoothmousestatus), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(panel).getNextStartedActivity());

        tap(panel.gameModeToggle);
        tap(panel.touchpadButton);
        Intent next = shadowOf(panel).getNextStartedActivity();
        TouchPadActivity pad = open(TouchPadActivity.class, next);
        assertNotNull(shownText(pad.getWindow().getDecorView(), "MELLELIA B02"));
        assertTrue(handheld.touchPad);

        // A tap with no move in between counts as one left click.
        tap(pad.touchArea);
        assertEquals(1, handheld.leftClicks);
        touch(pad.touchArea, MotionEvent.ACTION_DOWN, 100, 100);
        touch(pad.touchArea, MotionEvent.ACTION_MOVE, 160, 50);
        int width = pad.getResources().getDisplayMetrics().widthPixels;
        // X is scaled to 0..1000 of the screen width and Y to 0..1000 of the touch area's height.
        // It comes from the move's own position, not from its distance to the down at 100,100. For
        // example, a 320 px wide screen gives 160 * 1000 / 320 = 500.
        assertEquals(Math.round(160 * 1000f / width), handheld.cursorX);
        assertEquals(Math.round(50 * 1000f / pad.touchArea.getHeight()), handheld.cursorY);

        tap(pad.keyboardButton);
        pad.inputEdit.setText("hello");
        pad.inputEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(pad);
        assertEquals("hello", handheld.text.toString());
        assertEquals("", pad.inputEdit.getText().toString());
        assertEquals("hello", pad.receivedText.getText().toString());
    }

    // First run in Chinese: the consent dialog (its links: AccountJobsTest) and agreeing to it
    @Test
    @Config(qualifiers = "+zh")
    public void firstRunInChineseAsksForConsent() {
        FirstSplashActivity splash = open(FirstSplashActivity.class, null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shownText(dialog, "《AYASpace 用户服务协议》"));
        tap(shown(dialog, R.id.i_agree_button));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(DevicePrefs.getInstance(splash).isAgreementAccepted());
        assertNotNull(shown(splash.getWindow().getDecorView(), R.id.view_page));

        // the next start asks no more
        BaseApplication.isFirstActivityClosed = false;
        FirstSplashActivity again = open(FirstSplashActivity.class, null);
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // A deep link to a product goes through both splash screens to the main screen, which opens the product
    @Test
    public void aDeepLinkOpensTheProduct() {
        // Marks the first launch as done, so the first splash forwards at once instead of asking
        // for consent.
        DevicePrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstLaunchDone();
        login("13800000002");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ayaspace://open?type=product&id=5001"));
        FirstSplashActivity first = open(FirstSplashActivity.class, link);
        SplashActivity splash = open(SplashActivity.class, shadowOf(first).getNextStartedActivity());
        idle(splash);
        // Under Robolectric's paused looper this advances the clock by 2000 ms without waiting.
        // The idle that follows runs the main-looper posts that came due.
        SystemClock.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = open(MainActivity.class, toMain);
        // The main screen reads the link from its own intent and starts the product page; the id
        // travels as the string "cardId".
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("5001", product.getStringExtra("cardId"));
        ProductDetailActivity detail = open(ProductDetailActivity.class, product);
        assertNotNull(shownText(detail.getWindow().getDecorView(), "899"));
    }

    /** The handheld's QR code: the ScanResult JSON of a B02 handheld at this address. */
    public static String deviceJson(String address) {
        ScanResult device = new ScanResult();
        device.address = address;
        device.bluetoothName = "MELLELIA B02";
        device.serialNumber = "B02TEST001";
        device.typeName = "MELLELIA B02";
        device.typeId = 7;
        device.minPowerValue = 5;
        device.maxPowerValue = 25;
        device.minFeltValue = 1;
        device.maxFeltValue = 5;
        return JSON.toJSONString(device);
    }

    /** Opens the scanner as the space tab does, lets the camera run, and holds a QR code of this text before it. */
    public QRScannerActivity scan(String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        QRScannerActivity scanner = open(QRScannerActivity.class, new Intent(app, QRScannerActivity.class));
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        SurfaceHolder holder = preview.getHolder();
        // The fake holder never reports creation by itself. Calling its callbacks here is what
        // gives CameraManager a camera before the next line reads it.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = CameraManager.get().camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at the preview's own size, so each matrix cell is one pixel of the
        // frame the camera hands over.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // An NV21 frame holds width*height luminance bytes followed by width*height/2 interleaved
        // chroma bytes. For a 640x480 preview that is 307200 + 153600 = 460800 bytes. Only the
        // luminance plane is filled; the chroma stays 0.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // A dark module becomes luminance 0 and a light one 255. The cast makes 255 the
                // byte -1, which the decoder reads as unsigned.
                nv21[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
        // The frame is decoded before the next screen starts, so wait until the scanner has
        // started it rather than checking at once.
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        return scanner;
    }

    /** The handheld on and advertising, its panel opened from a scan of its code and connected. */
    public MelleLiaDeviceActivity connectedPanel() throws Exception {
        handheld = new Handheld("00:11:22:33:44:55");
        handheld.powerOn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MelleLiaDeviceActivity.class);
        intent.putExtra("bluetoothaddress", deviceJson(handheld.address));
        return connected(open(MelleLiaDeviceActivity.class, intent));
    }

    /** Waits for the panel to connect and show the handheld's status, then closes the tip it shows. */
    public MelleLiaDeviceActivity connected(MelleLiaDeviceActivity panel) throws Exception {
        // Wait for both the connection and the battery text. Being connected alone doesn't mean
        // the status is on screen yet.
        waitFor(() -> DeviceManager.getInstance().isConnected() && panel.batteryText.getText().length() > 0);
        idle(panel);
        tap(panel.tipDialog.findViewById(R.id.tv_action));
        return panel;
    }

    public <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and makes the screen visible. The idle after it runs
        // what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle(controller.get());
        return controller.get();
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are the same moment; the event goes back to the pool once
        // dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
