package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectCopier {

    /** A copy of a Parcelable bean that shares nothing with it. */
    public static <T extends Parcelable> T deepCopy(T source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(source.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
