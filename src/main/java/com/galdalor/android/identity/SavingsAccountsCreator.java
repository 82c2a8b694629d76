/*
 * Parcelable.Creator that rebuilds SavingsAccounts from a Parcel. It reads fields in this exact
 * order: the accounts list, a string, a nullable AccountTileModel and a nullable map. The writer
 * must use the same order and the same presence flags.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsAccountsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final SavingsAccounts createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int accountCount = parcel.readInt();
        ArrayList accounts = new ArrayList<>(accountCount);
        int entryIndex = 0;
        // each step reads one account into the list and advances the index
        for (int accountIndex = 0; accountIndex != accountCount; accountIndex = ParcelHelpers.readListItem(SavingsAccount.CREATOR, parcel, accounts, accountIndex, 1)) {
        }
        String text = parcel.readString();
        // A leading int of 0 marks an absent tile model; any other value means a parcelled
        // AccountTileModel follows.
        AccountTileModel accountTileModel = (AccountTileModel) (parcel.readInt() == 0 ? null : AccountTileModel.CREATOR.createFromParcel(parcel));
        LinkedHashMap entries;
        // The map has its own presence flag, and 0 yields a null map, not an empty one.
        if (parcel.readInt() == 0) {
            entries = null;
        } else {
            int entryCount = parcel.readInt();
            entries = new LinkedHashMap<>(entryCount);
            // each step reads one value for the given key into the map and advances the index
            for (; entryIndex != entryCount; entryIndex = SharedHelpers.readMapEntry(parcel, entries, parcel.readString(), entryIndex, 1)) {
            }
        }
        return new SavingsAccounts(accounts, text, accountTileModel, entries, null);
    }

    @Override
    @NotNull
    public final SavingsAccounts[] newArray(int size) {
        return new SavingsAccounts[size];
    }
}
