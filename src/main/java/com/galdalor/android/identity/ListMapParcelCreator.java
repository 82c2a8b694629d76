package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a CreditCards in this order: element count and that many CreditCard2, a string, a flagged
 * AccountTileModel, then a flagged map.
 */
public final class ListMapParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final CreditCards createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A count of 0 yields an empty list, not null.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        // each step reads one element into the list and returns the next index
        for (int i2 = 0; i2 != readInt; i2 = ParcelListHelper.readIntoList(CreditCard2.CREATOR, parcel, arrayList, i2, 1)) {
        }
        ArrayList<CreditCard2> arrayList2 = arrayList;
        String readString = parcel.readString();
        String str = readString;
        AccountTileModel accountTileModel = (AccountTileModel) (parcel.readInt() == 0 ? null : AccountTileModel.CREATOR.createFromParcel(parcel));
        LinkedHashMap linkedHashMap = null;
        // Flag 0 leaves the map null, which is distinct from an empty map.
        if (parcel.readInt() != 0) {
            int readInt2 = parcel.readInt();
            linkedHashMap = new LinkedHashMap(readInt2);
            while (i != readInt2) {
                // The key string is read before the helper reads that entry's value.
                i = CodegenHelpers.readMapEntry(parcel, linkedHashMap, parcel.readString(), i, 1);
            }
        }
        return new CreditCards(arrayList2, str, accountTileModel, linkedHashMap, null);
    }

    @Override
    @NotNull
    public final CreditCards[] newArray(int i) {
        return new CreditCards[i];
    }
}
