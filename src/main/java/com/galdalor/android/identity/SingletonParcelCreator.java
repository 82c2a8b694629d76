/*
 * Parcelable.Creator for the singleton AccountDetailsState.EmptyState.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SingletonParcelCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final AccountDetailsState.EmptyState createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read and discarded so the parcel position moves past what the writer put
        // there. Every call returns the same INSTANCE.
        parcel.readInt();
        return AccountDetailsState.EmptyState.INSTANCE;
    }

    @Override
    @NotNull
    public final AccountDetailsState.EmptyState[] newArray(int size) {
        return new AccountDetailsState.EmptyState[size];
    }
}
