package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The handheld's endpoints: the devices each user's app uploads (user-upload-device, kept per user in {@link #devices}:
 * id, deviceId, deviceName, pcid, bluetoothName, mac and the custom power/vibration ranges) and the specification sheet
 * of an uploaded device (get-device-info with the device's id as pcid: the specs of its model, seed.json's productInfos).
 * get-device-info is shared with the product pages: a pcid that is not an uploaded device's id goes to the handler
 * registered before this one.
 */
public class DeviceEndpoints {
    public static final String INFO = "/backend/ios/ios-material/get-device-info";

    public final Backend b;
    public final Map<String, List<Map<String, String>>> devices = new HashMap<>();   // user_id -> uploaded devices
    public final Backend.Handler before;
    public int lastId;

    public DeviceEndpoints(Backend b) {
        this.b = b;
        before = b.handlers.get(INFO);
        b.handlers.put("/backend/ios/ios-space/user-upload-device", this::uploadDevice);
        b.handlers.put(INFO, this::deviceInfo);
    }

    /** Keeps the device the app connected to (one entry per handheld deviceId); answers BindDeviceResponse. */
    public Object uploadDevice(Backend.Call call) {
        List<Map<String, String>> mine = devices.computeIfAbsent(b.loggedIn(call).user_id, k -> new ArrayList<>());
        Map<String, String> device = null;
        for (Map<String, String> d : mine) {
            if (d.get("deviceId").equals(call.field("deviceId"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new LinkedHashMap<>();
            device.put("id", "device" + (++lastId));
            mine.add(device);
        }
        for (String name : new String[]{"deviceId", "deviceName", "pcid", "bluetoothName", "mac", "powerCustomMaxValue",
                "powerCustomMinValue", "vibrationCustomMaxValue", "vibrationCustomMinValue"}) {
            device.put(name, call.field(name) == null ? "" : call.field(name));
        }
        JsonObject info = specs(device.get("pcid"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", device.get("id"));
        data.put("deviceBigImages", info == null || !info.has("deviceBigImages") ? "" : info.get("deviceBigImages").getAsString());
        return data;
    }

    /** MoreDeviceInfo of an uploaded device (pcid = its id): its model's specs. */
    public Object deviceInfo(Backend.Call call) {
        for (List<Map<String, String>> mine : devices.values()) {
            for (Map<String, String> d : mine) {
                if (d.get("id").equals(call.field("pcid"))) {
                    JsonObject info = specs(d.get("pcid"));
                    if (info == null) {
                        throw new Backend.Fail(100, "No specs for " + d.get("deviceName"));
                    }
                    return info;
                }
            }
        }
        if (before == null) {
            throw new Backend.Fail(100, "No such device");
        }
        return before.handle(call);
    }

    /** A device model's specs from seed.json's productInfos, by pcid. */
    public JsonObject specs(String pcid) {
        if (b.seed.has("productInfos")) {
            for (JsonElement e : b.seed.getAsJsonArray("productInfos")) {
                if (e.getAsJsonObject().get("pcid").getAsString().equals(pcid)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
