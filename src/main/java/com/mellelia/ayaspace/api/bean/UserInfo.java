/*
 * Stores profile fields as public strings plus an order list, and isValid reports whether both
 * user_id and token are present.
 */
package com.mellelia.ayaspace.api.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Logger;

public class UserInfo implements Serializable {
    public String avatar_path;
    public String email;
    public String introduce;
    public ArrayList<String> order;
    public String phone;
    public String username;
    public String user_id;
    public String token;

    /**
     * Logs the user id and only whether the token is empty, never the token itself, and does so on
     * every call. It returns true only when both values are non-null and non-empty, so user_id "5"
     * with token "" gives false.
     */
    public boolean isValid() {
        Logger.d("isValid uid " + user_id);
        Logger.d("token " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        return !TextUtils.isEmpty(user_id) && !TextUtils.isEmpty(token);
    }
}
