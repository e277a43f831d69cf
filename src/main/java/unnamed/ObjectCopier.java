package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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

    /** A copy of each bean of the list, so that a list adapter given the same list changed in place sees the change. */
    public static <T extends Parcelable> List<T> deepCopy(List<T> source) {
        List<T> copies = new ArrayList<>();
        for (T item : source) {
            copies.add(deepCopy(item));
        }
        return copies;
    }
}
