/*
 * A Parcelable wrapper around one CardSpendingLimit, used as screen entry parameters. Equality,
 * hash code and parcel content all come from that limit alone.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitEditParams implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<SpendingLimitEditParams> CREATOR = new SpendingLimitEditParamsCreator();

    @NotNull
    private final CardSpendingLimit limit;

    public SpendingLimitEditParams(@NotNull CardSpendingLimit cardSpendingLimit) {
        Intrinsics.checkNotNullParameter(cardSpendingLimit, "limit");
        this.limit = cardSpendingLimit;
    }

    @NotNull
    public final CardSpendingLimit getLimit() {
        return this.limit;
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
        if (!(obj instanceof SpendingLimitEditParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, ((SpendingLimitEditParams) obj).limit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the limit, in line with equals, so two wrappers around equal limits
        // hash alike.
        return this.limit.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SpendingLimitsEditLimitScreenEntryParams(limit=" + this.limit + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Nothing is written besides the limit's own data, so the parcel holds exactly what
        // CardSpendingLimit writes.
        this.limit.writeToParcel(parcel, flags);
    }
}
