/*
 * Parcelable filter option holding an optional credit/debit indicator, where null means nothing is
 * selected. The nested builder and the reset lambda produce the cleared option, and the parcel
 * layout is a presence flag followed by the indicator's name.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebitFilterOption implements FilterOption {

    @NotNull
    public static final Parcelable.Creator<CreditDebitFilterOption> CREATOR = new CreditDebitIndicatorItemCreator();

    @Nullable
    private final CreditDebitIndicatorItem creditDebitIndicator;

    public CreditDebitFilterOption(@Nullable CreditDebitIndicatorItem creditDebitIndicator) {
        this.creditDebitIndicator = creditDebitIndicator;
    }

    @Nullable
    public final CreditDebitIndicatorItem getCreditDebitIndicator() {
        return this.creditDebitIndicator;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreditDebitFilterOption)) {
            return false;
        } else {
            CreditDebitFilterOption other = (CreditDebitFilterOption) o;
            // Indicators are compared by reference; two options with null indicators are equal.
            return this.creditDebitIndicator == other.creditDebitIndicator;
        }
    }

    public int hashCode() {
        // Null hashes to 0, consistent with equals for empty options.
        return this.creditDebitIndicator == null ? 0 : this.creditDebitIndicator.hashCode();
    }

    @NotNull
    public String id() {
        // The same constant id is returned for every instance, whatever indicator it holds.
        return "BB_CreditDebitOption";
    }

    /**
     * Empty exactly when no indicator is selected.
     */
    public boolean isEmpty() {
        return this.creditDebitIndicator == null;
    }

    @NotNull
    public String toString() {
        return "CreditDebitFilterOption(creditDebitIndicator=" + this.creditDebitIndicator + ')';
    }

    @Override
    @NotNull
    public FilterOption getClearer() {
        // Runs the reset lambda on a builder, which sets the indicator to null, so the returned
        // option is always empty.
        return CreditDebitFilterOptionKt.build(CreditDebitFilterReset.INSTANCE);
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Writes 0 for a missing indicator, or 1 followed by its name; CREATOR has to read this
        // same flag-then-name layout back.
        if (this.creditDebitIndicator == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.creditDebitIndicator.name());
        }

    }

    /**
     * Mutable builder whose indicator starts as null, so build() without a setter call yields an
     * empty option.
     */
    public static final class CreditDebitFilterOptionBuilder {
        @Nullable
        private CreditDebitIndicatorItem creditDebitIndicator;

        @NotNull
        public final CreditDebitFilterOption build() {
            return new CreditDebitFilterOption(this.creditDebitIndicator);
        }

        @Nullable
        public final CreditDebitIndicatorItem getCreditDebitIndicator() {
            return this.creditDebitIndicator;
        }

        public final void setCreditDebitIndicator(@Nullable CreditDebitIndicatorItem creditDebitIndicatorItem) {
            this.creditDebitIndicator = creditDebitIndicatorItem;
        }
    }
}
