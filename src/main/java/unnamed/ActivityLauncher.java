/*
 * Helpers for starting activities. One copies a Parcelable by writing it to a Parcel and reading
 * it back. The other turns a flat list of alternating keys and values into Intent extras and
 * starts the target Activity. Values of known types go straight into the Intent through typed
 * putExtra calls. Parcelable and Serializable values are gathered in a separate Bundle, which is
 * merged in only when it holds something.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.ArraysKt;

import java.io.Serializable;
import java.security.InvalidParameterException;

/**
 * @描述: 针对于启动Activity操作的汇总工具类;
 */
public class ActivityLauncher {

    /**
     * 对某个类对象的深层复制
     * @param object 序列化需要序列化的类对象
     * @param <T>    深度复制后的新类对象
     * @return 复制后的新对象
     */
    public static <T> T deepCopy(Parcelable object) {
        Parcel aos = null;
        try {
            // Builds the copy by writing the object out and reading it back. object must be
            // non-null because its class supplies the loader. T is whatever the caller assigns the
            // result to, so a mismatched target fails with a ClassCastException at the call site.
            aos = Parcel.obtain();
            aos.writeParcelable(object, 0);
            // Rewinds to the start so the read sees the bytes just written; without it the read
            // would begin past the end of the data.
            aos.setDataPosition(0);
            // The object's own class loader lets the Parcel find the class of what it reads back.
            return aos.readParcelable(object.getClass().getClassLoader());
        } finally {
            // Returns the Parcel to the shared pool, so it must not be touched after this.
            aos.recycle();
        }
    }

    /***
     * 启动某个Activity,并可传递一些键值对
     * @param activity    发起启动的Activity;
     * @param toWhere     启动的Activity对象
     * @param keyValue    键值对，例如: (name, Jack), (age, 17) 之类的;
     * @throws InvalidParameterException 键值对必须是成对出现的，如果不成对而已调用这个方法了,会出现当前异常;
     */
    public static void startActivityWithExtras(Activity activity, Class<?> toWhere,
                                         Object... keyValue) throws InvalidParameterException {
        String key;
        Object value;
        // Keys and values alternate, so the length must be even. For ("name", "Jack", "age", 17)
        // the length is 4 and the loop visits indices 0 and 2, while a length of 3 is rejected
        // before any Intent is built.
        int argCount = keyValue.length;
        if (argCount % 2 == 1) {
            throw new InvalidParameterException("参数不成对");
        }
        Intent intent = new Intent(activity, toWhere);
        // Collects only Parcelable and Serializable values; every other accepted type goes into
        // the Intent directly.
        Bundle bundle = new Bundle();
        for (int i = 0; i < argCount; i += 2) {
            // Each even index must hold a String key, otherwise the call fails with
            // InvalidParameterException and nothing is started.
            if (!(keyValue[i] instanceof String)) {
                throw new InvalidParameterException("Intent 构造参数key值不是String");
            }
            key = (String) keyValue[i];
            value = keyValue[i + 1];
            // Branch order matters. String comes before CharSequence and Bundle before Parcelable,
            // because each is also the later type, and every boxed type is tested before
            // Serializable, which they all implement. A null value matches no branch and ends in
            // the final exception.
            if (value instanceof Integer) {
                intent.putExtra(key, (int)value);
            } else if (value instanceof Integer[]) {
                // Boxed Integer arrays are turned into int arrays through Kotlin's ArraysKt before
                // being stored; the Float, Long, Boolean, Byte and Character arrays below follow
                // the same path.
                intent.putExtra(key, ArraysKt.toIntArray((Integer[])value));
            } else if (value instanceof Short) {
                intent.putExtra(key, (Short)value);
            } else if (value instanceof Short[]) {
                intent.putExtra(key, (Short[])value);
            } else if (value instanceof String) {
                intent.putExtra(key, (String)value);
            } else if (value instanceof String[]) {
                intent.putExtra(key, (String[])value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double)value);
            } else if (value instanceof Double[]) {
                intent.putExtra(key, (Double[])value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (float)value);
            } else if (value instanceof Float[]) {
                intent.putExtra(key, ArraysKt.toFloatArray((Float[])value));
            } else if (value instanceof Long) {
                intent.putExtra(key, (long)value);
            } else if (value instanceof Long[]) {
                intent.putExtra(key, ArraysKt.toLongArray((Long[])value));
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean)value);
            } else if (value instanceof Boolean[]) {
                intent.putExtra(key, ArraysKt.toBooleanArray((Boolean[])value));
            } else if (value instanceof Byte) {
                intent.putExtra(key, (byte)value);
            } else if (value instanceof Byte[]) {
                intent.putExtra(key, ArraysKt.toByteArray((Byte[])value));
            } else if (value instanceof Character) {
                intent.putExtra(key, (char)value);
            } else if (value instanceof Character[]) {
                intent.putExtra(key, ArraysKt.toCharArray((Character[])value));
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle)value);
            } else if (value instanceof Bundle[]) {
                intent.putExtra(key, (Bundle[])value);
            } else if (value instanceof CharSequence) {
                intent.putExtra(key, (CharSequence)value);
            } else if (value instanceof CharSequence[]) {
                intent.putExtra(key, (CharSequence[])value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
                Logger.debug("SpaceUtils startActivity()方法 存在Parcelable类型,请将此对象确切类型添加到该类中去");
            } else if (value instanceof Parcelable[]) {
                bundle.putParcelableArray(key, (Parcelable[]) value);
                Logger.debug("SpaceUtils startActivity()方法 存在Parcelable类型,请将此对象确切类型添加到该类中去");
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
                Logger.debug("SpaceUtils startActivity()方法 存在Serializable类型,请将此对象确切类型添加到该类中去");
            } else if (value instanceof Serializable[]) {
                bundle.putSerializable(key, (Serializable) value);
                Logger.debug("SpaceUtils startActivity()方法 存在Serializable类型,请将此对象确切类型添加到该类中去");
            } else {
                throw new InvalidParameterException("SpaceUtils startActivity()方法 使用了方法未知类型参数");
            }
        }
        // An empty Bundle is not merged, so the Intent carries only the typed extras when no
        // Parcelable or Serializable value was passed.
        if (bundle.size() != 0) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }


}
