/*
 * Immutable Parcelable value that pairs a Pocket with the Amount4 transferred into it, both
 * required and non-null. Instances are made directly or through the nested Builder, which holds
 * nullable fields until build checks them. Equality, hashing and toString cover both fields, and
 * writeToParcel flattens the pocket and then the amount by calling each one's own writeToParcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AddMoneySuccessEntryParams implements Parcelable {

    /**
     * Rebuilds instances from a parcel, so it has to read the pocket and then the amount, in the
     * order writeToParcel writes them.
     */
    @NotNull
    public static final Parcelable.Creator<AddMoneySuccessEntryParams> CREATOR = new AddMoneySuccessEntryParamsCreator();

    @NotNull
    private final Amount4 amountTransferred;

    @NotNull
    private final Pocket pocket;

    public AddMoneySuccessEntryParams(@NotNull Pocket pocket, @NotNull Amount4 amountTransferred) {
        // Kotlin's null checks throw at once if either argument is null, so the fields never hold
        // null.
        Intrinsics.checkNotNullParameter(pocket, "pocket");
        Intrinsics.checkNotNullParameter(amountTransferred, "amountTransferred");
        this.pocket = pocket;
        this.amountTransferred = amountTransferred;
    }

    @NotNull
    public final Amount4 getAmountTransferred() {
        return this.amountTransferred;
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
        if (!(obj instanceof AddMoneySuccessEntryParams)) {
            return false;
        }
        AddMoneySuccessEntryParams addMoneySuccessEntryParams = (AddMoneySuccessEntryParams) obj;
        // Intrinsics.areEqual compares through the fields' own equals, so two distinct objects
        // with equal pockets and amounts are equal.
        return Intrinsics.areEqual(this.pocket, addMoneySuccessEntryParams.pocket) && Intrinsics.areEqual(this.amountTransferred, addMoneySuccessEntryParams.amountTransferred);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination: a pocket hash of 2 and an amount hash of 5
        // give 2 * 31 + 5 = 67.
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
        Amount4 amountTransferred = this.amountTransferred;
        return "AddMoneySuccessEntryParams(pocket=" + pocket + ", amountTransferred=" + amountTransferred + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Pocket is written before amount, and swapping these lines would break reading the parcel
        // back.
        this.pocket.writeToParcel(out, flags);
        this.amountTransferred.writeToParcel(out, flags);
    }

    /**
     * Mutable staging object whose setters may be called any number of times; only build checks
     * that both values are present.
     */
    public static final class Builder {

        @Nullable
        private Amount4 amountTransferred;

        @Nullable
        private Pocket pocket;

        @NotNull
        public final AddMoneySuccessEntryParams build() {
            Pocket pocket = this.pocket;
            // Pocket is checked first, so when both are unset the exception names pocket.
            if (pocket == null) {
                throw new IllegalArgumentException("AddMoneySuccessEntryParams.pocket is required, but null was found".toString());
            }
            Amount4 amountTransferred = this.amountTransferred;
            if (amountTransferred == null) {
                throw new IllegalArgumentException("AddMoneySuccessEntryParams.amountTransferred is required, but null was found".toString());
            }
            return new AddMoneySuccessEntryParams(pocket, amountTransferred);
        }

        @Nullable
        public final Amount4 getAmountTransferred() {
            return this.amountTransferred;
        }

        @Nullable
        public final Pocket getPocket() {
            return this.pocket;
        }

        public final void setAmountTransferred(@Nullable Amount4 amountTransferred) {
            this.amountTransferred = amountTransferred;
        }

        public final void setPocket(@Nullable Pocket pocket) {
            this.pocket = pocket;
        }
    }
}
