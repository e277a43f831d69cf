package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The space area's endpoints: the space tab's summary (get-user-info), the shop's orders and order count
 * (/apishop/ by its service), notes (add-note) and the notice box (messages kept per user in Backend.messages).
 * The devices and recently played games it shows are the user's uploaded handhelds (DeviceEndpoints) and game library
 * (GameEndpoints); orders are kept here (the web shop makes them: addOrder), notices by notice() (what the server
 * sends the user).
 */
public class SpaceEndpoints {
    public static final String[] NOTICE_TYPES = {"system", "interaction", "store", "authority"};

    public final Backend b;
    public final Map<String, List<Map<String, Object>>> orders = new HashMap<>();      // user_id -> OrderInfo.OrderListBean
    public final List<Map<String, String>> notes = new ArrayList<>();
    public final Backend.Handler shop;

    /** A notice: a Backend.Message of one kind (NOTICE_TYPES). */
    public static class Notice extends Backend.Message {
        public String type, title, fromUserName, createTimes;
    }

    public SpaceEndpoints(Backend b) {
        this.b = b;
        shop = b.handlers.get("/apishop/");
        b.handlers.put("/backend/ios/ios-space/get-user-info", this::spaceInfo);
        b.handlers.put("/apishop/", this::shop);
        b.handlers.put("/backend/ios/ios-space/add-note", this::addNote);
        b.handlers.put("/backend/ios/ios-space/get-messages-list-index", this::noticeBox);
        b.handlers.put("/backend/ios/ios-space/get-messages-list", this::messages);
    }

    /** The space tab: the user, devices, recently played games, screenshots (newest three and the counts), game stats. */
    public Object spaceInfo(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("user_id", user.user_id);
        userInfo.put("token", user.token);
        userInfo.put("username", user.username);
        userInfo.put("phone", user.phone);
        userInfo.put("email", user.email);
        userInfo.put("introduce", user.introduce);
        userInfo.put("avatar_path", user.avatar_path);
        List<Backend.Shot> shots = b.screenshots.getOrDefault(user.user_id, new ArrayList<>());
        List<Map<String, Object>> screenShot = new ArrayList<>();
        int newCount = 0;
        for (Backend.Shot shot : shots) {
            newCount += shot.isNew ? 1 : 0;
            if (screenShot.size() < 3) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("id", shot.path);
                s.put("path", shot.path);
                s.put("user_id", user.user_id);
                s.put("isNew", shot.isNew);
                screenShot.add(s);
            }
        }
        List<GameEndpoints.MyGame> games = new ArrayList<>(b.games.library(user.user_id).values());
        games.sort((one, other) -> Long.compare(Long.parseLong(other.lastPlayTime), Long.parseLong(one.lastPlayTime)));
        int playTime = 0;
        for (GameEndpoints.MyGame game : games) {
            playTime += Integer.parseInt(game.gameAllTime);
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("gameListCount", String.valueOf(games.size()));
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("allPlayTime", playTime);
        Map<String, Object> like = new LinkedHashMap<>();
        like.put("likeMonth", 0);
        Map<String, Object> gameInfo = new LinkedHashMap<>();
        gameInfo.put("gameLikeUsers", new ArrayList<>());
        gameInfo.put("gameLikeUserAmount", "0");
        gameInfo.put("count", count);
        gameInfo.put("time", time);
        gameInfo.put("like", like);
        Map<String, Object> space = new LinkedHashMap<>();
        space.put("userInfo", userInfo);
        space.put("space", b.devices.devices.getOrDefault(user.user_id, new ArrayList<>()));
        space.put("lasePlayGame", games.subList(0, Math.min(3, games.size())));   // the last three played
        space.put("screenShot", screenShot);
        space.put("screenShotCount", shots.size());
        space.put("screenShotNewCount", newCount);
        space.put("gameInfo", gameInfo);
        return space;
    }

    // ---- the shop (/apishop/?service=...), which knows its user by the user_id and token fields ----

    public Object shop(Backend.Call call) {
        String service = call.field("service");
        if ("App.Order.orderlistActionApi".equals(service)) {
            return orderList(call);
        }
        if ("App.Order.orderCountApi".equals(service)) {
            return orderCount(call);
        }
        if (shop != null) {
            return shop.handle(call);
        }
        throw new Backend.Fail(404, "no such service: " + service);
    }

    public Backend.User shopUser(Backend.Call call) {
        Backend.User user = b.users.get(call.field("user_id"));
        if (user == null || user.token == null || !user.token.equals(call.field("token"))) {
            throw new Backend.Fail(401, "Please log in first");
        }
        return user;
    }

    /** An order the web shop made for a user: its id, status, status text and the goods' names. */
    public synchronized void addOrder(String userId, String orderId, String status, String statusText, String... goods) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", orderId);
        order.put("order_status", status);
        order.put("type_status", statusText);
        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (String name : goods) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("name", name);
            goodsList.add(g);
        }
        order.put("goods_list", goodsList);
        orders.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, order);
    }

    /** A page (of 10) of the user's orders, newest first; status "0" means all, another status only those. */
    public Object orderList(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        String status = call.field("status");
        for (Map<String, Object> order : orders.getOrDefault(shopUser(call).user_id, new ArrayList<>())) {
            if (status == null || "0".equals(status) || status.equals(order.get("order_status"))) {
                list.add(order);
            }
        }
        int from = (b.intField(call, "page", 1) - 1) * 10;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_list", new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + 10, list.size()))));
        return data;
    }

    /** How many of the user's orders wait for payment (status "0"). */
    public Object orderCount(Backend.Call call) {
        int count = 0;
        for (Map<String, Object> order : orders.getOrDefault(shopUser(call).user_id, new ArrayList<>())) {
            count += "0".equals(order.get("order_status")) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(count));
        return data;
    }

    // ---- notes ----

    public Object addNote(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        if (call.field("title") == null || call.field("title").isEmpty() || call.field("content") == null || call.field("content").isEmpty()) {
            throw new Backend.Fail(100, "Please enter a title and a content");
        }
        Map<String, String> note = new LinkedHashMap<>(call.fields);
        note.put("userId", user.user_id);
        notes.add(note);
        return String.valueOf(notes.size());
    }

    // ---- notice box ----

    /** Sends the user a notice of a kind (NOTICE_TYPES). */
    public synchronized Notice notice(String userId, String type, String title, String content, String fromUserName) {
        Notice notice = new Notice();
        notice.type = type;
        notice.title = title;
        notice.content = content;
        notice.fromUserName = fromUserName;
        notice.createTimes = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        b.messages.computeIfAbsent(userId, k -> new ArrayList<>()).add(notice);
        return notice;
    }

    public List<Notice> notices(String userId, String type) {
        List<Notice> list = new ArrayList<>();
        for (Backend.Message message : b.messages.getOrDefault(userId, new ArrayList<>())) {
            if (message instanceof Notice && ((Notice) message).type.equals(type)) {
                list.add((Notice) message);
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** Per kind: the latest notice (content, time) and how many are unread. */
    public Object noticeBox(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        Map<String, Object> box = new LinkedHashMap<>();
        for (String type : NOTICE_TYPES) {
            List<Notice> list = notices(user.user_id, type);
            Map<String, Object> kind = new LinkedHashMap<>();
            int unread = 0;
            for (Notice notice : list) {
                unread += notice.read ? 0 : 1;
            }
            kind.put("count", unread);
            if (!list.isEmpty()) {
                kind.put("title", list.get(0).title);
                kind.put("content", list.get(0).content);
                kind.put("createTimes", list.get(0).createTimes);
            }
            box.put(type, kind);
        }
        return box;
    }

    /** A page of the notices of a kind, newest first; they are read from then on. */
    public Object messages(Backend.Call call) {
        List<Notice> list = notices(b.loggedIn(call).user_id, call.field("type"));
        int limit = b.intField(call, "limit", 20);
        int from = (b.intField(call, "page", 1) - 1) * limit;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Notice notice : list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", notice.title);
            m.put("content", notice.content);
            m.put("fromUserName", notice.fromUserName);
            m.put("createTimes", notice.createTimes);
            m.put("isNewTip", !notice.read);
            page.add(m);
            notice.read = true;
        }
        return page;
    }
}
