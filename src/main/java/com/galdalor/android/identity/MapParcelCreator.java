/*
 * Rebuilds a Fee2 from a Parcel: first an Amount2, then an optional String-to-String map whose
 * presence is marked by an int flag.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MapParcelCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final Fee2 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Amount2 amount = Amount2.CREATOR.createFromParcel(parcel);
        LinkedHashMap<String, String> linkedHashMap = null;
        // A zero flag leaves the map null, not empty. Otherwise the read size presizes a
        // LinkedHashMap, which keeps entries in the order they are read.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(size);
            int i = 0;
            while (i != size) {
                // The key string is read here, before the helper runs, and the helper's return
                // value becomes the loop index.
                i = HashCombiner.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1);
            }
        }
        return new Fee2(amount, linkedHashMap);
    }

    @Override
    @NotNull
    public final Fee2[] newArray(int size) {
        return new Fee2[size];
    }
}
