package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The games area of the stand-in: the catalogue (seed.json "games"), each user's game library, the user's own edits
 * of a game's page (name, introduction, cover, art walls), contributions to a game's public page, likes of
 * contributors, and picture uploads. A game reaches a user's library when the handheld reports it: play(..) stands
 * in for that report.
 */
public class GameEndpoints {

    public final Backend b;
    public final Map<String, Map<String, MyGame>> libraries = new HashMap<>();   // user_id -> gameId -> game
    public final Map<String, Map<String, Page>> privatePages = new HashMap<>();  // user_id -> gameId -> the user's edits
    public final Map<String, Page> publicPages = new HashMap<>();                // gameId -> contributed page
    public final Map<String, List<String>> contributors = new HashMap<>();       // gameId -> user_ids, first first
    public final Map<String, Set<String>> likes = new HashMap<>();               // liked user_id -> user_ids who liked
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();            // address -> uploaded file

    /** A game of a user's library, as GameItem/GameData read it. */
    public static class MyGame {
        public String gameId, gameRoute, title, Cover, gameIntroduce, lastPlayTime, myself = "1";
        public String gameAllTime = "0";
        public String gameAllTimes;         // the play time under the name the library's beans read (GameItem, GameData)
        public String state = "2";          // 2 played, 3 want to play
        public String completestate = "1";  // 1 any rating, -1 bad, 2 good
    }

    /** A game's page as edited: name, introduction, cover. */
    public static class Page {
        public String title, gameIntroduce, cover;
    }

    public GameEndpoints(Backend b) {
        this.b = b;
        b.handlers.put("/backend/ios/ios-space/look-myself-game", this::myGames);
        b.handlers.put("/backend/ios/ios-space/search-game", this::searchCatalogue);
        b.handlers.put("/backend/ios/ios-space/serch-game", this::searchLibrary);
        b.handlers.put("/backend/ios/ios-space/user-bind-game", this::bindGame);
        b.handlers.put("/backend/ios/ios-space/look-myself-game-info", this::gameInfo);
        b.handlers.put("/backend/ios/ios-space/check-user-contribute", this::checkContribute);
        b.handlers.put("/backend/ios/ios-space/user-contribution", this::contribute);
        b.handlers.put("/backend/ios/ios-space/user-private", this::userPrivate);
        b.handlers.put("/backend/ios/ios-space/user-do-like", this::likeUser);
        b.handlers.putIfAbsent("/backend/ios/ios-space/user-upload-image", this::uploadImage);
    }

    // ---- catalogue and library ----

    public JsonObject catalogueGame(String gameId) {
        for (JsonElement game : b.seed.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("gameId").getAsString().equals(gameId)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    public Map<String, MyGame> library(String userId) {
        return libraries.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The handheld reports that the user played a game (a catalogue game, or one the catalogue doesn't know). */
    public synchronized MyGame play(String userId, String gameId, String gameRoute, String title, int minutes) {
        MyGame game = library(userId).computeIfAbsent(gameId, k -> new MyGame());
        JsonObject known = catalogueGame(gameId);
        game.gameId = gameId;
        game.gameRoute = gameRoute;
        game.title = known != null ? known.get("title").getAsString() : title;
        game.Cover = known != null ? known.get("cover").getAsString() : null;
        game.gameAllTime = String.valueOf(Integer.parseInt(game.gameAllTime) + minutes);
        game.lastPlayTime = String.valueOf(System.currentTimeMillis() / 1000);
        return game;
    }

    /** The game as the user sees it: the library's or the catalogue's, then the contributed page, then the user's edits. */
    public MyGame view(String userId, String gameId) {
        MyGame mine = library(userId).get(gameId);
        JsonObject known = catalogueGame(gameId);
        if (mine == null && known == null) {
            throw new Backend.Fail(100, "No such game");
        }
        MyGame game = new MyGame();
        if (mine != null) {
            game.gameRoute = mine.gameRoute;
            game.title = mine.title;
            game.Cover = mine.Cover;
            game.gameIntroduce = mine.gameIntroduce;
            game.gameAllTime = mine.gameAllTime;
            game.lastPlayTime = mine.lastPlayTime;
            game.state = mine.state;
            game.completestate = mine.completestate;
        } else {
            game.title = known.get("title").getAsString();
            game.Cover = known.get("cover").getAsString();
            game.myself = "0";
        }
        game.gameId = gameId;
        game.gameAllTimes = game.gameAllTime;
        for (Page page : new Page[]{publicPages.get(gameId), privatePages.getOrDefault(userId, new HashMap<>()).get(gameId)}) {
            if (page != null) {
                game.title = page.title != null ? page.title : game.title;
                game.gameIntroduce = page.gameIntroduce != null ? page.gameIntroduce : game.gameIntroduce;
                game.Cover = page.cover != null ? page.cover : game.Cover;
            }
        }
        return game;
    }

    public <T> List<T> page(Backend.Call call, List<T> all) {
        int limit = b.intField(call, "limit", 10);
        int from = (b.intField(call, "page", 1) - 1) * limit;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
    }

    /** A page of the user's library; state 1 and completestate 0 take every game. The envelope's count is how many match. */
    public Object myGames(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String state = call.field("state");
        String rating = call.field("completestate");
        List<MyGame> games = new ArrayList<>();
        for (String gameId : library(user.user_id).keySet()) {
            MyGame game = view(user.user_id, gameId);
            if ((state == null || state.isEmpty() || "1".equals(state) || state.equals(game.state))
                    && (rating == null || rating.isEmpty() || "0".equals(rating) || rating.equals(game.completestate))) {
                games.add(game);
            }
        }
        call.count = String.valueOf(games.size());
        return page(call, games);
    }

    /** The catalogue's games whose name holds the title (GameDataBean: id, title, Cover). */
    public Object searchCatalogue(Backend.Call call) {
        String title = call.field("title") == null ? "" : call.field("title").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonElement element : b.seed.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("title").getAsString().toLowerCase().contains(title)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", game.get("gameId").getAsString());
                bean.put("title", game.get("title").getAsString());
                bean.put("Cover", game.get("cover").getAsString());
                found.add(bean);
            }
        }
        return page(call, found);
    }

    /** The user's games whose name holds the text (GameData). */
    public Object searchLibrary(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String text = call.field("data") == null ? "" : call.field("data").toLowerCase();
        List<MyGame> found = new ArrayList<>();
        for (String gameId : library(user.user_id).keySet()) {
            MyGame game = view(user.user_id, gameId);
            if (game.title != null && game.title.toLowerCase().contains(text)) {
                found.add(game);
            }
        }
        return page(call, found);
    }

    /** Binds a game of the library that the catalogue didn't know (found by its route) to a catalogue game. */
    public Object bindGame(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        JsonObject known = catalogueGame(call.field("gameId"));
        if (known == null) {
            throw new Backend.Fail(100, "Please choose a game");
        }
        Map<String, MyGame> library = library(user.user_id);
        for (MyGame game : new ArrayList<>(library.values())) {
            if (game.gameRoute != null && game.gameRoute.equals(call.field("gameRoute"))) {
                library.remove(game.gameId);
                MyGame bound = library.computeIfAbsent(call.field("gameId"), k -> new MyGame());
                bound.gameId = call.field("gameId");
                bound.gameRoute = game.gameRoute;
                bound.title = known.get("title").getAsString();
                bound.Cover = known.get("cover").getAsString();
                bound.gameAllTime = String.valueOf(Integer.parseInt(bound.gameAllTime) + Integer.parseInt(game.gameAllTime));
                bound.lastPlayTime = game.lastPlayTime;
                return "";
            }
        }
        throw new Backend.Fail(100, "No such game");
    }

    // ---- a game's page ----

    /** GameDetail: the game's info, its contributors (most liked first) and its configs, newest first (ConfigEndpoints). */
    public Object gameInfo(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String gameId = call.field("gameId");
        MyGame game = view(user.user_id, gameId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("gameId", gameId);
        info.put("gameRoute", game.gameRoute);
        info.put("title", game.title);
        info.put("Cover", game.Cover);
        info.put("gameIntroduce", game.gameIntroduce);
        info.put("gameAllTime", game.gameAllTime);
        info.put("myself", game.myself);
        List<Map<String, Object>> users = new ArrayList<>();
        for (String userId : contributors.getOrDefault(gameId, new ArrayList<>())) {
            Backend.User contributor = b.users.get(userId);
            Set<String> likers = likes.getOrDefault(userId, new HashSet<>());
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", userId);
            entry.put("userName", contributor.username);
            entry.put("userImages", "");
            entry.put("gameId", gameId);
            entry.put("likeAmount", String.valueOf(likers.size()));
            entry.put("likeStatus", !likers.contains(user.user_id));
            users.add(entry);
        }
        users.sort((x, y) -> Integer.parseInt((String) y.get("likeAmount")) - Integer.parseInt((String) x.get("likeAmount")));
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("laBel", new ArrayList<>());
        call.fields.put("type", "new");
        Map<?, ?> gameConfigs = (Map<?, ?>) b.handlers.get(ConfigEndpoints.PATH + "get-game-aya-db-config-list").handle(call);
        Map<String, Object> configs = new LinkedHashMap<>();
        configs.put("allCount", gameConfigs.get("count"));
        configs.put("ayaDbConfigList", gameConfigs.get("list"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("gameInfo", info);
        detail.put("gameCheck", check);
        detail.put("contributionUsers", users);
        detail.put("contributionUsersCount", users.size());
        detail.put("ayaDbConfig", configs);
        return detail;
    }

    /** What the user has edited of the game's page (ContributeData). */
    public Object checkContribute(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String gameId = call.field("gameId");
        Page page = privatePages.getOrDefault(user.user_id, new HashMap<>()).getOrDefault(gameId, new Page());
        boolean images = false;
        for (Backend.ArtWall wall : b.artWalls.getOrDefault(gameId, new ArrayList<>())) {
            images |= user.user_id.equals(wall.userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", page.title != null);
        data.put("cover", page.cover != null);
        data.put("images", images);
        data.put("gameIntroduce", page.gameIntroduce != null);
        return data;
    }

    /** The user's edits of the game's page become its public page, and the user one of its contributors. */
    public Object contribute(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String gameId = call.field("gameId");
        view(user.user_id, gameId);
        Page mine = privatePages.getOrDefault(user.user_id, new HashMap<>()).get(gameId);
        if (mine != null) {
            Page page = publicPages.computeIfAbsent(gameId, k -> new Page());
            page.title = mine.title != null ? mine.title : page.title;
            page.gameIntroduce = mine.gameIntroduce != null ? mine.gameIntroduce : page.gameIntroduce;
            page.cover = mine.cover != null ? mine.cover : page.cover;
        }
        List<String> list = contributors.computeIfAbsent(gameId, k -> new ArrayList<>());
        if (!list.contains(user.user_id)) {
            list.add(user.user_id);
        }
        call.msg = "Thanks for your contribution";
        return "";
    }

    /**
     * Saves the user's edits of a game's page: name, introduction, cover, and art walls (images, addresses separated by
     * commas). conType 1 contributes them to the game's public page at once.
     */
    public Object userPrivate(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String gameId = call.field("gameId");
        view(user.user_id, gameId);
        Page page = privatePages.computeIfAbsent(user.user_id, k -> new HashMap<>()).computeIfAbsent(gameId, k -> new Page());
        page.title = filled(call.field("title")) ? call.field("title") : page.title;
        page.gameIntroduce = filled(call.field("gameIntroduce")) ? call.field("gameIntroduce") : page.gameIntroduce;
        page.cover = filled(call.field("cover")) ? call.field("cover") : page.cover;
        if (filled(call.field("images"))) {
            List<Backend.ArtWall> walls = b.artWalls.computeIfAbsent(gameId, k -> new ArrayList<>());
            for (String address : call.field("images").split(",")) {
                Backend.ArtWall wall = new Backend.ArtWall();
                wall.artWallId = String.valueOf(walls.size() + 1);
                wall.artWallCover = address;
                wall.artWallType = call.field("conType");
                wall.gameId = gameId;
                wall.userId = user.user_id;
                wall.createTime = String.valueOf(System.currentTimeMillis() / 1000);
                walls.add(wall);
            }
        }
        if ("1".equals(call.field("conType"))) {
            return contribute(call);
        }
        call.msg = "Saved";
        return "";
    }

    public static boolean filled(String value) {
        return value != null && !value.isEmpty();
    }

    /** The user likes a contributor, once. */
    public Object likeUser(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String liked = call.field("likeUserId");
        if (!b.users.containsKey(liked)) {
            throw new Backend.Fail(100, "No such user");
        }
        if (!likes.computeIfAbsent(liked, k -> new HashSet<>()).add(user.user_id)) {
            throw new Backend.Fail(100, "Already liked");
        }
        return "";
    }

    /** Keeps an uploaded picture (a multipart body) and answers its address. */
    public Object uploadImage(Backend.Call call) {
        b.loggedIn(call);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int at = body.indexOf("filename=\"");
        if (at < 0) {
            throw new Backend.Fail(100, "No picture");
        }
        String name = body.substring(at + 10, body.indexOf('"', at + 10));
        String address = Backend.MEDIA + "static/uploads/" + (uploads.size() + 1) + "-" + name;
        uploads.put(address, call.body);
        b.keep(address, call.body);
        return address;
    }
}
