package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The product side of the stand-in: home banner, product list and its header, reviews (articles and review videos),
 * CEO talks and their videos, after-sale questions, product cards (get-card-info for a product's cardId) with their
 * likes, collections, shares and the users' impression labels, and product specs (get-device-info).
 * Catalogue data comes from seed.json (products, productCards, productInfos, productLabels, productLabelImages,
 * productBackground, banner, afterSaleProblems, articles, evaluating, ceoTalks, videos); what users do is kept here.
 * get-card-info, posts-like and get-device-info are shared with other screens: a request that is not about a
 * product card / known pcid goes to the handler registered before this one.
 */
public class ProductEndpoints {
    public final Backend b;
    public final Map<String, CardState> cards = new HashMap<>();              // product cardId -> state
    public final Map<String, List<UserLabel>> userLabels = new HashMap<>();   // productId -> users' labels
    public int nextLabelId = 1;

    public static class CardState {
        public final Set<String> likedBy = new HashSet<>();
        public final Set<String> collectedBy = new HashSet<>();
        public int shareNum;
    }

    public static class UserLabel {
        public String id, content, imageUrl, imgType, createTimes, productId;
        public final Set<String> likedBy = new HashSet<>();
    }

    public ProductEndpoints(Backend b) {
        this.b = b;
        b.handlers.put("/backend/ios/ios-material/get-banner", this::banner);
        b.handlers.put("/backend/ios/ios-material/get-background", this::background);
        b.handlers.put("/backend/ios/ios-material/get-product-list", this::productList);
        b.handlers.put("/backend/ios/ios-material/get-evaluating", this::evaluating);
        b.handlers.put("/theme/6", this::articles);
        b.handlers.put("/backend/ios/ios-material/get-index", this::ceoTalks);
        b.handlers.put("/api/v1/video/getplayinfo", this::videoInfo);
        b.handlers.put("/backend/ios/ios-material/get-problem", this::afterSaleProblems);
        b.handlers.put("/backend/ios/community/get-product-lable", this::labels);
        b.handlers.put("/backend/ios/community/get-product-lable-img-list", this::labelImages);
        b.handlers.put("/backend/ios/ios-space/add-product-lable", this::addUserLabel);
        b.handlers.put("/backend/ios/ios-space/product-lable-add", this::likeUserLabel);
        chain("/backend/ios/community/get-card-info", "cardId", this::productCard);
        chain("/backend/ios/ios-space/posts-like", "cardId", this::cardAction);
        chain("/backend/ios/ios-material/get-device-info", "pcid", this::productInfo);
    }

    /** Serves path for the requests whose field names a product card or a product's pcid; others go to the handler before. */
    public void chain(String path, String field, Backend.Handler handler) {
        Backend.Handler before = b.handlers.get(path);
        b.handlers.put(path, call -> {
            String value = call.field(field);
            boolean mine = "pcid".equals(field) ? info(value) != null : card(value) != null;
            if (mine || before == null) {
                return handler.handle(call);
            }
            return before.handle(call);
        });
    }

    public List<Object> page(List<?> all, Backend.Call call, int defaultLimit) {
        int limit = b.intField(call, "limit", defaultLimit);
        int from = (b.intField(call, "page", 1) - 1) * limit;
        return new ArrayList<>(all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + limit, all.size())));
    }

    public List<JsonElement> seedList(String key) {
        List<JsonElement> list = new ArrayList<>();
        if (b.seed.has(key)) {
            b.seed.getAsJsonArray(key).forEach(list::add);
        }
        return list;
    }

    public static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    public JsonObject card(String cardId) {
        for (JsonElement e : seedList("productCards")) {
            if (e.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject product(String productId) {
        for (JsonElement e : seedList("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject info(String pcid) {
        for (JsonElement e : seedList("productInfos")) {
            if (e.getAsJsonObject().get("pcid").getAsString().equals(pcid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public String userId(Backend.Call call) {
        return call.user == null ? null : call.user.user_id;
    }

    // ---- home, product list, reviews, talks, after-sale ----

    public Object banner(Backend.Call call) {
        return b.seed.get("banner");
    }

    public Object background(Backend.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", b.seed.get("productBackground"));
        return data;
    }

    /** A page of the products (ProductPojo: data[] of id, name, cover). */
    public Object productList(Backend.Call call) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : seedList("products")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", str(p, "id"));
            item.put("name", str(p, "title"));
            item.put("cover", str(p, "img"));
            all.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", page(all, call, 20));
        return data;
    }

    public Object evaluating(Backend.Call call) {
        return page(seedList("evaluating"), call, 10);
    }

    /** A page of the review articles (Artical: list[] of {data}). */
    public Object articles(Backend.Call call) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : seedList("articles")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("data", e);
            all.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(all, call, 20));
        return data;
    }

    /** A page of the CEO talks of a type (all types when none is given). */
    public Object ceoTalks(Backend.Call call) {
        String type = call.field("type");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : seedList("ceoTalks")) {
            if (type == null || type.isEmpty() || type.equals(str(e.getAsJsonObject(), "type"))) {
                all.add(e);
            }
        }
        return page(all, call, 10);
    }

    public Object videoInfo(Backend.Call call) {
        JsonObject videos = b.seed.getAsJsonObject("videos");
        String videoId = call.field("videoId");
        if (videos == null || videoId == null || !videos.has(videoId)) {
            throw new Backend.Fail(100, "No such video");
        }
        Map<String, Object> playInfo = new LinkedHashMap<>();
        playInfo.put("PlayURL", videos.get(videoId).getAsString());
        List<Object> playInfos = new ArrayList<>();
        playInfos.add(playInfo);
        Map<String, Object> playInfoList = new LinkedHashMap<>();
        playInfoList.put("PlayInfo", playInfos);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PlayInfoList", playInfoList);
        return data;
    }

    public Object afterSaleProblems(Backend.Call call) {
        return seedList("afterSaleProblems");
    }

    // ---- product cards ----

    /** A product card (ProductDetailBean); likeState / collectionState are true while the user may still like / collect. */
    public Object productCard(Backend.Call call) {
        String cardId = call.field("cardId");
        JsonObject card = card(cardId);
        if (card == null) {
            throw new Backend.Fail(100, "No such card");
        }
        String productId = str(card, "productId");
        JsonObject product = product(productId);
        CardState state = cards.computeIfAbsent(cardId, k -> new CardState());
        String user = userId(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productId", productId);
        data.put("productName", product == null ? null : str(product, "title"));
        data.put("productCover", product == null ? null : str(product, "img"));
        data.put("pcid", product == null ? null : str(product, "pcid"));
        for (Map.Entry<String, JsonElement> e : card.entrySet()) {
            if (!e.getKey().equals("cardId") && !e.getKey().equals("productId")) {
                data.put(e.getKey(), e.getValue());
            }
        }
        data.put("likeNum", state.likedBy.size());
        data.put("likeState", user == null || !state.likedBy.contains(user));
        data.put("collectionNum", state.collectedBy.size());
        data.put("collectionState", user == null || !state.collectedBy.contains(user));
        data.put("shareNum", state.shareNum);
        List<Map<String, Object>> labels = new ArrayList<>();
        for (UserLabel label : userLabels.getOrDefault(productId, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", label.id);
            item.put("content", label.content);
            item.put("imageUrl", label.imageUrl);
            item.put("imgType", label.imgType);
            item.put("createTimes", label.createTimes);
            item.put("num", String.valueOf(label.likedBy.size()));
            item.put("likeState", user == null || !label.likedBy.contains(user));
            labels.add(item);
        }
        data.put("userLable", labels);
        return data;
    }

    /** like / collection / removeCollection / share of a product card. */
    public Object cardAction(Backend.Call call) {
        String cardId = call.field("cardId");
        String type = call.field("type");
        CardState state = cards.computeIfAbsent(cardId, k -> new CardState());
        if ("share".equals(type)) {
            state.shareNum++;
            return String.valueOf(state.shareNum);
        }
        String user = b.loggedIn(call).user_id;
        if ("like".equals(type)) {
            if (!state.likedBy.add(user)) {
                throw new Backend.Fail(100, "Already liked");
            }
            call.msg = "Liked";
            return String.valueOf(state.likedBy.size());
        }
        if ("collection".equals(type)) {
            state.collectedBy.add(user);
            call.msg = "Collected";
            return String.valueOf(state.collectedBy.size());
        }
        if ("removeCollection".equals(type)) {
            state.collectedBy.remove(user);
            call.msg = "Removed from collection";
            return String.valueOf(state.collectedBy.size());
        }
        throw new Backend.Fail(100, "Unknown action: " + type);
    }

    public Object labels(Backend.Call call) {
        return seedList("productLabels");
    }

    public Object labelImages(Backend.Call call) {
        return seedList("productLabelImages");
    }

    /** A user's impression label on a product: an expression image (imgType) and a text. */
    public Object addUserLabel(Backend.Call call) {
        b.loggedIn(call);
        String productId = call.field("productId");
        if (card(productId) != null) { // the product card screen sends its cardId here
            productId = str(card(productId), "productId");
        }
        if (call.field("content") == null || call.field("content").isEmpty()) {
            throw new Backend.Fail(100, "Please choose a label");
        }
        UserLabel label = new UserLabel();
        label.id = String.valueOf(nextLabelId++);
        label.productId = productId;
        label.content = call.field("content");
        label.imgType = call.field("imgType");
        label.imageUrl = call.field("imgType");
        label.createTimes = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        userLabels.computeIfAbsent(productId, k -> new ArrayList<>()).add(label);
        return label.id;
    }

    /** A like of a user label: answers the label's new count. */
    public Object likeUserLabel(Backend.Call call) {
        String user = b.loggedIn(call).user_id;
        for (List<UserLabel> labels : userLabels.values()) {
            for (UserLabel label : labels) {
                if (label.id.equals(call.field("id"))) {
                    label.likedBy.add(user);
                    return String.valueOf(label.likedBy.size());
                }
            }
        }
        throw new Backend.Fail(100, "No such label");
    }

    /** A product's specs (ProductInfoBean) by its pcid. */
    public Object productInfo(Backend.Call call) {
        JsonObject info = info(call.field("pcid"));
        if (info == null) {
            throw new Backend.Fail(100, "No such device");
        }
        return info;
    }
}
