package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The community of the stand-in server: posts (cards) written in topics, comments and replies on them, likes,
 * collections and shares counted, topics followed, the pictures posts carry. Topics come from seed.json ("topics",
 * with "topicKinds": product or game topic, its group and whether it is hot), as do the moment header ("moment") and
 * the articles ("communityArticles"). Like the app, a state flag is true while the action is still open: likeState true =
 * not liked yet, collectionState true = not collected yet, topicCollectionState true = not followed yet.
 */
public class CommunityEndpoints {
    public final Backend b;

    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final Map<String, Set<String>> topicFollowers = new HashMap<>();   // topicId -> user_ids
    public final Map<String, Set<String>> revealed = new HashMap<>();         // user_id -> spoiler ids shown
    public final List<String> images = new ArrayList<>();                     // uploaded pictures
    public int nextId = 100;

    public static class Post {
        public int cardId;
        public String userId, content, language, releaseTime;
        public boolean spoiler;
        public List<String> imageList = new ArrayList<>();
        public List<String> topicIds = new ArrayList<>();
        public Set<String> likes = new HashSet<>();
        public Set<String> collections = new HashSet<>();
        public int shareNum;
    }

    public static class Comment {
        public int commentId;
        public String cardId, pid, toId, toUserId, userId, content, releaseTime;
        public boolean spoiler;
        public Set<String> likes = new HashSet<>();
    }

    public CommunityEndpoints(Backend b) {
        this.b = b;
        b.handlers.put("/backend/ios/community/get-topic-info-list", this::topicInfoList);
        b.handlers.put("/backend/ios/community/community-all-header", this::allHeader);
        b.handlers.put("/backend/ios/community/community-all-body", this::allBody);
        b.handlers.put("/backend/ios/community/get-community-explore", this::explore);
        b.handlers.put("/backend/ios/community/get-community-recommend", this::recommend);
        b.handlers.put("/backend/ios/community/moment", this::moment);
        b.handlers.put("/backend/ios/community/get-topic-list", this::topicCards);
        b.handlers.put("/backend/ios/ios-space/create-posts", this::createPost);
        b.handlers.put("/backend/ios/ios-space/user-upload-image", this::uploadImage);
        b.handlers.put("/backend/ios/ios-space/posts-like", this::action);
        b.handlers.put("/backend/ios/ios-space/create-comment", this::createComment);
        b.handlers.put("/backend/ios/ios-space/del-comment", this::deleteComment);
        b.handlers.put("/backend/ios/ios-space/change-spoiler-state", this::changeSpoilerState);
        b.handlers.put("/backend/ios/community/get-card-comment", this::cardComments);
        b.handlers.put("/backend/ios/community/get-card-comment-like-list", this::cardLikes);
        b.handlers.put("/backend/ios/community/get-card-comment-list", this::commentReplies);
        // get-card-info also answers product cards (ProductDetailBean): a card that is not a post goes to the handler already there
        final Backend.Handler other = b.handlers.get("/backend/ios/community/get-card-info");
        b.handlers.put("/backend/ios/community/get-card-info", call -> {
            Post post = post(call.field("cardId"));
            if (post == null && other != null) {
                return other.handle(call);
            }
            return cardInfo(call);
        });
        for (JsonElement article : array("communityArticles")) {
            final JsonObject a = article.getAsJsonObject();
            b.handlers.put("/app/article/" + a.get("id").getAsString(), call -> a);
        }
    }

    // ---- helpers ----

    public List<JsonElement> array(String key) {
        List<JsonElement> list = new ArrayList<>();
        if (b.seed.has(key)) {
            b.seed.getAsJsonArray(key).forEach(list::add);
        }
        return list;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String uid(Backend.Call call) {
        return call.user == null ? null : call.user.user_id;
    }

    public <T> List<T> page(Backend.Call call, List<T> all, int fallbackLimit) {
        int limit = b.intField(call, "limit", fallbackLimit);
        int from = (b.intField(call, "page", 1) - 1) * limit;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    public Map<String, Object> pageOf(Backend.Call call, int count, List<?> list) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put("page", call.field("page"));
        data.put("limit", call.field("limit"));
        data.put("list", list);
        return data;
    }

    public JsonObject body(Backend.Call call) {
        return b.gson.fromJson(new String(call.body, StandardCharsets.UTF_8), JsonObject.class);
    }

    public static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    public Post post(String cardId) {
        for (Post post : posts) {
            if (String.valueOf(post.cardId).equals(cardId)) {
                return post;
            }
        }
        return null;
    }

    public Comment comment(String commentId) {
        for (Comment comment : comments) {
            if (String.valueOf(comment.commentId).equals(commentId)) {
                return comment;
            }
        }
        return null;
    }

    /** Seed topics, each with its kind: id, title, type ("product"/"game"), group, hot, images. */
    public List<Map<String, Object>> topics() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : array("topics")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("id", t.get("id").getAsString());
            topic.put("title", t.get("title").getAsString());
            topic.put("type", "");
            topic.put("group", "0");
            topic.put("hot", false);
            topic.put("images", "");
            for (JsonElement k : array("topicKinds")) {
                JsonObject kind = k.getAsJsonObject();
                if (kind.get("topicId").getAsString().equals(topic.get("id"))) {
                    topic.put("type", kind.get("type").getAsString());
                    topic.put("group", kind.get("group").getAsString());
                    topic.put("hot", kind.get("hot").getAsBoolean());
                    topic.put("images", kind.get("images").getAsString());
                }
            }
            list.add(topic);
        }
        return list;
    }

    public Map<String, Object> topic(String id) {
        for (Map<String, Object> topic : topics()) {
            if (topic.get("id").equals(id)) {
                return topic;
            }
        }
        return null;
    }

    public int postsIn(String topicId) {
        int n = 0;
        for (Post post : posts) {
            n += post.topicIds.contains(topicId) ? 1 : 0;
        }
        return n;
    }

    public Map<String, Object> userInfo(String userId) {
        Backend.User user = b.users.get(userId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", Integer.parseInt(userId));
        info.put("userName", user == null ? "" : user.username);
        info.put("images", "");
        return info;
    }

    /** A post as the card of a list (CommunityTopicBean.ListDTO / TopicCommendBean.ListDTO) or of its page (TopicDetailBean). */
    public Map<String, Object> card(Post post, String viewer, boolean detail) {
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("content", post.content);
        article.put("imageList", post.imageList);
        List<Map<String, Object>> imageInfo = new ArrayList<>();
        for (String image : post.imageList) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("image", image);
            imageInfo.add(info);
        }
        article.put("imageInfoList", imageInfo);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (String id : post.topicIds) {
            Map<String, Object> t = topic(id);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("topicId", Integer.parseInt(id));
            dto.put("topicName", t == null ? "" : t.get("title"));
            if (detail) {
                dto.put("type", t == null ? "" : t.get("type"));
            }
            topics.add(dto);
        }
        article.put("topic", topics);
        article.put("releaseTime", post.releaseTime);
        article.put("likeNum", post.likes.size());
        article.put("collectionNum", post.collections.size());
        int commentNum = commentCount(String.valueOf(post.cardId));
        article.put("comment", commentNum);
        article.put("commentNum", commentNum);
        article.put("shareNum", post.shareNum);
        article.put("spoilerState", post.spoiler);
        article.put("likeState", viewer == null || !post.likes.contains(viewer));
        article.put("collectionState", viewer == null || !post.collections.contains(viewer));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardId", post.cardId);
        card.put("cardType", "posts");
        card.put("userInfo", userInfo(post.userId));
        card.put("articleInfo", article);
        return card;
    }

    /** The comments and replies written on a card. */
    public int commentCount(String cardId) {
        int n = 0;
        for (Comment comment : comments) {
            n += cardId.equals(comment.cardId) ? 1 : 0;
        }
        return n;
    }

    public List<Post> newestFirst(List<Post> list) {
        List<Post> sorted = new ArrayList<>(list);
        Collections.reverse(sorted);
        return sorted;
    }

    // ---- topics ----

    /** Topics of a tab: "all", "product", "game", "hot". */
    public Object topicInfoList(Backend.Call call) {
        String type = call.field("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> topic : topics()) {
            if ("all".equals(type) || type.equals(topic.get("type")) || ("hot".equals(type) && (Boolean) topic.get("hot"))) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("topicId", topic.get("id"));
                dto.put("topicName", topic.get("title"));
                list.add(dto);
            }
        }
        return pageOf(call, list.size(), page(call, list, 20));
    }

    /** entrance "1" all topics, "2" product topics, "3" game topics. */
    public List<Map<String, Object>> entranceTopics(String entrance) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> topic : topics()) {
            if ("1".equals(entrance) || ("2".equals(entrance) && "product".equals(topic.get("type")))
                    || ("3".equals(entrance) && "game".equals(topic.get("type")))) {
                list.add(topic);
            }
        }
        return list;
    }

    public Map<String, Object> directoryItem(Map<String, Object> topic) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("topicId", Integer.parseInt((String) topic.get("id")));
        dto.put("topicName", topic.get("title"));
        dto.put("type", topic.get("type"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("hot", String.valueOf(postsIn((String) topic.get("id"))));
        item.put("images", topic.get("images"));
        item.put("topic", dto);
        return item;
    }

    /** The entrance's hot topics. */
    public Object allHeader(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> topic : entranceTopics(call.field("entrance"))) {
            if ((Boolean) topic.get("hot")) {
                list.add(directoryItem(topic));
            }
        }
        Map<String, Object> data = pageOf(call, list.size(), list);
        data.put("page", 1);
        data.put("limit", list.size());
        return data;
    }

    /** A page of the entrance's topics of one group (type "0": every group). */
    public Object allBody(Backend.Call call) {
        String group = call.field("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> topic : entranceTopics(call.field("entrance"))) {
            if ("0".equals(group) || group.equals(topic.get("group"))) {
                list.add(directoryItem(topic));
            }
        }
        Map<String, Object> data = pageOf(call, list.size(), page(call, list, 20));
        data.put("page", b.intField(call, "page", 1));
        data.put("limit", b.intField(call, "limit", 20));
        return data;
    }

    /** The feed's header: product topics, the topics talked about, the games. */
    public Object explore(Backend.Call call) {
        List<Map<String, Object>> product = new ArrayList<>();
        List<Map<String, Object>> talk = new ArrayList<>();
        for (Map<String, Object> topic : topics()) {
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("topicId", topic.get("id"));
            dto.put("topicName", topic.get("title"));
            dto.put("type", topic.get("type"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("images", topic.get("images"));
            item.put("topic", dto);
            if ("product".equals(topic.get("type"))) {
                item.put("hot", postsIn((String) topic.get("id")));
                product.add(item);
            } else {
                item.put("hot", String.valueOf(postsIn((String) topic.get("id"))));
                talk.add(item);
            }
        }
        List<Map<String, Object>> play = new ArrayList<>();
        for (JsonElement e : array("games")) {
            JsonObject game = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gameId", game.get("gameId").getAsString());
            item.put("title", game.get("title").getAsString());
            item.put("cover", game.get("cover").getAsString());
            play.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("play", play);
        data.put("product", product);
        data.put("talk", talk);
        return data;
    }

    /** Every post, newest first, a page at a time. */
    public Object recommend(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(call, newestFirst(posts), 20)) {
            list.add(card(post, uid(call), false));
        }
        return pageOf(call, posts.size(), list);
    }

    /** The moment: its header texts and the newest posts. */
    public Object moment(Backend.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(call, newestFirst(posts), 20)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cardId", String.valueOf(post.cardId));
            item.put("cardType", "posts");
            item.put("imageList", String.join(",", post.imageList));
            List<Map<String, Object>> topics = new ArrayList<>();
            for (String id : post.topicIds) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("topicId", id);
                dto.put("topicName", topic(id) == null ? "" : topic(id).get("title"));
                topics.add(dto);
            }
            item.put("topic", topics);
            Map<String, Object> user = userInfo(post.userId);
            user.put("userId", post.userId);
            item.put("userInfo", user);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", b.seed.get("moment"));
        data.put("page", call.field("page"));
        data.put("limit", call.field("limit"));
        data.put("list", list);
        return data;
    }

    /** A topic's posts, "hot" (most liked first) or "time" (newest first), with the topic's followers. */
    public Object topicCards(Backend.Call call) {
        String topicId = call.field("topic");
        if (topic(topicId) == null) {
            throw new Backend.Fail(100, "No such topic");
        }
        List<Post> inTopic = new ArrayList<>();
        for (Post post : newestFirst(posts)) {
            if (post.topicIds.contains(topicId)) {
                inTopic.add(post);
            }
        }
        if ("hot".equals(call.field("type"))) {
            inTopic.sort(Comparator.comparingInt((Post p) -> p.likes.size()).reversed());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : page(call, inTopic, 20)) {
            list.add(card(post, uid(call), false));
        }
        Map<String, Object> data = pageOf(call, inTopic.size(), list);
        Set<String> followers = topicFollowers.getOrDefault(topicId, new HashSet<>());
        data.put("topicCollectionNum", followers.size());
        data.put("topicCollectionState", uid(call) == null || !followers.contains(uid(call)));
        data.put("advertisementState", false);
        return data;
    }

    // ---- posts ----

    public Object uploadImage(Backend.Call call) {
        b.loggedIn(call);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(call.body, StandardCharsets.ISO_8859_1));
        if (!m.find()) {
            throw new Backend.Fail(100, "No picture");
        }
        String url = b.url() + "upload/" + (images.size() + 1) + "/" + m.group(1);
        images.add(url);
        b.keep(url, call.body);
        return url;
    }

    /** CreatePostsBean: content, imageList, topicId, spoiler, language. The new post's id comes back. */
    public Object createPost(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        JsonObject bean = body(call);
        String content = str(bean, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Backend.Fail(100, "Please write something");
        }
        Post post = new Post();
        post.cardId = nextId++;
        post.userId = user.user_id;
        post.content = content;
        post.language = str(bean, "language");
        post.spoiler = "true".equals(str(bean, "spoiler"));
        post.releaseTime = now();
        if (bean.has("imageList")) {
            bean.getAsJsonArray("imageList").forEach(e -> post.imageList.add(e.getAsString()));
        }
        if (bean.has("topicId")) {
            bean.getAsJsonArray("topicId").forEach(e -> post.topicIds.add(e.getAsString()));
        }
        posts.add(post);
        call.msg = "Published";
        return String.valueOf(post.cardId);
    }

    /** A post's page (TopicDetailBean). */
    public Object cardInfo(Backend.Call call) {
        Post post = post(call.field("cardId"));
        if (post == null) {
            throw new Backend.Fail(100, "This post no longer exists");
        }
        Map<String, Object> card = card(post, uid(call), true);
        card.put("cardUrl", "");
        card.put("shareUrl", b.url() + "posts/" + post.cardId);
        return card;
    }

    /**
     * like / collection / removeCollection / share of a post, likeComment of a comment,
     * collectionTopic / removeCollectionTopic of a topic.
     */
    public Object action(Backend.Call call) {
        String id = call.field("cardId");
        String type = call.field("type");
        if ("share".equals(type)) {
            Post post = post(id);
            if (post == null) {
                throw new Backend.Fail(100, "This post no longer exists");
            }
            post.shareNum++;
            return String.valueOf(post.shareNum);
        }
        String user = b.loggedIn(call).user_id;
        if ("collectionTopic".equals(type) || "removeCollectionTopic".equals(type)) {
            if (topic(id) == null) {
                throw new Backend.Fail(100, "No such topic");
            }
            Set<String> followers = topicFollowers.computeIfAbsent(id, k -> new HashSet<>());
            if ("collectionTopic".equals(type)) {
                followers.add(user);
                call.msg = "Followed";
            } else {
                followers.remove(user);
                call.msg = "Unfollowed";
            }
            return String.valueOf(followers.size());
        }
        if ("likeComment".equals(type)) {
            Comment comment = comment(id);
            if (comment == null) {
                throw new Backend.Fail(100, "This comment no longer exists");
            }
            if (!comment.likes.add(user)) {
                throw new Backend.Fail(100, "Already liked");
            }
            call.msg = "Liked";
            return String.valueOf(comment.likes.size());
        }
        Post post = post(id);
        if (post == null) {
            throw new Backend.Fail(100, "This post no longer exists");
        }
        switch (type) {
            case "like":
                if (!post.likes.add(user)) {
                    throw new Backend.Fail(100, "Already liked");
                }
                call.msg = "Liked";
                return String.valueOf(post.likes.size());
            case "collection":
                post.collections.add(user);
                call.msg = "Collected";
                return String.valueOf(post.collections.size());
            case "removeCollection":
                post.collections.remove(user);
                call.msg = "Removed from collection";
                return String.valueOf(post.collections.size());
            default:
                throw new Backend.Fail(100, "Unknown action " + type);
        }
    }

    // ---- comments ----

    /**
     * CreateCommentBean: cardId, content, spoiler, language; pid (the comment replied to), toId, toUserId (the reply replied to).
     * The card's new comment count comes back (ReplyBackBean's count).
     */
    public Object createComment(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        JsonObject bean = body(call);
        String content = str(bean, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Backend.Fail(100, "Please write something");
        }
        Comment comment = new Comment();
        comment.commentId = nextId++;
        comment.cardId = str(bean, "cardId");
        comment.pid = str(bean, "pid");
        comment.toId = str(bean, "toId");
        comment.toUserId = str(bean, "toUserId");
        comment.userId = user.user_id;
        comment.content = content;
        comment.spoiler = "true".equals(str(bean, "spoiler"));
        comment.releaseTime = now();
        comments.add(comment);
        call.msg = "Comment sent";
        return String.valueOf(commentCount(String.valueOf(comment.cardId)));
    }

    /** The user's own comment, with its replies. */
    public Object deleteComment(Backend.Call call) {
        String user = b.loggedIn(call).user_id;
        Comment comment = comment(call.field("commentId"));
        if (comment == null) {
            throw new Backend.Fail(100, "This comment no longer exists");
        }
        if (!comment.userId.equals(user)) {
            throw new Backend.Fail(100, "You can only delete your own comments");
        }
        final String id = String.valueOf(comment.commentId);
        comments.removeIf(c -> c == comment || id.equals(c.pid));
        call.msg = "Deleted";
        return id;
    }

    /** Shows the user a post or comment hidden as a spoiler. */
    public Object changeSpoilerState(Backend.Call call) {
        String user = b.loggedIn(call).user_id;
        revealed.computeIfAbsent(user, k -> new HashSet<>()).add(call.field("type") + ":" + call.field("cardId"));
        return call.field("cardId");
    }

    public Map<String, Object> commentUser(String userId, String viewer) {
        Map<String, Object> info = userInfo(userId);
        info.put("isUser", userId.equals(viewer));
        return info;
    }

    public Map<String, Object> commentInfo(Comment comment, String viewer) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("content", comment.content);
        info.put("likeNum", comment.likes.size());
        info.put("releaseTime", comment.releaseTime);
        info.put("likeState", viewer == null || !comment.likes.contains(viewer));
        return info;
    }

    public List<Comment> replies(Comment comment) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (String.valueOf(comment.commentId).equals(c.pid)) {
                list.add(c);
            }
        }
        return list;
    }

    public Map<String, Object> floor(Comment reply, String viewer) {
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("commentId", reply.commentId);
        floor.put("commentInfo", commentInfo(reply, viewer));
        floor.put("userInfo", commentUser(reply.userId, viewer));
        if (reply.toUserId != null && !reply.toUserId.isEmpty()) {
            floor.put("toUserInfo", commentUser(reply.toUserId, viewer));
        }
        return floor;
    }

    /** A card's comments (not the replies), "hot" (most liked first) or "time" (newest first), each with its newest reply. */
    public Object cardComments(Backend.Call call) {
        String viewer = uid(call);
        String cardId = call.field("cardId");
        List<Comment> top = new ArrayList<>();
        for (Comment c : comments) {
            if (cardId.equals(c.cardId) && c.pid == null) {
                top.add(0, c);
            }
        }
        if ("hot".equals(call.field("order"))) {
            top.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).reversed());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : page(call, top, 20)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("cardType", "comment");
            item.put("commentId", c.commentId);
            item.put("commentInfo", commentInfo(c, viewer));
            List<Comment> replies = replies(c);
            item.put("commentNum", replies.size());
            if (!replies.isEmpty()) {
                item.put("commentFloor", floor(replies.get(replies.size() - 1), viewer));
            }
            item.put("userInfo", commentUser(c.userId, viewer));
            item.put("spoiler", c.spoiler);
            item.put("spoilerState", viewer != null && revealed.getOrDefault(viewer, new HashSet<>()).contains("comment:" + c.commentId));
            list.add(item);
        }
        Map<String, Object> data = pageOf(call, top.size(), list);
        data.put("hotNum", top.size());
        data.put("anewNum", top.size());
        Post post = post(cardId);
        data.put("commentLikeNum", post == null ? 0 : post.likes.size());
        return data;
    }

    /** Who liked the post. */
    public Object cardLikes(Backend.Call call) {
        Post post = post(call.field("cardId"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (post != null) {
            for (String userId : post.likes) {
                Map<String, Object> from = userInfo(userId);
                from.put("userId", userId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", "like");
                item.put("fromUserInfo", from);
                item.put("toUserInfo", userInfo(post.userId));
                list.add(item);
            }
        }
        return pageOf(call, list.size(), page(call, list, 20));
    }

    /** A comment (cardId = its id) with a page of its replies, oldest first ("time") or most liked first ("hot"). */
    public Object commentReplies(Backend.Call call) {
        String viewer = uid(call);
        Comment comment = comment(call.field("cardId"));
        if (comment == null) {
            throw new Backend.Fail(100, "This comment no longer exists");
        }
        List<Comment> replies = replies(comment);
        if ("hot".equals(call.field("order"))) {
            replies.sort(Comparator.comparingInt((Comment c) -> c.likes.size()).reversed());
        }
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Comment reply : page(call, replies, 20)) {
            floors.add(floor(reply, viewer));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("commentFloor", floors);
        item.put("commentId", comment.commentId);
        item.put("commentInfo", commentInfo(comment, viewer));
        item.put("commentNum", replies.size());
        item.put("spoiler", comment.spoiler);
        item.put("userInfo", commentUser(comment.userId, viewer));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", replies.size());
        data.put("limit", call.field("limit"));
        data.put("page", call.field("page"));
        data.put("list", item);
        return data;
    }
}
