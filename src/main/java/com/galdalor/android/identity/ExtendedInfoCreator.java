/*
 * Reads a Product2 from a Parcel: three strings, then an optional ExtendedInfo, then an optional
 * string map. This order must match the order used when the Product2 was written. Each optional
 * part is preceded by an int flag, where zero means the part is null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedInfoCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final Product2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String first = parcel.readString();
        String second = parcel.readString();
        String third = parcel.readString();
        int hasExtendedInfo = parcel.readInt();
        LinkedHashMap<String, String> map = null;
        ExtendedInfo extendedInfo = (ExtendedInfo) (hasExtendedInfo == 0 ? null : ExtendedInfo.CREATOR.createFromParcel(parcel));
        if (parcel.readInt() != 0) {
            // A LinkedHashMap keeps entries in the order they were written. A size of 0 gives an
            // empty map, while a flag of 0 gives null.
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            // each step reads one key and its value into the map and returns the next index
            for (int i = 0; i != size; i = ParcelMapHelper.readEntry(parcel, map, parcel.readString(), i, 1)) {}
        }
        return new Product2(first, second, third, extendedInfo, map);
    }

    @Override
    @NotNull
    public final Product2[] newArray(int size) {
        return new Product2[size];
    }
}
