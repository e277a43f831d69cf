package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** The answer to a login-code request (captcha); nothing in the app reads its fields. */
public class GetCode implements Serializable {
}
