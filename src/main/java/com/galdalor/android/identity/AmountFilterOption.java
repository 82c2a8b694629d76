/*
 * Holds an optional lower and an optional upper amount bound for a filter, compares instances by
 * both bounds, and writes them to a Parcel. Either bound may be null, and isEmpty is true only
 * when both are. A nested Builder collects bounds before build, and getClearer produces an option
 * with both bounds cleared. For each bound, min first and then max, writeToParcel writes an int
 * flag (0 absent, 1 present) followed by the double when it is present.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AmountFilterOption implements FilterOption {
    @Nullable
    private final Double max;
    @Nullable
    private final Double min;

    @NotNull
    public static final Parcelable.Creator<AmountFilterOption> CREATOR = new AmountFilterOptionCreator();

    public AmountFilterOption(@Nullable Double min, @Nullable Double max) {
        this.min = min;
        this.max = max;
    }

    @Nullable
    public final Double getMax() {
        return this.max;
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
        if (!(obj instanceof AmountFilterOption)) {
            return false;
        }
        AmountFilterOption amountFilterOption = (AmountFilterOption) obj;
        // Intrinsics.areEqual treats two nulls as equal, so (null, 5.0) equals (null, 5.0).
        if (!Intrinsics.areEqual(this.min, amountFilterOption.min) || !Intrinsics.areEqual(this.max, amountFilterOption.max)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double d = this.min;
        int i = 0;
        // The hash is 31*hash(min)+hash(max), with null counting as 0; both bounds null gives 0,
        // which agrees with equals treating nulls alike.
        int iHashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.max;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return iHashCode + i;
    }

    @Nullable
    public final Double getMin() {
        return this.min;
    }

    @Override
    @NotNull
    public String id() {
        // Every instance returns the same id whatever its bounds, so the id names the filter kind,
        // not a particular range.
        return "BB_AmountFilterOption";
    }

    @Override
    public boolean isEmpty() {
        // A one-sided range such as min=10.0, max=null is not empty.
        if (this.min == null && this.max == null) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return "AmountFilterOption(min=" + this.min + ", max=" + this.max + ")";
    }

    @Override
    @NotNull
    public FilterOption getClearer() {
        // Passes AmountFilterOptionClearer, which nulls both bounds on an
        // AmountFilterOption.Builder, to the amountFilterOption helper.
        return AmountFilterOptionKt.amountFilterOption(AmountFilterOptionClearer.INSTANCE);
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Double d = this.min;
        // For min=5.0 the parcel gets int 1 then 5.0; for a null min it gets only int 0, so a
        // reader must check the flag before reading a double.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
        }
        Double d2 = this.max;
        if (d2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(d2.doubleValue());
        }
    }

    /**
     * Mutable collector whose bounds both start as null, so build() with no setter calls yields an
     * empty option.
     */
    public static final class Builder {
        @Nullable
        private Double max;
        @Nullable
        private Double min;

        @NotNull
        public final AmountFilterOption build() {
            return new AmountFilterOption(this.min, this.max);
        }

        @Nullable
        public final Double getMax() {
            return this.max;
        }

        @Nullable
        public final Double getMin() {
            return this.min;
        }

        public final void setMax(@Nullable Double max) {
            this.max = max;
        }

        public final void setMin(@Nullable Double min) {
            this.min = min;
        }
    }
}
