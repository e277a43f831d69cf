package com.sina.weibo.sdk.api;

import android.os.Parcel;

/** Stand-in for the Weibo SDK's MusicObject (not served): made from a Parcel by MusicObjectCreator. */
public class MusicObject {
    public MusicObject(Parcel in) {
    }
}
