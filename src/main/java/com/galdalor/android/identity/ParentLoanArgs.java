/*
 * Parcelable arguments wrapping one required DescriptionSource loan. The Builder holds the loan in
 * a lateinit-style field, and build() fails if it was never set. Equality and hashing delegate to
 * the loan itself.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ParentLoanArgs implements Parcelable {
    /**
     * Reads the instance back from the layout writeToParcel produces.
     */
    @NotNull
    public static final Parcelable.Creator<ParentLoanArgs> CREATOR = new ParentLoanArgsCreator();
    @NotNull
    private final DescriptionSource loan;

    public static final class Builder {
        /**
         * Public and null until setLoan or direct assignment; reading it through getLoan before
         * then throws.
         */
        public DescriptionSource loan;

        @NotNull
        public final ParentLoanArgs build() {
            return new ParentLoanArgs(getLoan());
        }

        @NotNull
        public final DescriptionSource getLoan() {
            DescriptionSource loanProduct = this.loan;
            if (loanProduct != null) {
                return loanProduct;
            }
            // Throws UninitializedPropertyAccessException naming "loan", so the return after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("loan");
            return null;
        }

        public final void setLoan(@NotNull DescriptionSource loanProduct) {
            // Null is rejected using Kotlin's generic setter parameter name "<set-?>".
            Intrinsics.checkNotNullParameter(loanProduct, "<set-?>");
            this.loan = loanProduct;
        }
    }

    public ParentLoanArgs(@NotNull DescriptionSource loanProduct) {
        Intrinsics.checkNotNullParameter(loanProduct, "loan");
        this.loan = loanProduct;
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
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentLoanArgs)) {
            return false;
        }
        ParentLoanArgs parentLoanArgs = (ParentLoanArgs) obj;
        // Uses the loan's own equals, so two args built from equal loans are equal; hashCode uses
        // the same field, which keeps them consistent.
        if (!Intrinsics.areEqual(this.loan, parentLoanArgs.loan)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.loan.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ParentLoanOverviewQuickActionItemsBottomSheetFragmentArgs(loan=" + this.loan + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // A null parcel fails here before any bytes are written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the loan's own fields with no wrapper or null marker. ParentLoanArgsCreator must
        // read a DescriptionSource in that same layout.
        this.loan.writeToParcel(parcel, flags);
    }
}
