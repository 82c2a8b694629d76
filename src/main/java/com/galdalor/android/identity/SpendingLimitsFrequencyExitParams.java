/*
 * Parcelable result of the spending-limit frequency screen that carries one CardSpendingLimit and
 * compares by it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsFrequencyExitParams implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<SpendingLimitsFrequencyExitParams> CREATOR = new SpendingLimitsFrequencyExitParamsCreator();
    @NotNull
    private final CardSpendingLimit limit;

    public SpendingLimitsFrequencyExitParams(@NotNull CardSpendingLimit limit) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.limit = limit;
    }

    @NotNull
    public final CardSpendingLimit getLimit() {
        return this.limit;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nothing else is written, not even a null flag, since the limit is never null here.
        this.limit.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are among the contents.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SpendingLimitsFrequencyExitParams)) {
            return false;
        } else {
            SpendingLimitsFrequencyExitParams other = (SpendingLimitsFrequencyExitParams) o;
            // Two params are equal when their limits are equal, and hashCode below uses the same
            // field, so equal params hash alike.
            return Intrinsics.areEqual(this.limit, other.limit);
        }
    }

    @Override
    public int hashCode() {
        return this.limit.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SpendingLimitsSelectFrequencyScreenExitParams(limit=" + this.limit + ")";
    }

}
