/*
 * Carries a list of CardSpendingLimit values as a Parcelable entry parameter, with equals and
 * hashCode based on that list. writeToParcel writes the list size followed by each limit's own
 * parcel data, and CREATOR is set to a SpendingLimitsEntryParamsCreator. The nested Builder
 * collects a list, and its build refuses an empty one.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsEntryParams
implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<SpendingLimitsEntryParams> CREATOR = new SpendingLimitsEntryParamsCreator();
    @NotNull
    private final List<CardSpendingLimit> limits;

    public SpendingLimitsEntryParams(@NotNull List<CardSpendingLimit> list) {
        Intrinsics.checkNotNullParameter(list, "limits");
        this.limits = list;
    }

    @NotNull
    public final List<CardSpendingLimit> getLimits() {
        return this.limits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpendingLimitsEntryParams)) {
            return false;
        }
        object = (SpendingLimitsEntryParams)object;
        // Two instances are equal when their lists hold equal elements in the same order, which
        // agrees with hashCode delegating to the list.
        return Intrinsics.areEqual(this.limits, ((SpendingLimitsEntryParams)object).limits);
    }

    @Override
    public int hashCode() {
        return this.limits.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SpendingLimitsSelectChannelScreenEntryParams(limits=" + this.limits + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The count comes first so a reader knows how many limits follow; each limit then writes
        // itself with the same flags.
        parcel.writeInt(this.limits.size());
        Iterator<CardSpendingLimit> iterator2 = this.limits.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().writeToParcel(parcel, n);
        }
    }

    public static final class Builder {
        @NotNull
        private List<CardSpendingLimit> limits;

        public Builder() {
            // Starts empty, so calling build() without setLimits throws IllegalStateException.
            this.limits = CollectionsKt.emptyList();
        }

        @NotNull
        public final SpendingLimitsEntryParams build() {
            List<CardSpendingLimit> list = this.limits;
            // Only emptiness is checked; the same list reference is handed to the new instance.
            if (!list.isEmpty()) {
                return new SpendingLimitsEntryParams(list);
            }
            throw new IllegalStateException("limits cannot be empty".toString());
        }

        @NotNull
        public final List<CardSpendingLimit> getLimits() {
            return this.limits;
        }

        public final void setLimits(@NotNull List<CardSpendingLimit> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.limits = list;
        }
    }
}
