/*
 * Connects DeviceManager to a powered-on Handheld under Robolectric and listens on the EventBus
 * for what it posts. It checks that a second connect keeps the same BluetoothGatt and posts no new
 * name. It then sends mode, TDP, power, felt and a cursor move, and reads them back both from the
 * handheld's fields and from the bytes of the status answer, ending with a text round trip.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScanResult;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import handheld.Handheld;

/** The byte layout both ends rest on: what DeviceManager sends the handheld applies, and its answers read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceManagerTest {

    public byte[] received;
    public String connectedTo;

    /**
     * Receives posts only between register and unregister; posts with what 8 keep their bytes, and
     * posts with what 2 keep their datas, the name of the connected device.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.what == 8) received = event.bytes;
        if (event.what == 2) connectedTo = event.datas;
    }

    @Test
    public void commandsReachTheHandheldAndItsStatusReadsBack() {
        Handheld handheld = new Handheld("00:11:22:33:44:55");
        handheld.powerOn();
        ScanResult device = new ScanResult();
        device.address = handheld.address;
        device.bluetoothName = "MELLELIA B02";
        EventBus.getDefault().register(this);
        DeviceManager manager = DeviceManager.getInstance();
        manager.setActive(true);
        manager.connect(device, false);
        // Runs what was posted to the main looper, so the connection and its events land before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isDeviceConnected("MELLELIA B02"));
        assertEquals("MELLELIA B02", connectedTo);
        // connecting to it again, as the space tab does on each load, reports nothing and keeps the one link
        connectedTo = null;
        BluetoothGatt link = manager.gatt;
        manager.connect(device, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(connectedTo);
        assertSame(link, manager.gatt);

        manager.setMode(DeviceManager.Mode.THIRD);
        manager.setTdp(DeviceManager.Tdp.FOURTH);
        manager.setCustomPower(9);
        manager.setCustomFelt(3);
        // The handheld expects 50 of a width of 100 to land at 500, and 25 of 100 at 250.
        manager.move(50f, 25f, 100f, 100f);
        assertEquals(2, handheld.mode);
        assertEquals(3, handheld.tdp);
        assertEquals(500, handheld.cursorX);
        assertEquals(250, handheld.cursorY);

        manager.sendStatusRequest();
        // read as MelleLiaDeviceActivity.parseDeviceData reads it
        assertEquals(0x11, received[0]);
        assertEquals(35, received.length);
        // Byte 26 packs mode in its low nibble and TDP in its high one: THIRD reads back as 2 and
        // FOURTH as 3.
        assertEquals(2, received[26] & 0xF);
        assertEquals(3, (received[26] & 0xF0) >> 4);
        assertEquals(3, received[30]);
        assertEquals(9, received[31]);
        // Bytes 27 and 28 are a little-endian 16-bit value, so 90 is 0x5A in byte 27 and 0 in byte
        // 28.
        assertEquals(90, (received[28] & 0xFF) << 8 | received[27] & 0xFF);

        manager.sendText("héllo");
        assertEquals(0x17, received[0]);
        // After the 0x17 byte the rest is Base64 of the UTF-8 text, so the é survives the trip.
        assertEquals("héllo", new String(Base64.getDecoder().decode(new String(received, 1, received.length - 1,
                StandardCharsets.UTF_8)), StandardCharsets.UTF_8));
        EventBus.getDefault().unregister(this);
    }
}
