package com.galdalor.android.identity;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Writes the optional fields of a hand-written writeToParcel after the caller has checked them for
 * null: the presence flag, then the value (a collection as its size, the caller then writing each
 * item from the returned iterator). The Creators read them back in the same shape.
 */
public final class ParcelFieldWriter {
    private ParcelFieldWriter() {
    }

    public static void writeFlagAndBoolean(Parcel parcel, int flag, Boolean value) {
        parcel.writeInt(flag);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFlagAndLong(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }

    public static <T> Iterator<T> writeFlagAndIterate(Parcel parcel, int flag, Collection<T> items) {
        parcel.writeInt(flag);
        return writeSizeAndIterate(items, parcel);
    }

    /**
     * For a collection that is never null: only the size, no presence flag.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> items, Parcel parcel) {
        parcel.writeInt(items.size());
        return items.iterator();
    }

    /**
     * Ends a toString: the last value, then the closing character.
     */
    public static String appendLast(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
