/*
 * Keeps one Bluetooth LE link to a handheld and turns its progress into MessageEvents on the
 * EventBus. A connection goes through a fixed chain: connect drops any old link and scans for the
 * saved device's address, and the first scan hit opens GATT. The connected callback then asks for
 * a larger MTU, the MTU callback discovers services, and enabling notifications on UART_TX finally
 * marks the link connected. Commands built by packet or sendText are queued by send and written
 * one at a time by writeNext, which the write callback calls again. send, writeNext and that
 * callback share the queue and writing flag under the instance's lock.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.api.bean.BleMouseMoveModel;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScanResult;


import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedList;
import java.util.UUID;

/**
 * 掌机的蓝牙(BLE)连接。
 * <p>
 * Byte layout, both ways: one packet per GATT write (app → handheld, UART_RX) or notification (handheld → app,
 * UART_TX): byte 0 is the code, the payload follows; numbers of two bytes are little-endian. A command's code is even;
 * the handheld answers the ones that want an answer with code + 1:
 * <pre>
 * STATUS   0x10                      → 0x11 status, 35 bytes (read by MelleLiaDeviceActivity.parseDeviceData)
 * MODE     0x12 [mode 0..3]          → 0x13     TDP     0x14 [tdp 0..3]        → 0x15
 * TEXT     0x16 [UTF-8 text]         → 0x17 [base64 of the handheld's text]   CLEAR_TEXT 0x18 → 0x17
 * MOVE     0x20 [x lo, x hi, y lo, y hi] (position on the pad in 1/1000)     CLICK 0x22 [1 left, 0 right]
 * PRESS    0x24 (long press down)    RELEASE 0x2A    SCROLL 0x2C [y lo, y hi]    SCROLL_START 0x2E
 * TOUCHPAD 0x30 [1 on, 0 off]        POWER   0x26 [watts] → 0x27     FELT 0x28 [level] → 0x29
 * SHUTDOWN 0x36                      → 0x37 (confirm on the handheld), then 0x39 when it goes off
 * </pre>
 */
public class DeviceManager {

    /**
     * UART_RX carries the app's writes to the handheld and UART_TX its notifications;
     * CLIENT_CONFIG is the standard Client Characteristic Configuration descriptor, which is
     * written to switch notifications on.
     */
    public static final UUID UART_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UART_RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID UART_TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * CONFIRM and GONE are only received: onCharacteristicChanged matches them against byte 0 of a
     * notification.
     */
    public static final int STATUS = 0x10, MODE = 0x12, TDP = 0x14, TEXT = 0x16, CLEAR_TEXT = 0x18, MOVE = 0x20,
            CLICK = 0x22, PRESS = 0x24, POWER = 0x26, FELT = 0x28, RELEASE = 0x2A, SCROLL = 0x2C, SCROLL_START = 0x2E,
            TOUCHPAD = 0x30, SHUTDOWN = 0x36, CONFIRM = 0x37, GONE = 0x39;

    /**
     * The ordinal (0..3) is sent as the payload byte, so reordering these constants changes what
     * the handheld receives.
     */
    public enum Mode {FIRST, SECOND, THIRD, FOURTH}

    public enum Tdp {FIRST, SECOND, THIRD, FOURTH}

    public static DeviceManager instance;

    /**
     * Bound to the main looper, so scanTimeout runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending writes in FIFO order; each entry is one packet plus its write type.
     */
    public final LinkedList<BleMouseMoveModel> queue = new LinkedList<>();
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic rx;
    /**
     * connected turns true only after the notification descriptor is written; writing marks a
     * write in flight; quiet suppresses events 9 and 10; active gates forwarding of notifications
     * as event 8.
     */
    public boolean connected, writing, quiet, active;
    /**
     * Non-null while a scan is running; stopScan sets it back to null.
     */
    public ScanCallback scanCallback;

    /**
     * Created lazily; synchronized so two threads cannot each create an instance.
     */
    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /** The bytes of one command: its code, then the payload. */
    public static byte[] packet(int code, int... payload) {
        // Each payload int keeps only its low 8 bits: packet(MODE, 2) gives {0x12, 0x02}, and
        // packet(POWER, 300) gives {0x26, 0x2C} because 300 & 0xFF is 44.
        byte[] bytes = new byte[payload.length + 1];
        bytes[0] = (byte) code;
        for (int i = 0; i < payload.length; i++) {
            bytes[i + 1] = (byte) payload[i];
        }
        return bytes;
    }

    public ScanResult getCurrentDevice() {
        return UserManager.getInstance().currentDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isDeviceConnected(String deviceName) {
        // Matches by name, not address; TextUtils.equals tolerates a null name.
        return connected && getCurrentDevice() != null && TextUtils.equals(getCurrentDevice().deviceName(), deviceName);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Connects quietly (no scanning/connecting texts) to a device bound before, as the space tab does. */
    public void connect(ScanResult device, String connectInfo) {
        // A null or empty connectInfo does nothing.
        if (!TextUtils.isEmpty(connectInfo)) {
            connect(device, true);
        }
    }

    public void connect(ScanResult device, boolean quiet) {
        // Comparison is by device name, so a live link to a device with the same name counts as
        // already connected and no events are posted.
        if (isDeviceConnected(device.deviceName())) {
            return;   // already linked to it: nothing new to report
        }
        // Ends any running scan and old GATT link and discards queued commands before the new
        // attempt.
        disconnect();
        // The device is saved before the checks below, so reconnect can retry it even when this
        // attempt fails at once.
        UserManager.getInstance().setCurrentDevice(device);
        this.quiet = quiet;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter, Bluetooth off or a malformed address all post event 13 with the localized
        // text and start no scan.
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(device.deviceAddress())) {
            post(new MessageEvent(13, notConnectedText()));
            return;
        }
        if (!quiet) {
            post(new MessageEvent(9, ""));
        }
        // 找到正在广播的掌机后再连接
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                // The first advertising hit ends the scan and its timeout, then opens GATT to that
                // device.
                stopScan();
                connectGatt(result.getDevice());
            }
        };
        ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(device.deviceAddress()).build();
        // If nothing is seen within 15000 ms, scanTimeout stops the scan and posts event 13.
        handler.postDelayed(scanTimeout, 15000);
        adapter.getBluetoothLeScanner().startScan(Collections.singletonList(filter), new ScanSettings.Builder().build(), scanCallback);
    }

    public final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
            post(new MessageEvent(13, notConnectedText()));
        }
    };

    public void stopScan() {
        // The pending timeout is cancelled so it cannot fire after a scan hit or a disconnect.
        handler.removeCallbacks(scanTimeout);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The scanner is asked to stop only while a scan is registered and the adapter is on;
        // scanCallback is cleared either way, so further calls do nothing.
        if (scanCallback != null && adapter.isEnabled()) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
    }

    public void connectGatt(BluetoothDevice device) {
        if (!quiet) {
            post(new MessageEvent(10, ""));
        }
        // autoConnect is false, so this is a direct attempt whose outcome arrives in gattCallback;
        // the stored gatt is what lets those callbacks pass the g != gatt check.
        gatt = device.connectGatt(BaseApplication.getAppContext(), false, gattCallback);
    }

    public void reconnect() {
        if (getCurrentDevice() != null) {
            // Unlike the space tab's connect, this is not quiet, so events 9 and 10 are posted.
            connect(getCurrentDevice(), false);
        }
    }

    public void disconnect() {
        stopScan();
        // gatt is set to null before the old link is closed, so that link's own disconnect
        // callback fails the g != gatt check and posts nothing.
        BluetoothGatt old = gatt;
        gatt = null;
        rx = null;
        connected = false;
        writing = false;
        // Queued commands are discarded, not carried over to the next link.
        queue.clear();
        if (old != null) {
            old.disconnect();
            old.close();
        }
    }

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Callbacks from a link that has since been replaced or closed are ignored.
            if (g != gatt) return;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // 状态包有35字节，超过默认MTU
                g.requestMtu(247);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Read before disconnect() clears it: a link that had reached connected reports 3,
                // one that dropped during setup reports 13.
                boolean wasConnected = connected;
                disconnect();
                post(new MessageEvent(wasConnected ? 3 : 13, notConnectedText()));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            // The status is not looked at, so discovery goes ahead even if the larger MTU was not
            // granted; discovery only starts after the MTU exchange.
            g.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(UART_SERVICE);
            // A device without the UART service is handled like a dropped link: it disconnects
            // and, since connected is still false, posts 13.
            if (service == null) {
                onConnectionStateChange(g, status, BluetoothProfile.STATE_DISCONNECTED);
                return;
            }
            rx = service.getCharacteristic(UART_RX);
            BluetoothGattCharacteristic tx = service.getCharacteristic(UART_TX);
            // Notifications need both the local switch and the descriptor write to the handheld.
            g.setCharacteristicNotification(tx, true);
            BluetoothGattDescriptor config = tx.getDescriptor(CLIENT_CONFIG);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(config);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Only here does the link count as connected, so commands sent earlier are dropped by
            // send; event 2 carries the device name.
            connected = true;
            post(new MessageEvent(2, getCurrentDevice().deviceName()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Same lock as send and writeNext: frees the single write slot, then starts the next
            // queued packet.
            synchronized (DeviceManager.this) {
                writing = false;
                writeNext();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] bytes = characteristic.getValue();
            // Raw bytes are forwarded as event 8 only while a screen has called setActive(true).
            if (active) {
                post(new MessageEvent(8, bytes));
            }
            // The shutdown replies are posted whether or not active is set: CONFIRM as 12, GONE as
            // 17.
            if (bytes[0] == CONFIRM) {
                post(new MessageEvent(12, ""));
            } else if (bytes[0] == GONE) {
                post(new MessageEvent(17, ""));
            }
        }
    };

    public synchronized void send(byte[] bytes, boolean needResponse) {
        // While not connected, commands are dropped, not queued.
        if (!connected) return;
        BleMouseMoveModel model = new BleMouseMoveModel();
        model.data = bytes;
        model.needResponse = needResponse;
        queue.add(model);
        writeNext();
    }

    /** BLE 一次只能写一个包 */
    public synchronized void writeNext() {
        // Returns while a write is in flight; onCharacteristicWrite calls it again when that write
        // completes.
        if (writing || queue.isEmpty() || gatt == null) return;
        BleMouseMoveModel model = queue.poll();
        writing = true;
        // needResponse selects an acknowledged write, otherwise one without response (used by move
        // and scroll); either way the slot stays taken until onCharacteristicWrite.
        rx.setWriteType(model.needResponse ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        rx.setValue(model.data);
        // If the stack refuses the write, the slot is freed so later sends can write; the polled
        // packet is not put back.
        if (!gatt.writeCharacteristic(rx)) {
            writing = false;
        }
    }

    public void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public String notConnectedText() {
        return LanguageManager.getInstance().getText("/BLE/NOT_CONNECTED");
    }

    public void sendStatusRequest() {
        send(packet(STATUS), true);
    }

    public void setMode(Mode mode) {
        // For example, Mode.THIRD sends {0x12, 0x02}.
        send(packet(MODE, mode.ordinal()), true);
    }

    public void setTdp(Tdp tdp) {
        send(packet(TDP, tdp.ordinal()), true);
    }

    public void setCustomPower(int watts) {
        send(packet(POWER, watts), true);
    }

    public void setCustomFelt(int level) {
        send(packet(FELT, level), true);
    }

    public void confirmDeviceOption() {
        // Sends SHUTDOWN; the handheld's CONFIRM reply posts event 12 and GONE, when it turns off,
        // posts 17.
        send(packet(SHUTDOWN), true);
    }

    public void setTouchPadEnabled(boolean enabled) {
        send(packet(TOUCHPAD, enabled ? 1 : 0), true);
    }

    public void move(float x, float y, float width, float height) {
        // Scaled to thousandths of the pad: x = 540 on a width of 1080 gives 500 = 0x01F4, sent
        // low byte first as F4 01; >> 8 yields the high byte and packet keeps its low 8 bits.
        int px = Math.round(x * 1000 / width), py = Math.round(y * 1000 / height);
        send(packet(MOVE, px, px >> 8, py, py >> 8), false);
    }

    public void click(boolean left) {
        send(packet(CLICK, left ? 1 : 0), true);
    }

    public void longPressDown() {
        send(packet(PRESS), true);
    }

    public void release() {
        send(packet(RELEASE), true);
    }

    public void startScroll() {
        send(packet(SCROLL_START), true);
    }

    public void scroll(float y) {
        // Rounded to whole units; negative values go out in two's complement, so -3 becomes FD FF.
        int py = Math.round(y);
        send(packet(SCROLL, py, py >> 8), false);
    }

    public void sendText(String text) {
        // The whole text goes in one packet after the code byte, so "hi" becomes 16 68 69.
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[utf8.length + 1];
        bytes[0] = TEXT;
        System.arraycopy(utf8, 0, bytes, 1, utf8.length);
        send(bytes, true);
    }

    public void clearText() {
        send(packet(CLEAR_TEXT), true);
    }
}
