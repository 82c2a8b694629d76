/*
 * Creates a parcel node from a count followed by that many card items, reading each item with
 * CardItem2.CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final DslNode createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The count sets the list capacity, and a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        int readInt = parcel.readInt();
        ArrayList<CardItem2> arrayList = new ArrayList<>(readInt);
        // each step reads one item into the list and returns the next index
        for (int i = 0; i != readInt; i = Parcelables.readListTo(CardItem2.CREATOR, parcel, arrayList, i, 1)) {
        }
        return new DslNode(arrayList);
    }

    @Override
    @NotNull
    public final DslNode[] newArray(int i) {
        // Needed by the Parcelable.Creator contract for array unmarshalling; its slots start out
        // null.
        return new DslNode[i];
    }
}
