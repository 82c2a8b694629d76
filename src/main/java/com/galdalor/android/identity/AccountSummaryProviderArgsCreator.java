/*
 * Rebuilds an AccountSummaryProviderArgs from a Parcel by reading, in a fixed order, an
 * AccountModel, an Account2, two strings, two AccountSummaryValue objects and an optional
 * string-keyed map.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSummaryProviderArgsCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AccountSummaryProviderArgs createFromParcel(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        // Each read consumes the parcel in sequence, so this order must match the order the args
        // were written in, or every later value shifts.
        AccountModel createFromParcel = AccountModel.CREATOR.createFromParcel(in);
        Account2 account2 = (Account2) in.readParcelable(AccountSummaryProviderArgs.class.getClassLoader());
        String readString = in.readString();
        String readString2 = in.readString();
        AccountSummaryValue summaryValue = (AccountSummaryValue) in.readParcelable(AccountSummaryProviderArgs.class.getClassLoader());
        AccountSummaryValue summaryValue2 = (AccountSummaryValue) in.readParcelable(AccountSummaryProviderArgs.class.getClassLoader());
        LinkedHashMap linkedHashMap = null;
        // A zero flag leaves the map null; otherwise a count follows, and each pass reads a key
        // and passes it to HashCombiner.readStringEntry, whose return value becomes the counter
        // until it equals the count.
        if (in.readInt() != 0) {
            int readInt = in.readInt();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt);
            int i = 0;
            while (i != readInt) {
                i = HashCombiner.readStringEntry(in, linkedHashMap2, in.readString(), i, 1);
            }
            linkedHashMap = linkedHashMap2;
        }
        return new AccountSummaryProviderArgs(createFromParcel, account2, readString, readString2, summaryValue, summaryValue2, linkedHashMap);
    }

    @Override
    @NotNull
    public final AccountSummaryProviderArgs[] newArray(int size) {
        return new AccountSummaryProviderArgs[size];
    }
}
