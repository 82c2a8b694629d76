/*
 * Rebuilds a ProductState2 from a Parcel. It reads two strings, then an int flag: 0 gives a null
 * map, and any other value is followed by a size and that many string entries read into a
 * LinkedHashMap, which keeps their order. The reads must follow the exact order in which the
 * fields were written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MapParcelCreator2 implements Parcelable.Creator<ProductState2> {
    @Override
    @NotNull
    public final ProductState2[] newArray(final int n) {
        return new ProductState2[n];
    }

    @Override
    @NotNull
    public final ProductState2 createFromParcel(@NotNull final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final String first = parcel.readString();
        final String second = parcel.readString();
        int index = 0;
        // A flag of 0 ends reading early. For example, "a", "b", 0 yields ProductState2("a", "b",
        // null).
        if (parcel.readInt() == 0) {
            return new ProductState2(first, second, null);
        }
        int size = parcel.readInt();
        // The size read from the parcel is used as the initial capacity.
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(size);
        // each step stores one entry under the key just read and yields the next index
        while (index != size) {
            index = ParcelMaps.readStringEntry(parcel, linkedHashMap, parcel.readString(), index, 1);
        }
        return new ProductState2(first, second, linkedHashMap);
    }
}
