/*
 * Rebuilds a LongList from a parcel: a leading int flag of 0 means a null list, otherwise a count
 * follows and then that many longs.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LongListCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final LongList createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList<Long> arrayList;
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int count = parcel.readInt();
            arrayList = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(parcel.readLong());
            }
        }
        // A null list and an empty one stay distinct: flag 0 gives null, while a non-zero flag
        // with count 0 gives an empty list.
        return new LongList(arrayList);
    }

    @Override
    @NotNull
    public final LongList[] newArray(int size) {
        return new LongList[size];
    }
}
