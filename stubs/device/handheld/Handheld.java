/*
 * Plays the device side under Robolectric. powerOn installs the GATT connection interceptor.
 * onNewGattConnection wraps the app's callback so that each characteristic write reaches receive.
 * Replies go back to the app through notifyApp, as onCharacteristicChanged on tx.
 */
package handheld;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import unnamed.DeviceManager;

/**
 * Stands in for the handheld console on the other end of DeviceManager's Bluetooth LE link, under Robolectric's
 * Bluetooth shadows: it advertises its address, serves the UART service, keeps its state, applies the commands it is
 * sent (byte layout: DeviceManager) and answers a status request with a 0x11 packet built from that state and a text
 * command with a 0x17 packet.
 */
public class Handheld {

    public final String address;
    public int battery = 80, memoryUsed = 6, memoryTotal = 16, cpuUsage = 250, gpuUsage = 300, cpuPower = 80,
            gpuPower = 60, cpuTemp = 550, gpuTemp = 500, ram = 375, memUsage = 450, clock = 6400, fanRpm = 3200;
    public boolean charging, shock = true, touchPad, pressed, on;
    public int mode, tdp = 1, customPower = 10, felt = 2, cursorX, cursorY, scrollY, leftClicks, rightClicks;
    public final StringBuilder text = new StringBuilder();
    public BluetoothGatt gatt;
    public BluetoothGattCallback app;
    public BluetoothGattCharacteristic tx;

    public Handheld(String address) {
        this.address = address;
    }

    /** Turns Bluetooth on and advertises, so that DeviceManager's scan finds it and its GATT connection reaches here. */
    public void powerOn() {
        on = true;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0L));
    }

    public void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(DeviceManager.UART_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(DeviceManager.UART_RX,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        tx = new BluetoothGattCharacteristic(DeviceManager.UART_TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        tx.addDescriptor(new BluetoothGattDescriptor(DeviceManager.CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(tx);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                // The value is copied first, so receive sees the command as written even if the
                // app's callback changes the characteristic's value.
                byte[] command = characteristic.getValue().clone();
                app.onCharacteristicWrite(g, characteristic, status);
                receive(command);
            }
        });
        // accepts the connection once connectGatt has returned, as a real device answers a moment later
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(address));
    }

    public void receive(byte[] c) {
        switch (c[0]) {
            case DeviceManager.STATUS: notifyApp(status()); break;
            case DeviceManager.MODE: mode = c[1]; notifyApp(new byte[]{0x13}); break;
            case DeviceManager.TDP: tdp = c[1]; notifyApp(new byte[]{0x15}); break;
            case DeviceManager.POWER: customPower = c[1]; notifyApp(new byte[]{0x27}); break;
            case DeviceManager.FELT: felt = c[1]; notifyApp(new byte[]{0x29}); break;
            case DeviceManager.TEXT: text.append(new String(c, 1, c.length - 1, StandardCharsets.UTF_8)); notifyApp(textPacket()); break;
            case DeviceManager.CLEAR_TEXT: text.setLength(0); notifyApp(textPacket()); break;
            case DeviceManager.TOUCHPAD: touchPad = c[1] == 1; break;
            case DeviceManager.MOVE: cursorX = word(c, 1); cursorY = word(c, 3); break;
            case DeviceManager.CLICK: if (c[1] == 1) leftClicks++; else rightClicks++; break;
            case DeviceManager.PRESS: pressed = true; break;
            case DeviceManager.RELEASE: pressed = false; break;
            case DeviceManager.SCROLL_START: scrollY = -1; break;
            case DeviceManager.SCROLL: scrollY = word(c, 1); break;
            case DeviceManager.SHUTDOWN: notifyApp(new byte[]{DeviceManager.CONFIRM}); break;
            default:
        }
    }

    /** The user confirms the shutdown on the handheld: it says so and goes off. */
    public void pressConfirm() {
        notifyApp(new byte[]{DeviceManager.GONE});
        on = false;
        shadowOf(gatt).notifyDisconnection(address);
    }

    public static int word(byte[] b, int i) {
        return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8;
    }

    public void notifyApp(byte[] packet) {
        tx.setValue(packet);
        app.onCharacteristicChanged(gatt, tx);
    }

    public byte[] textPacket() {
        byte[] base64 = Base64.getEncoder().encode(text.toString().getBytes(StandardCharsets.UTF_8));
        byte[] packet = new byte[base64.length + 1];
        packet[0] = 0x17;
        System.arraycopy(base64, 0, packet, 1, base64.length);
        return packet;
    }

    /** 0x11 status, laid out as MelleLiaDeviceActivity.parseDeviceData reads it. */
    public byte[] status() {
        // tdp is the array index, so it must be 0 to 3. For example, tdp 1 gives 150, and tdp 3
        // with customPower 10 gives 100. A result over 255 spans bytes 27 and 28.
        int totalPower = new int[]{250, 150, 80, customPower * 10}[tdp];
        int[] words = {memoryUsed, memoryTotal, cpuUsage, gpuPower, cpuTemp, gpuUsage, cpuPower, gpuTemp, memUsage, ram, clock, fanRpm};
        // Only bytes 0 to 31 are written; bytes 32 to 34 stay zero.
        byte[] p = new byte[35];
        p[0] = 0x11;
        p[1] = (byte) (battery | (charging ? 0x80 : 0));
        for (int i = 0; i < words.length; i++) {
            p[2 + 2 * i] = (byte) words[i];
            p[3 + 2 * i] = (byte) (words[i] >> 8);
        }
        p[26] = (byte) (mode | tdp << 4);
        p[27] = (byte) totalPower;
        p[28] = (byte) (totalPower >> 8);
        p[29] = (byte) (shock ? 1 : 0);
        p[30] = (byte) felt;
        p[31] = (byte) customPower;
        return p;
    }
}
