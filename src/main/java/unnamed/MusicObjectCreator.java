/*
 * Parcelable.Creator that rebuilds MusicObject instances through MusicObject's Parcel constructor
 * and allocates MusicObject arrays, with the untyped interface methods delegating to typed
 * helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.MusicObject;

public final class MusicObjectCreator implements Parcelable.Creator {

    public MusicObject newMusicObject(Parcel in) {
        return new MusicObject(in);
    }

    public MusicObject[] newMusicObjectArray(int size) {
        return new MusicObject[size];
    }

    @Override
    public Object createFromParcel(Parcel x0) {
        return this.newMusicObject(x0);
    }

    @Override
    public Object[] newArray(int x0) {
        return this.newMusicObjectArray(x0);
    }
}
