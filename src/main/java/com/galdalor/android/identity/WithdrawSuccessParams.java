/*
 * Immutable parcelable pair of a pocket and the transferred amount, with a mutable Builder that
 * checks both are set. equals, hashCode and toString work on value terms over both fields.
 * writeToParcel delegates to each field, pocket first and then amount, and CREATOR must read them
 * back in that order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawSuccessParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<WithdrawSuccessParams> CREATOR = new WithdrawMoneySuccessEntryParamsCreator();
    @NotNull
    private final Amount4 amountTransferred;
    @NotNull
    private final Pocket pocket;

    /**
     * Builder fields start null and the setters accept null. Nothing is checked until build, so
     * the builder can be filled in any order.
     */
    public static final class Builder {
        @Nullable
        private Amount4 amountTransferred;
        @Nullable
        private Pocket pocket;

        /**
         * Checks the pocket first, so when both fields are unset the pocket error is the one
         * thrown. The amount is checked only after the pocket is known to be set.
         */
        @NotNull
        public final WithdrawSuccessParams build() {
            Pocket pocket = this.pocket;
            if (pocket == null) {
                throw new IllegalArgumentException("WithdrawMoneySuccessEntryParams.pocket is required, but null was found");
            }
            Amount4 amount4 = this.amountTransferred;
            if (amount4 != null) {
                return new WithdrawSuccessParams(pocket, amount4);
            }
            throw new IllegalArgumentException("WithdrawMoneySuccessEntryParams.amountTransferred is required, but null was found");
        }

        @Nullable
        public final Amount4 getAmountTransferred() {
            return this.amountTransferred;
        }

        @Nullable
        public final Pocket getPocket() {
            return this.pocket;
        }

        public final void setAmountTransferred(@Nullable Amount4 amount4) {
            this.amountTransferred = amount4;
        }

        public final void setPocket(@Nullable Pocket pocket) {
            this.pocket = pocket;
        }
    }

    /**
     * Both arguments must be non-null. This matches what build guarantees, and lets equals,
     * hashCode and writeToParcel use the fields without null checks.
     */
    public WithdrawSuccessParams(@NotNull Pocket pocket, @NotNull Amount4 amount4) {
        Intrinsics.checkNotNullParameter(pocket, "pocket");
        Intrinsics.checkNotNullParameter(amount4, "amountTransferred");
        this.pocket = pocket;
        this.amountTransferred = amount4;
    }

    @NotNull
    public final Amount4 getAmountTransferred() {
        return this.amountTransferred;
    }

    /**
     * Returns 0 because no content is flagged as a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when both pocket and amount are equal by Intrinsics.areEqual. The
     * pocket comparison runs first and returns early when it fails.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawSuccessParams)) {
            return false;
        }
        WithdrawSuccessParams withdrawSuccessParams = (WithdrawSuccessParams) obj;
        if (!Intrinsics.areEqual(this.pocket, withdrawSuccessParams.pocket)) {
            return false;
        }
        return Intrinsics.areEqual(this.amountTransferred, withdrawSuccessParams.amountTransferred);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, a pocket hash of 2 and an amount hash
        // of 5 give 2 * 31 + 5 = 67.
        return (this.pocket.hashCode() * 31) + this.amountTransferred.hashCode();
    }

    @NotNull
    public final Pocket getPocket() {
        return this.pocket;
    }

    @Override
    @NotNull
    public String toString() {
        Pocket pocket = this.pocket;
        Amount4 amount4 = this.amountTransferred;
        StringBuilder sb = new StringBuilder();
        sb.append("WithdrawMoneySuccessEntryParams(pocket=");
        sb.append(pocket);
        sb.append(", amountTransferred=");
        sb.append(amount4);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes the pocket and then the amount, each through its own writeToParcel with the same
     * flags. Swapping this order would misalign the values read back from the parcel.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.pocket.writeToParcel(parcel, flags);
        this.amountTransferred.writeToParcel(parcel, flags);
    }
}
