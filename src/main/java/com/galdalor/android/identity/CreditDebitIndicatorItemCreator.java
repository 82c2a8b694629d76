/*
 * Rebuilds CreditDebitFilterOption objects from a Parcel and allocates typed arrays for them.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebitIndicatorItemCreator implements Parcelable.Creator<CreditDebitFilterOption> {
    @Override
    @NotNull
    public final CreditDebitFilterOption createFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A leading int of 0 means no indicator, so no string is read and null is passed. Any
        // other int, say 1, must be followed by a name, which CreditDebitIndicatorItem.valueOf
        // turns into the indicator.
        return new CreditDebitFilterOption(parcel.readInt() == 0 ? null : CreditDebitIndicatorItem.valueOf(parcel.readString()));
    }

    @Override
    @NotNull
    public final CreditDebitFilterOption[] newArray(int size) {
        return new CreditDebitFilterOption[size];
    }
}
