/*
 * Holds a session id, a user id and an int new-user flag as public fields, with no logic.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

public class TokenUserid implements Serializable {
    public String sess_id;
    public String user_id;
    public int is_new_user;
}
