/*
 * Rebuilds TransactionsScreenArgs from a Parcel, reading seven values in one fixed order; newArray
 * only allocates an empty array of the requested size.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public final TransactionsScreenArgs createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Values must be read in the order they were written: two strings, an int flag then an
        // AccountType name (flag 0 gives null), a string, a flag then an Amount2 (flag 0 gives
        // null), and two parcelables loaded with this class's class loader.
        return new TransactionsScreenArgs(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : AccountType.valueOf(parcel.readString()), parcel.readString(), (Amount2) (parcel.readInt() != 0 ? Amount2.CREATOR.createFromParcel(parcel) : null), (ParcelableMarker2) parcel.readParcelable(TransactionsScreenArgs.class.getClassLoader()), (ParcelableMarker2) parcel.readParcelable(TransactionsScreenArgs.class.getClassLoader()));
    }

    @Override
    @NotNull
    public final TransactionsScreenArgs[] newArray(int size) {
        return new TransactionsScreenArgs[size];
    }
}
