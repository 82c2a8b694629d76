package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableListMapCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final Loans createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        int size = parcel.readInt();
        ArrayList arrayList = new ArrayList(size);
        int i = 0;
        // each helper call reads one element into the collection and returns the next index
        for (int index = 0; index != size; index = ParcelCollections.readIntoList(LoanProduct.CREATOR, parcel, arrayList, index, 1)) {}
        String s = parcel.readString();
        String s1 = parcel.readString();
        // A flag of 0 means no tile was written and the field stays null.
        AccountTileModel accountTileModel = (AccountTileModel) (parcel.readInt() == 0 ? null : AccountTileModel.CREATOR.createFromParcel(parcel));
        LinkedHashMap map;
        // A flag of 0 leaves the map null; otherwise a size and that many entries follow.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int mapSize = parcel.readInt();
            map = new LinkedHashMap<>(mapSize);
            // Each key is read here before the helper stores the entry and returns the next index.
            for (; i != mapSize; i = ParcelMaps.readStringEntry(parcel, map, parcel.readString(), i, 1)) {}
        }
        return new Loans(arrayList, s, s1, accountTileModel, map, null);
    }

    @Override
    @NotNull
    public final Loans[] newArray(int n) {
        return new Loans[n];
    }
}
