/*
 * Rebuilds a ParcelableModel from a Parcel: four strings, then an optional string map guarded by a
 * presence flag. The reads must follow exactly the order in which the values were written, or the
 * fields shift.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProductParcelCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final ParcelableModel createFromParcel(@NotNull final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        final String s = parcel.readString();
        final String s2 = parcel.readString();
        final String s3 = parcel.readString();
        final String s4 = parcel.readString();
        LinkedHashMap<String, String> m = null;
        // A zero flag leaves the map null, which is distinct from empty; a non-zero flag followed
        // by a count of 2 reads two entries.
        if (parcel.readInt() != 0) {
            final int readInt = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were read from the parcel.
            m = new LinkedHashMap<>(readInt);
            // Each step reads one entry into the map and returns the next index.
            for (int i = 0; i != readInt; i = ParcelHelper.readEntryInto(parcel, m, parcel.readString(), i, 1)) {
            }
        }
        return new ParcelableModel(s, s2, s3, s4, m);
    }

    @Override
    @NotNull
    public final ParcelableModel[] newArray(final int size) {
        return new ParcelableModel[size];
    }
}
