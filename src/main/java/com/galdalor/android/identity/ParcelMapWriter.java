package com.galdalor.android.identity;

import android.os.Parcel;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes the header of a map field in a hand-written writeToParcel: the presence flag, then the
 * entry count. The caller writes each entry (key, then value) from the returned iterator, as the
 * Creator reads them back.
 */
public final class ParcelMapWriter {
    private ParcelMapWriter() {
    }

    public static <K, V> Iterator<Map.Entry<K, V>> writeMapIterator(Parcel parcel, int flag, Map<K, V> map) {
        parcel.writeInt(flag);
        parcel.writeInt(map.size());
        return map.entrySet().iterator();
    }
}
