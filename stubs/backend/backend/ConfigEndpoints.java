package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's device configs ("aya-db-config"): configs the users make for a game (from the choices in seed.json's
 * configDb), likes and collections per user, the user's configs and a game's configs by sort, and pushes of a config to
 * the user's devices. The user's devices (records with id, deviceName…, per user) are the ones DeviceEndpoints keeps
 * from user-upload-device: Backend hands that map to {@link #devices}.
 */
public class ConfigEndpoints {
    public static final String PATH = "/backend/ios/ios-space/";

    public final Backend b;
    public final List<Config> configs = new ArrayList<>();
    public Map<String, List<Map<String, String>>> devices = new HashMap<>();   // user_id -> devices (DeviceEndpoints.devices)
    public final List<Map<String, String>> pushes = new ArrayList<>();

    public static class Config {
        public int id;
        public String gameId, name, deviceList, system, maxTdp, minTdp, tdp, powerSet, fps, shock, resolvingPower, parameter;
        public String userId, createTime;
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> collectors = new LinkedHashSet<>();
        public int downloads;
    }

    public ConfigEndpoints(Backend b) {
        this.b = b;
        b.handlers.put(PATH + "get-add-aya-db-info", this::dbInfo);
        b.handlers.put(PATH + "add-aya-db-config", this::addConfig);
        b.handlers.put(PATH + "get-all-aya-db-config-list", this::myConfigs);
        b.handlers.put(PATH + "get-game-aya-db-config-list", this::gameConfigs);
        b.handlers.put(PATH + "get-adc-config-info", this::configInfo);
        b.handlers.put(PATH + "aya-db-config-info-done", this::configModel);
        b.handlers.put(PATH + "user-like-aya-db-config", this::like);
        b.handlers.put(PATH + "collection-aya-db-config", this::collect);
        b.handlers.put(PATH + "get-user-device", this::userDevices);
        b.handlers.put(PATH + "push-aya-db-config", this::push);
    }

    /** The choices a config is made from: device models, power modes, resolutions, vibration levels (ConfigDbInfoBean). */
    public Object dbInfo(Backend.Call call) {
        return b.seed.getAsJsonObject("configDb");
    }

    public Object addConfig(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        if (empty(call.field("gameId"))) {
            throw new Backend.Fail(100, "Please choose a game");
        }
        if (empty(call.field("name"))) {
            throw new Backend.Fail(100, "Please enter a name");
        }
        if (empty(call.field("deviceList"))) {
            throw new Backend.Fail(100, "Please choose a device");
        }
        Config config = new Config();
        config.id = configs.size() + 1;
        config.gameId = call.field("gameId");
        config.name = call.field("name");
        config.deviceList = call.field("deviceList");
        config.system = call.field("system");
        config.maxTdp = call.field("maxTdp");
        config.minTdp = call.field("minTdp");
        config.tdp = call.field("tdp");
        config.powerSet = option("powerList", call.field("powerSet"));
        config.fps = call.field("fps");
        config.shock = option("shockList", call.field("shock"));
        config.resolvingPower = option("resolvingList", call.field("resolvingPower"));
        config.parameter = call.field("parameter");
        config.userId = user.user_id;
        config.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        configs.add(config);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("adcId", String.valueOf(config.id));
        done.put("Cover", game(config.gameId, "cover"));
        done.put("name", config.name);
        done.put("userName", user.username);
        done.put("avatarPath", "");
        return done;
    }

    /** A page of the configs the user made or collected, newest first (ConfigFileBean). */
    public Object myConfigs(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        List<Config> mine = new ArrayList<>();
        for (Config config : configs) {
            if (config.userId.equals(user.user_id) || config.collectors.contains(user.user_id)) {
                mine.add(0, config);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Config config : page(call, mine)) {
            Map<String, Object> item = card(config, user);
            item.put("cover", game(config.gameId, "cover"));
            item.put("title", game(config.gameId, "title"));
            item.put("stateTime", config.createTime);
            item.put("changeTimeShort", config.createTime.substring(0, 10));
            item.put("type", 1);
            list.add(item);
        }
        return listOf(call, mine.size(), list);
    }

    /** A page of a game's configs: type like (most liked), new (newest), down (most pushed) or my (the user's own) (ConfigListDataBean). */
    public Object gameConfigs(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String type = call.field("type");
        List<Config> found = new ArrayList<>();
        for (Config config : configs) {
            if (config.gameId.equals(call.field("gameId")) && (!"my".equals(type) || config.userId.equals(user.user_id))) {
                found.add(0, config);
            }
        }
        if ("like".equals(type)) {
            found.sort(Comparator.comparingInt((Config c) -> -c.likes.size()));
        } else if ("down".equals(type)) {
            found.sort(Comparator.comparingInt((Config c) -> -c.downloads));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Config config : page(call, found)) {
            Map<String, Object> item = card(config, user);
            item.put("system", config.system);
            item.put("deviceListInfo", deviceModels(config));
            list.add(item);
        }
        return listOf(call, found.size(), list);
    }

    /** One config with its author and the user's like and collection state (ConfigDetailBean). */
    public Object configInfo(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        Config config = config(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("collectionState", config.collectors.contains(user.user_id));
        info.put("likeState", config.likes.contains(user.user_id));
        info.put("likeNum", String.valueOf(config.likes.size()));
        info.put("name", config.name);
        info.put("fps", config.fps);
        info.put("parameter", config.parameter);
        info.put("powerSet", config.powerSet);
        info.put("resolvingPower", config.resolvingPower);
        info.put("shock", config.shock);
        info.put("system", config.system);
        info.put("tdp", config.tdp);
        info.put("deviceList", deviceModels(config));
        Map<String, Object> author = new LinkedHashMap<>();
        Backend.User maker = b.users.get(config.userId);
        author.put("userName", maker == null ? "" : maker.username);
        author.put("userImages", "");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("adcInfo", info);
        detail.put("user", author);
        detail.put("count", String.valueOf(config.downloads));
        return detail;
    }

    /** A config as the model of a new one (ConfigDetailModleBean). */
    public Object configModel(Backend.Call call) {
        b.loggedIn(call);
        Config config = config(call);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("id", config.id);
        model.put("gameId", config.gameId);
        model.put("title", game(config.gameId, "title"));
        model.put("cover", game(config.gameId, "cover"));
        model.put("name", config.name);
        model.put("deviceList", config.deviceList);
        model.put("system", config.system);
        model.put("maxTdp", config.maxTdp);
        model.put("minTdp", config.minTdp);
        model.put("tdp", config.tdp);
        model.put("powerSet", config.powerSet);
        model.put("fps", config.fps);
        model.put("shock", config.shock);
        model.put("resolvingPower", config.resolvingPower);
        model.put("parameter", config.parameter);
        return model;
    }

    /** Likes the config, or takes the like back; answers the number of likes. */
    public Object like(Backend.Call call) {
        String userId = b.loggedIn(call).user_id;
        Config config = config(call);
        if (config.likes.remove(userId)) {
            call.msg = "Like cancelled";
        } else {
            config.likes.add(userId);
            call.msg = "Liked";
        }
        return String.valueOf(config.likes.size());
    }

    /** Puts the config in the user's collection, or takes it out; answers the number of collectors. */
    public Object collect(Backend.Call call) {
        String userId = b.loggedIn(call).user_id;
        Config config = config(call);
        if (config.collectors.remove(userId)) {
            call.msg = "Collection cancelled";
        } else {
            config.collectors.add(userId);
            call.msg = "Collected";
        }
        return String.valueOf(config.collectors.size());
    }

    /** The user's devices a config can be pushed to (DevicesDataBean). */
    public Object userDevices(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, String> device : devices.getOrDefault(user.user_id, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", device.get("id"));
            item.put("deviceName", device.get("deviceName"));
            list.add(item);
        }
        return list;
    }

    /** Sends a config to some of the user's devices (deviceId: ids separated by commas); each push is kept and counted. */
    public Object push(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        Config config = config(call);
        if (empty(call.field("deviceId"))) {
            throw new Backend.Fail(100, "Please choose a device");
        }
        List<String> mine = new ArrayList<>();
        for (Map<String, String> device : devices.getOrDefault(user.user_id, new ArrayList<>())) {
            mine.add(device.get("id"));
        }
        List<String> ids = Arrays.asList(call.field("deviceId").split(","));
        for (String id : ids) {
            if (!mine.contains(id)) {
                throw new Backend.Fail(100, "No such device: " + id);
            }
        }
        for (String id : ids) {
            Map<String, String> push = new LinkedHashMap<>();
            push.put("adcId", String.valueOf(config.id));
            push.put("gameId", call.field("gameId"));
            push.put("deviceId", id);
            push.put("userId", user.user_id);
            pushes.add(push);
        }
        config.downloads += ids.size();
        call.msg = "Sent to " + ids.size() + " device(s)";
        return String.valueOf(ids.size());
    }

    // ---- helpers ----

    public Config config(Backend.Call call) {
        for (Config config : configs) {
            if (String.valueOf(config.id).equals(call.field("adcId"))) {
                return config;
            }
        }
        throw new Backend.Fail(100, "No such config");
    }

    /** The fields both list kinds show of a config. */
    public Map<String, Object> card(Config config, Backend.User user) {
        Map<String, Object> item = new LinkedHashMap<>();
        Backend.User maker = b.users.get(config.userId);
        item.put("id", String.valueOf(config.id));
        item.put("gameId", config.gameId);
        item.put("name", config.name);
        item.put("likeNum", String.valueOf(config.likes.size()));
        item.put("likeState", config.likes.contains(user.user_id));
        item.put("collectionState", config.collectors.contains(user.user_id));
        item.put("userId", config.userId);
        item.put("userName", maker == null ? "" : maker.username);
        item.put("userImages", "");
        return item;
    }

    /** The device models (from configDb) a config is for: id, deviceName, pcid. */
    public List<Map<String, Object>> deviceModels(Config config) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : config.deviceList.split(",")) {
            for (JsonElement model : b.seed.getAsJsonObject("configDb").getAsJsonArray("deviceList")) {
                if (model.getAsJsonObject().get("id").getAsString().equals(id)) {
                    Map<String, Object> device = new LinkedHashMap<>();
                    device.put("id", id);
                    device.put("deviceName", model.getAsJsonObject().get("name").getAsString());
                    device.put("pcid", "");
                    list.add(device);
                }
            }
        }
        return list;
    }

    /** The name of the choice of a configDb list that the wizard sends by its id (what it sends, for no such choice). */
    public String option(String list, String id) {
        for (JsonElement option : b.seed.getAsJsonObject("configDb").getAsJsonArray(list)) {
            if (option.getAsJsonObject().get("id").getAsString().equals(id)) {
                return option.getAsJsonObject().get("name").getAsString();
            }
        }
        return id;
    }

    /** A field of a seed game ("" for a game the catalogue doesn't hold). */
    public String game(String gameId, String field) {
        JsonArray games = b.seed.getAsJsonArray("games");
        for (JsonElement game : games) {
            JsonObject g = game.getAsJsonObject();
            if (g.get("gameId").getAsString().equals(gameId)) {
                return g.has(field) ? g.get(field).getAsString() : "";
            }
        }
        return "";
    }

    public <T> List<T> page(Backend.Call call, List<T> all) {
        int limit = b.intField(call, "limit", 10);
        int from = (b.intField(call, "page", 1) - 1) * limit;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    public Map<String, Object> listOf(Backend.Call call, int count, List<Map<String, Object>> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put("page", String.valueOf(b.intField(call, "page", 1)));
        data.put("limit", String.valueOf(b.intField(call, "limit", 10)));
        data.put("list", list);
        return data;
    }

    public static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
