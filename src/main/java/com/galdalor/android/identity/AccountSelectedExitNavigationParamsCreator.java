/*
 * Rebuilds the exit navigation params from a parcel. The reads must follow the write order
 * exactly, because a parcel carries no field names.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Reads AccountSelectedExitNavigationParams back in the order its writeToParcel writes it: the flag, the product, then
 * the account's fields inline.
 */
public final class AccountSelectedExitNavigationParamsCreator implements Parcelable.Creator<AccountSelectedExitNavigationParams> {
    @Override
    @NotNull
    public AccountSelectedExitNavigationParams createFromParcel(@NotNull Parcel parcel) {
        // The flag was written as an int, and any non-zero value reads as true.
        boolean enableMultiLeggedLoans = parcel.readInt() != 0;
        // Uses this class's loader so the product's concrete class can be found.
        ParcelableMarker2 product = (ParcelableMarker2) parcel.readParcelable(AccountSelectedExitNavigationParams.class.getClassLoader());
        // The account has no header of its own in the parcel; its creator reads the remaining
        // fields where they stand.
        return new AccountSelectedExitNavigationParams(enableMultiLeggedLoans, product, Account3.CREATOR.createFromParcel(parcel));
    }

    @Override
    @NotNull
    public AccountSelectedExitNavigationParams[] newArray(int size) {
        return new AccountSelectedExitNavigationParams[size];
    }
}
