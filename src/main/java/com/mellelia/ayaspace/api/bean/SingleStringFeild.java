package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** The order count (orderCountApi); nothing in the app reads its fields. */
public class SingleStringFeild implements Serializable {
}
