/*
 * Reads a DebitCardItem4 from a parcel. The parcel holds a counted set of strings, then six
 * strings in a fixed order, then an optional string map behind a presence flag. The reads must
 * mirror the writer's order field for field, or every later value is misread.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMultiFieldCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final DebitCardItem4 createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        int n = parcel.readInt();
        // Duplicate strings in the parcel collapse into a single entry, and the LinkedHashSet
        // keeps them in first-seen order.
        LinkedHashSet<String> linkedHashSet2 = new LinkedHashSet<>(n);
        int i = 0;
        for (int n2 = 0; n2 != n; n2++) {
            linkedHashSet2.add(parcel.readString());
        }
        String string = parcel.readString();
        String string2 = parcel.readString();
        String string3 = parcel.readString();
        String string4 = parcel.readString();
        String string5 = parcel.readString();
        String string6 = parcel.readString();
        LinkedHashMap<String, String> linkedHashMap;
        // A 0 flag means no map was written, and null is passed to the constructor; any other flag
        // is followed by the map size.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int mapSize = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(mapSize);
            // i starts at 0 from its declaration above, because the set loop used its own counter.
            // Each pass reads a key and takes the new counter from readStringEntry, and the loop
            // ends when that value equals mapSize.
            for (; i != mapSize; i = ParcelFieldReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {}
        }
        return new DebitCardItem4(linkedHashSet2, string, string2, string3, string4, string5, string6, linkedHashMap);
    }

    @Override
    @NotNull
    public final DebitCardItem4[] newArray(int n) {
        return new DebitCardItem4[n];
    }
}
