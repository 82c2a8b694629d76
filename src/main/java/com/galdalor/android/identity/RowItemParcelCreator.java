/*
 * Rebuilds AccountsNavigationParams from a Parcel: first an AccountModel through its own CREATOR,
 * then two nested parcelables, in that fixed order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RowItemParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AccountsNavigationParams createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reading order must match the order in which the fields were written to the parcel,
        // or later reads get the wrong data.
        AccountModel createFromParcel = AccountModel.CREATOR.createFromParcel(parcel);
        // readParcelable can return null, so both nested values may be null. The params class
        // loader lets the parcel find their classes.
        ParcelableMarker2 parcelableMarker2 = (ParcelableMarker2) parcel.readParcelable(AccountsNavigationParams.class.getClassLoader());
        return new AccountsNavigationParams(createFromParcel, parcelableMarker2, (AccountDetailsState) parcel.readParcelable(AccountsNavigationParams.class.getClassLoader()));
    }

    @Override
    @NotNull
    public final AccountsNavigationParams[] newArray(int size) {
        return new AccountsNavigationParams[size];
    }
}
