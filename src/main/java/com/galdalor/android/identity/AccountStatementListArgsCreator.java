/*
 * Rebuilds an AccountStatementListArgs from a parcel by reading an AccountModel, a nested
 * parcelable and an optional string map, in that order, and allocates empty typed arrays of a
 * requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementListArgsCreator implements Parcelable.Creator<AccountStatementListArgs> {
    @Override
    @NotNull
    public final AccountStatementListArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        AccountModel accountModel = AccountModel.CREATOR.createFromParcel(parcel);
        ParcelableMarker2 account2 = (ParcelableMarker2) parcel.readParcelable(AccountStatementListArgs.class.getClassLoader());
        LinkedHashMap<String, String> linkedHashMap;
        // A leading 0 marks an absent map and yields null rather than an empty map; any other
        // value is followed by the entry count.
        if (parcel.readInt() == 0) {
            linkedHashMap = null;
        } else {
            int readInt = parcel.readInt();
            linkedHashMap = new LinkedHashMap<>(readInt);
            // The loop body is empty: readStringEntry receives the key read here and the current
            // index, and its return value becomes the new i, so with a count of 2 the loop ends
            // once it has returned 2; a negative count makes the LinkedHashMap constructor throw.
            for (int i = 0; i != readInt; i = ParcelFieldReader.readStringEntry(parcel, linkedHashMap, parcel.readString(), i, 1)) {
            }
        }
        return new AccountStatementListArgs(accountModel, account2, linkedHashMap);
    }

    @Override
    @NotNull
    public final AccountStatementListArgs[] newArray(int size) {
        return new AccountStatementListArgs[size];
    }
}
