/*
 * Parcelable creator that rebuilds an AccountHolder by reading an Account4 from the parcel and
 * wrapping it, with null as the second constructor argument.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountHolderCreator implements Parcelable.Creator {

    @Override
    @NotNull
    public final AccountHolder createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The parcel must hold data in the layout Account4.CREATOR reads, since nothing else is
        // read here.
        return new AccountHolder(Account4.CREATOR.createFromParcel(parcel), null);
    }

    @Override
    @NotNull
    public final AccountHolder[] newArray(int size) {
        return new AccountHolder[size];
    }
}
