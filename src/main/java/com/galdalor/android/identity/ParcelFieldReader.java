package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Map;

/**
 * Loop steps of a hand-written Creator that reads a collection written by ParcelFieldWriter (or a
 * map written by ParcelMapWriter): each call reads one item and returns the next index.
 */
public final class ParcelFieldReader {
    private ParcelFieldReader() {
    }

    public static <T> int readItem(Parcelable.Creator<T> creator, Parcel parcel, Collection<T> items, int index, int step) {
        items.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /**
     * The caller has read the key; this reads its value.
     */
    public static int readStringEntry(Parcel parcel, Map<String, String> map, String key, int index, int step) {
        map.put(key, parcel.readString());
        return index + step;
    }
}
