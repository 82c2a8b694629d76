/*
 * Parcelable value holding one non-null currency code. The nested Builder collects a nullable code
 * and build() turns it into an instance, so a missing code is reported only at build time.
 * Equality, hash and parcel form all depend on the code alone.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyParams implements Parcelable {
    /**
     * Must read back exactly what writeToParcel writes: one string.
     */
    @NotNull
    public static final Parcelable.Creator<CurrencyParams> CREATOR = new StringParcelCreator();
    @NotNull
    private final String currencyCode;

    public static final class Builder {
        @Nullable
        private String currencyCode;

        public Builder() {
        }

        @NotNull
        public final CurrencyParams build() {
            String currencyCode2 = getCurrencyCode();
            // An unset code, as in new Builder().build(), ends in IllegalArgumentException rather
            // than a null field.
            if (currencyCode2 != null) {
                return new CurrencyParams(currencyCode2);
            }
            throw new IllegalArgumentException("InsightsScreenOnCreateBudgetClickedExitParams.currencyCode should not be null".toString());
        }

        @Nullable
        public final String getCurrencyCode() {
            return this.currencyCode;
        }

        public final void setCurrencyCode(@Nullable String currencyCode) {
            this.currencyCode = currencyCode;
        }
    }

    public CurrencyParams(@NotNull String currencyCode) {
        // Direct construction with null throws immediately, with "currencyCode" as the parameter
        // name.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        this.currencyCode = currencyCode;
    }

    @NotNull
    public final String getCurrencyCode() {
        return this.currencyCode;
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
        if (!(obj instanceof CurrencyParams)) {
            return false;
        }
        CurrencyParams currencyParams = (CurrencyParams) obj;
        // Two instances are equal exactly when their codes are equal, e.g. both "EUR"; hashCode
        // uses the same string, so the two stay consistent.
        if (!Intrinsics.areEqual(this.currencyCode, currencyParams.currencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.currencyCode.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return ("InsightsScreenOnCreateBudgetClickedExitParams(currencyCode=" + this.currencyCode + ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the code; adding a field here means changing CREATOR to match.
        parcel.writeString(this.currencyCode);
    }
}
