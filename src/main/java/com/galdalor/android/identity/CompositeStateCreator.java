package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class CompositeStateCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public InvestmentAccounts createFromParcel(@NotNull Parcel parcel) {
        // Fields are read in the order they were written: list size and entries, string, tile flag
        // and tile, map flag, size and entries. A negative size makes ArrayList throw
        // IllegalArgumentException.
        int size = parcel.readInt();
        ArrayList list = new ArrayList<>(size);
        int mapIndex = 0;
        // The helper reads one entry and returns the next index.
        for (int index = 0; index != size; index = ParcelHelper.readParcelableListEntry(InvestmentAccount3.CREATOR, parcel, list, index, 1)) {}

        String text = parcel.readString();
        // A zero flag means no tile was written; any other value means one follows.
        AccountTileModel tile = (AccountTileModel) (parcel.readInt() == 0 ? null : AccountTileModel.CREATOR.createFromParcel(parcel));

        LinkedHashMap map;
        // A zero flag means no map was written; otherwise a size and that many key-value entries
        // follow.
        if (parcel.readInt() == 0) {
            map = null;
        } else {
            int mapSize = parcel.readInt();
            map = new LinkedHashMap<>(mapSize);
            // The helper reads one value for the key and returns the next index.
            for (; mapIndex != mapSize; mapIndex = HashCombiner.putParcelEntry(parcel, map, parcel.readString(), mapIndex, 1)) {}
        }

        return new InvestmentAccounts(list, text, tile, map, null);
    }

    @Override
    @NotNull
    public InvestmentAccounts[] newArray(int size) {
        return new InvestmentAccounts[size];
    }
}
