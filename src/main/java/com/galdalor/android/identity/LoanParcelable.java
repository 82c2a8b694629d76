/*
 * Wraps a DescriptionSource so it can travel in a Parcel: writing delegates to the loan's own
 * writeToParcel, and CREATOR is what Android uses to read it back. That creator must read exactly
 * what the loan writes, in the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoanParcelable implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<LoanParcelable> CREATOR = new LoanParcelableCreator();
    @NotNull
    private final DescriptionSource loan;

    public LoanParcelable(@NotNull DescriptionSource loan) {
        Intrinsics.checkNotNullParameter(loan, "loan");
        this.loan = loan;
    }

    @NotNull
    public final DescriptionSource getLoan() {
        return this.loan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.loan.writeToParcel(out, flags);
    }
}
