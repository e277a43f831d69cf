package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

/** The home banner (get-banner); nothing in the app reads its fields. */
public class Banner implements Serializable {
}
