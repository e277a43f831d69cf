package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account endpoints of the stand-in: the login's session (a sess_id cookie, read back by /store/StoreLogin),
 * logging out, nickname, introduction and avatar, and the shop's delivery addresses (/apishop/, by its service).
 * What is saved lives on Backend.User.
 */
public class AccountEndpoints {
    public final Backend b;
    /** Shop services served here; any other /apishop/ service goes to the handler registered before. */
    public final Map<String, Backend.Handler> shopServices = new LinkedHashMap<>();
    public final Backend.Handler otherShopServices;
    public final Map<String, byte[]> avatars = new LinkedHashMap<>();   // avatar path -> uploaded body

    /** A delivery address of the shop (the app's bean Address). */
    public static class Address {
        public String address_id, consignee, mobile, address;
        public boolean is_default;
    }

    public AccountEndpoints(Backend b) {
        this.b = b;
        b.handlers.put("/login/fastlogin", withSession(b.handlers.get("/login/fastlogin")));
        b.handlers.put("/login/emaillogin", withSession(b.handlers.get("/login/emaillogin")));
        b.handlers.put("/store/StoreLogin", fromSession(b.handlers.get("/store/StoreLogin")));
        b.handlers.put("/login/login/logout", this::logout);
        b.handlers.put("/user/user/edit-user-name", this::editUserName);
        b.handlers.put("/user/user/edit-user-introduce", this::editUserIntroduce);
        b.handlers.put("/user/uploadUserAvatar", this::uploadAvatar);
        shopServices.put("App.User.addressListApi", this::addressList);
        shopServices.put("App.User.addressDeleteApi", this::deleteAddress);
        otherShopServices = b.handlers.get("/apishop/");
        b.handlers.put("/apishop/", this::shop);
    }

    /** A login that also opens a session: the answer sets the cookie sess_id (the new token). */
    public Backend.Handler withSession(final Backend.Handler login) {
        return call -> {
            Object data = login.handle(call);
            Object token = ((Map<?, ?>) data).get("sess_id");
            call.exchange.getResponseHeaders().add("Set-Cookie", "sess_id=" + token + "; Path=/");
            return data;
        };
    }

    /** A request without the token header is the user of its sess_id cookie, if any. */
    public Backend.Handler fromSession(final Backend.Handler handler) {
        return call -> {
            if (call.user == null) {
                call.user = b.userOf(cookie(call, "sess_id"));
            }
            return handler.handle(call);
        };
    }

    public static String cookie(Backend.Call call, String name) {
        List<String> headers = call.exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    public Object logout(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        b.tokens.remove(user.token);
        user.token = null;
        return new LinkedHashMap<String, Object>();
    }

    public Object editUserName(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        user.username = call.field("username");
        user.name_modified = 1;
        call.msg = "Nickname saved";
        return user.username;
    }

    public Object editUserIntroduce(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        user.introduce = call.field("introduce");
        call.msg = "Introduction saved";
        return user.introduce;
    }

    /** The avatar upload (multipart part "avatar"): kept, and the user's new avatar path (under the media host's media/). */
    public Object uploadAvatar(Backend.Call call) {
        Backend.User user = b.loggedIn(call);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        int at = body.indexOf("filename=\"");
        if (at < 0) {
            throw new Backend.Fail(100, "No picture");
        }
        String name = body.substring(at + 10, body.indexOf('"', at + 10));
        user.avatar_path = "avatar/" + user.user_id + "/" + (avatars.size() + 1) + "-" + name;
        avatars.put(user.avatar_path, call.body);
        b.keep(user.avatar_path, call.body);
        return user.avatar_path;
    }

    public Object shop(Backend.Call call) {
        Backend.Handler handler = shopServices.get(call.field("service"));
        if (handler == null && otherShopServices != null) {
            return otherShopServices.handle(call);
        }
        if (handler == null) {
            throw new Backend.Fail(404, "no such service: " + call.field("service"));
        }
        return handler.handle(call);
    }

    /** The shop authenticates by the fields user_id and token. */
    public Backend.User shopUser(Backend.Call call) {
        Backend.User user = b.userOf(call.field("token"));
        if (user == null || !user.user_id.equals(call.field("user_id"))) {
            throw new Backend.Fail(401, "Please log in first");
        }
        return user;
    }

    /** AddressListOutData: the user's addresses. */
    public Object addressList(Backend.Call call) {
        Backend.User user = shopUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", new ArrayList<>(user.addresses));
        data.put("res", true);
        return data;
    }

    /** AfterOprationAddressData of the deleted address. */
    public Object deleteAddress(Backend.Call call) {
        Backend.User user = shopUser(call);
        for (Address address : user.addresses) {
            if (address.address_id.equals(call.field("id"))) {
                user.addresses.remove(address);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("address_id", address.address_id);
                data.put("is_add", false);
                return data;
            }
        }
        throw new Backend.Fail(100, "No such address");
    }
}
