package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDataCreator implements Parcelable.Creator {

    @Override
    public final @NotNull AccountTileModel createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        String string2 = parcel.readString();
        int listFlag = parcel.readInt();
        LinkedHashMap<String, String> map = null;
        int mapIndex = 0;
        ArrayList<TileItem> list;
        if (listFlag == 0) {
            list = null;
        } else {
            int size = parcel.readInt();
            list = new ArrayList<>(size);
            // each helper call reads one item into the list and returns the next index
            for (int index = 0; index != size; index = ParcelHelper.readParcelableInto(TileItem.CREATOR, parcel, list, index, 1)) {}
        }
        // LinkedHashMap keeps insertion order, so entries come back in parcel order.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            map = new LinkedHashMap<>(size);
            // each helper call stores the given key with the next string as value and returns the next index
            for (; mapIndex != size; mapIndex = ParcelFieldReader.readStringEntry(parcel, map, parcel.readString(), mapIndex, 1)) {}
        }
        return new AccountTileModel(string, string2, list, map);
    }

    @Override
    public final @NotNull AccountTileModel[] newArray(int i) {
        return new AccountTileModel[i];
    }
}
