package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the AyaSpace server behind AyaSpaceApi (which can't be had): an HTTP server on 127.0.0.1 keeping
 * users, tokens, login codes, complaints, screenshots, art walls and messages in memory, with the catalogue (games,
 * products, topics, device models) from seed.json beside it. Every answer is the BaseResponse envelope
 * {status, msg, data}; status 200 is success. Login codes are printed (it stands in for the SMS/e-mail gateway).
 * The app finds it through the system property ayaspace.baseUrl (set by start(), read by the set-up: configureApp()).
 * Each endpoint is one method, registered in the constructor.
 * It is also the picture host and the article host the app's resources name (HOSTS): configureApp() points the JVM's
 * proxy selection for those hosts at it (https through a tunnel, ayaspace.tunnel, to its TLS side, whose certificate
 * for those names, hosts.p12, becomes the JVM's trust store). It answers every picture it lists (a small PNG of one colour:
 * the catalogue has no art) and every file uploaded to it, by the path the app asks for.
 */
public class Backend {
    public static final String BASE_URL = "ayaspace.baseUrl";
    public static final String TUNNEL = "ayaspace.tunnel";
    /** The picture host (strings.xml: icon_addr, IMG_URL, cloud_space_download_url, …) and the article host (base_url). */
    public static final List<String> HOSTS = Arrays.asList("cdn.media-host.example", "handheld.example");
    public static final String MEDIA = "http://cdn.media-host.example/";
    /** The catalogue's pictures, told apart by colour: one of each, made once (a picture's path picks it). */
    public static final byte[][] PICTURES = {blank(0xF4B183), blank(0xA9D18E), blank(0x9DC3E6), blank(0xFFD966),
            blank(0xC9A0DC), blank(0x8FD3C8), blank(0xE6A5A5), blank(0xB4C7E7)};

    public final Gson gson = new Gson();
    public final JsonObject seed;
    public final Map<String, Handler> handlers = new HashMap<>();
    public HttpServer server;
    public HttpsServer secure;
    public ServerSocket tunnel;
    public final Random random = new Random();

    public final Map<String, User> users = new LinkedHashMap<>();          // user_id -> user
    public final Map<String, String> tokens = new HashMap<>();             // token -> user_id
    public final Map<String, String> codes = new HashMap<>();              // account -> login code
    public final List<Map<String, String>> complaints = new ArrayList<>();
    public final Map<String, List<Shot>> screenshots = new HashMap<>();    // user_id -> screenshots
    public final Map<String, List<ArtWall>> artWalls = new HashMap<>();    // gameId -> art walls
    public final Map<String, List<Message>> messages = new HashMap<>();    // user_id -> messages
    public final Map<String, byte[]> files = new LinkedHashMap<>();        // path -> uploaded file
    // each part of the server, registered in the constructor; what a later one doesn't serve goes to the one before it
    public CommunityEndpoints community;
    public ProductEndpoints products;
    public GameEndpoints games;
    public SpaceEndpoints space;
    public AccountEndpoints account;
    public DeviceEndpoints devices;
    public ConfigEndpoints configs;

    public static class User {
        public String user_id, phone, email, username, token;
        public int name_modified;
        public String introduce, avatar_path;
        public List<AccountEndpoints.Address> addresses = new ArrayList<>();
    }

    public static class Shot {
        public String path;
        public boolean isNew = true;
    }

    public static class ArtWall {
        public String artWallId, artWallCover, artWallType, gameId, userId, createTime;
    }

    public static class Message {
        public String content;
        public boolean read;
    }

    /** One request: its fields (form body and query), headers and logged-in user (null when none). */
    public static class Call {
        public final Map<String, String> fields = new HashMap<>();
        public HttpExchange exchange;
        public User user;
        public byte[] body;
        public String msg = "success";
        public String count;     // the envelope's count, when a handler sets it

        public String field(String name) {
            return fields.get(name);
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** An answer that is not a success: the envelope's status and msg. */
    public static class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        handlers.put("/store/StoreLogin", this::storeLogin);
        handlers.put("/backend/ios/ios-space/complaint", this::complaint);
        handlers.put("/backend/ios/ios-space/get-user-screenshot", this::userScreenShots);
        handlers.put("/backend/ios/ios-space/update-user-screenshot", this::updateScreenShot);
        handlers.put("/backend/ios/ios-space/look-game-art-wall", this::gameArtWalls);
        handlers.put("/backend/ios/ios-space/get-box-state", this::boxState);
        handlers.put("/captcha", this::captcha);
        handlers.put("/captchaEmail", this::captchaEmail);
        handlers.put("/login/fastlogin", this::phoneLogin);
        handlers.put("/login/emaillogin", this::emailLogin);
        community = new CommunityEndpoints(this);
        products = new ProductEndpoints(this);
        games = new GameEndpoints(this);
        space = new SpaceEndpoints(this);
        account = new AccountEndpoints(this);
        devices = new DeviceEndpoints(this);
        configs = new ConfigEndpoints(this);
        configs.devices = devices.devices;
    }

    /** Starts a server on a free port of 127.0.0.1 and sets ayaspace.baseUrl to it, and its TLS side behind a tunnel (ayaspace.tunnel). */
    public static Backend start() throws Exception {
        Backend backend = new Backend();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Backend.class.getResourceAsStream("hosts.p12")) {
            keys.load(in, "ayaspace".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, "ayaspace".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        backend.secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.secure.setHttpsConfigurator(new HttpsConfigurator(tls));
        backend.secure.createContext("/", backend::serve);
        backend.secure.start();
        backend.tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(backend::tunnel, "backend-tunnel");
        accept.setDaemon(true);
        accept.start();
        System.setProperty(BASE_URL, backend.url());
        System.setProperty(TUNNEL, String.valueOf(backend.tunnel.getLocalPort()));
        return backend;
    }

    /**
     * The test and start set-up: points the app at the server that ayaspace.baseUrl names, and the JVM's requests to
     * HOSTS at it too (http straight to it, https through ayaspace.tunnel), trusting its certificate for them.
     */
    public static void configureApp() throws Exception {
        unnamed.ApiConfig.baseUrl = System.getProperty(BASE_URL);
        System.setProperty("javax.net.ssl.trustStore", new File(Backend.class.getResource("hosts.p12").toURI()).getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "ayaspace");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (!HOSTS.contains(uri.getHost()) || !uri.getScheme().startsWith("http")) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                URI base = URI.create(System.getProperty(BASE_URL));
                int port = "https".equals(uri.getScheme()) ? Integer.getInteger(TUNNEL) : base.getPort();
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(base.getHost(), port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** The tunnel of the https proxy: each CONNECT gets a pipe to the TLS side. */
    public void tunnel() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                String head = "";
                while (!head.endsWith("\r\n\r\n")) {
                    int c = in.read();
                    if (c < 0) {
                        break;
                    }
                    head += (char) c;
                }
                Socket side = new Socket("127.0.0.1", secure.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                pipe(in, side.getOutputStream());
                pipe(side.getInputStream(), client.getOutputStream());
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    public static void pipe(InputStream from, OutputStream to) {
        Thread thread = new Thread(() -> {
            try {
                from.transferTo(to);
                to.close();
            } catch (IOException e) {
                // the other side closed
            }
        }, "backend-pipe");
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        secure.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] picture;
        synchronized (this) {
            picture = handlers.containsKey(path) ? null : picture(path);
        }
        if (picture != null) {
            exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Call call = new Call();
            call.exchange = exchange;
            readFields(exchange.getRequestURI().getRawQuery(), call.fields);
            byte[] body = exchange.getRequestBody().readAllBytes();
            call.body = body;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readFields(new String(body, StandardCharsets.UTF_8), call.fields);
            }
            call.user = userOf(exchange.getRequestHeaders().getFirst("token"));
            Handler handler = handlers.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Fail(404, "no such endpoint: " + exchange.getRequestURI().getPath());
            }
            Object data;
            synchronized (this) {
                data = handler.handle(call);
            }
            envelope.put("status", 200);
            envelope.put("msg", call.msg);
            envelope.put("data", data);
            if (call.count != null) {
                envelope.put("count", call.count);
            }
        } catch (Fail fail) {
            envelope.put("status", fail.status);
            envelope.put("msg", fail.getMessage());
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void readFields(String encoded, Map<String, String> fields) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.merge(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8), (kept, next) -> kept + "," + next);
        }
    }

    public synchronized User userOf(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    public User loggedIn(Call call) {
        if (call.user == null) {
            throw new Fail(401, "Please log in first");
        }
        return call.user;
    }

    public int intField(Call call, String name, int fallback) {
        String value = call.field(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    // ---- pictures and uploaded files ----

    /** A small picture of one colour (a 120x160 PNG), for what the catalogue lists without art. */
    public static byte[] blank(int colour) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 160; y++) {
            rows.write(0);
            for (int x = 0; x < 120; x++) {
                rows.write(colour >> 16);
                rows.write(colour >> 8 & 0xFF);
                rows.write(colour & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(120).putInt(160).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(data)) {
            rows.writeTo(deflate);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", data.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    public static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The path of an address (a URL, or a path on the picture host). */
    public static String path(String address) {
        String path = address.replaceFirst("^[a-z]+://[^/]*", "");
        return path.startsWith("/") ? path : "/" + path;
    }

    /** Keeps the file of an upload (the file part of a multipart body) under its address. */
    public void keep(String address, byte[] multipart) {
        String body = new String(multipart, StandardCharsets.ISO_8859_1);
        int start = body.indexOf("\r\n\r\n", body.indexOf("filename=\"")) + 4;
        int end = body.indexOf("\r\n" + body.substring(0, body.indexOf("\r\n")), start);
        files.put(path(address), Arrays.copyOfRange(multipart, start, end));
    }

    /**
     * What the app asks for by a path that ends with an uploaded file's or a listed picture's path (the app puts its
     * hosts' folders before them): the file, a picture of one colour for a listed one; null when there is none.
     */
    public byte[] picture(String path) {
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (path.endsWith(file.getKey())) {
                return file.getValue();
            }
        }
        List<String> listed = new ArrayList<>();
        pictures(seed, listed);
        for (List<Shot> shots : screenshots.values()) {
            for (Shot shot : shots) {
                listed.add(shot.path);
            }
        }
        for (List<ArtWall> walls : artWalls.values()) {
            for (ArtWall wall : walls) {
                listed.add(wall.artWallCover);
            }
        }
        for (User user : users.values()) {
            listed.add(user.avatar_path);
        }
        for (String picture : listed) {
            if (picture != null && !picture.isEmpty() && path.endsWith(path(picture))) {
                return PICTURES[Math.floorMod(picture.hashCode(), PICTURES.length)];
            }
        }
        return null;
    }

    /** The pictures the catalogue names: its strings that end like a picture file. */
    public static void pictures(JsonElement element, List<String> into) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> pictures(e.getValue(), into));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> pictures(e, into));
        } else if (element.isJsonPrimitive() && element.getAsString().matches("(?i).*\\.(png|jpe?g|gif|webp)")) {
            into.add(element.getAsString());
        }
    }

    // ---- accounts and login ----

    /** Makes a login code for an account ("86|phone" or an e-mail) and prints it, as the SMS/e-mail gateway would send it. */
    public String newCode(String account) {
        if (account == null || account.isEmpty()) {
            throw new Fail(100, "Please enter your account");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        System.out.println("[backend] login code for " + account + ": " + code);
        return code;
    }

    public Object captcha(Call call) {
        newCode(call.field("authentication"));
        return new JsonObject();
    }

    public Object captchaEmail(Call call) {
        String email = call.field("authentication");
        newCode(email);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("to", email);
        sent.put("send_id", UUID.randomUUID().toString());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", "success");
        bean.put("return", List.of(sent));
        return bean;
    }

    public Object phoneLogin(Call call) {
        String prefix = call.field("phone_prefix");
        String phone = call.field("phone");
        String account = (prefix == null ? "" : prefix + "|") + phone;
        return login(account, call.field("captcha_check"), phone, null);
    }

    public Object emailLogin(Call call) {
        String email = call.field("email");
        return login(email, call.field("captcha_check"), null, email);
    }

    /** Checks the code sent to the account, then logs its user in (a new user the first time): AfterLoginData and the token. */
    public Object login(String account, String code, String phone, String email) {
        if (code == null || !code.equals(codes.get(account))) {
            throw new Fail(100, "Wrong verification code");
        }
        codes.remove(account);
        User user = null;
        for (User u : users.values()) {
            if ((phone != null && phone.equals(u.phone)) || (email != null && email.equals(u.email))) {
                user = u;
            }
        }
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.user_id = String.valueOf(100000 + users.size());
            user.phone = phone;
            user.email = email;
            user.username = "user" + user.user_id;
            users.put(user.user_id, user);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user.user_id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_new_user", isNew ? 1 : 0);
        data.put("name_modified", user.name_modified);
        data.put("sess_id", user.token);
        data.put("user_id", user.user_id);
        return data;
    }

    /** The shop session of the logged-in user (TokenUserid). */
    public Object storeLogin(Call call) {
        User user = loggedIn(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sess_id", user.token);
        data.put("user_id", user.user_id);
        data.put("is_new_user", 0);
        return data;
    }

    // ---- complaints, screenshots, art walls, notice box ----

    public Object complaint(Call call) {
        User user = loggedIn(call);
        if (call.field("content") == null || call.field("content").isEmpty()) {
            throw new Fail(100, "Please choose a reason");
        }
        Map<String, String> complaint = new LinkedHashMap<>(call.fields);
        complaint.put("userId", user.user_id);
        complaints.add(complaint);
        call.msg = "Thanks, your report has been submitted";
        return String.valueOf(complaints.size());
    }

    /** The user's screenshots (uploaded by the handheld): how many are new, and each. */
    public Object userScreenShots(Call call) {
        List<Shot> shots = screenshots.getOrDefault(loggedIn(call).user_id, new ArrayList<>());
        int count = 0;
        for (Shot shot : shots) {
            count += shot.isNew ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        data.put("list", shots);
        return data;
    }

    public Object updateScreenShot(Call call) {
        for (Shot shot : screenshots.getOrDefault(loggedIn(call).user_id, new ArrayList<>())) {
            if (shot.path.equals(call.field("id"))) {
                shot.isNew = false;
                return "";
            }
        }
        throw new Fail(100, "No such screenshot");
    }

    /** A page of a game's art walls; type "0" newest first, otherwise oldest first. */
    public Object gameArtWalls(Call call) {
        List<ArtWall> walls = new ArrayList<>(artWalls.getOrDefault(call.field("gameId"), new ArrayList<>()));
        if ("0".equals(call.field("type"))) {
            java.util.Collections.reverse(walls);
        }
        int limit = intField(call, "limit", 10);
        int from = (intField(call, "page", 1) - 1) * limit;
        return new ArrayList<>(walls.subList(Math.min(from, walls.size()), Math.min(from + limit, walls.size())));
    }

    /** Whether the notice box holds an unread message. */
    public Object boxState(Call call) {
        for (Message message : messages.getOrDefault(loggedIn(call).user_id, new ArrayList<>())) {
            if (!message.read) {
                return true;
            }
        }
        return false;
    }
}
