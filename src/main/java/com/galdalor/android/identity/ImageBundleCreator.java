/*
 * Rebuilds a CardSpendingLimitList from a parcel by reading a count and then that many
 * CardSpendingLimit entries.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBundleCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final CardSpendingLimitList createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        ArrayList<CardSpendingLimit> arrayList = new ArrayList<>(readInt);
        // The loop body is empty. Each pass calls the helper with the list and the current index
        // and takes its return value as the new index, stopping once that equals the count read
        // first.
        for (int i = 0; i != readInt; i = ParcelReadHelper.readParcelableListEntry(CardSpendingLimit.CREATOR, parcel, arrayList, i, 1)) {
        }
        return new CardSpendingLimitList(arrayList);
    }

    @Override
    @NotNull
    public final CardSpendingLimitList[] newArray(int i) {
        return new CardSpendingLimitList[i];
    }
}
