/*
 * Parcelable filter option holding an optional minimum and maximum check serial number; a null
 * bound leaves that side open. Equality and hashing use both bounds. The nested Builder collects
 * bounds before build. getClearer yields a new option with both bounds null.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CheckSerialNumberRangeFilterOption implements FilterOption {

    @Nullable
    private final Long minValue;
    @Nullable
    private final Long maxValue;
    @NotNull
    public static final Parcelable.Creator<CheckSerialNumberRangeFilterOption> CREATOR = new CheckSerialNumberRangeFilterOptionCreator();

    @Nullable
    public final Long getMinValue() {
        return this.minValue;
    }

    @Nullable
    public final Long getMaxValue() {
        return this.maxValue;
    }

    @Override
    @NotNull
    public String id() {
        // The id is a constant shared by every instance, so it names the kind of filter rather
        // than its bounds.
        return "BB_CheckSerialNumberRangeFilterOption";
    }

    @Override
    public boolean isEmpty() {
        // A range with only one bound set is not empty; for example, min=100 with max=null still
        // filters.
        return (this.minValue == null) && (this.maxValue == null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckSerialNumberRangeFilterOption(@Nullable Long minValue, @Nullable Long maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckSerialNumberRangeFilterOption(min=" + this.minValue + ", max=" + this.maxValue + ")";
    }

    @Override
    public int hashCode() {
        Long value = this.minValue;
        // A null bound hashes as 0, so min=null, max=null gives 0*31+0 = 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.maxValue;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CheckSerialNumberRangeFilterOption) {
                CheckSerialNumberRangeFilterOption option = (CheckSerialNumberRangeFilterOption) other;
                if (Intrinsics.areEqual(this.minValue, option.minValue) && Intrinsics.areEqual(this.maxValue, option.maxValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    @NotNull
    public FilterOption getClearer() {
        // Built by applying RangeResetInitializer, which sets both bounds to null, so the result
        // reports isEmpty true.
        return ConfigKt.buildConfig(RangeResetInitializer.instance);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long min = this.minValue;
        // Each bound is written as an int flag, 0 for absent and 1 for present, followed by the
        // long only when present. Reading must follow the same order: min, then max.
        if (min == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(min);
        }

        Long max = this.maxValue;
        if (max == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(max);
        }

    }

    /**
     * Mutable builder whose bounds start as null, so calling build() without the setters gives an
     * empty option.
     */
    public static final class Builder {
        @Nullable
        private Long minValue;
        @Nullable
        private Long maxValue;

        @NotNull
        public final CheckSerialNumberRangeFilterOption build() {
            return new CheckSerialNumberRangeFilterOption(this.minValue, this.maxValue);
        }

        @Nullable
        public final Long getMaxValue() {
            return this.maxValue;
        }

        public final void setMaxValue(@Nullable Long maxValue) {
            this.maxValue = maxValue;
        }

        @Nullable
        public final Long getMinValue() {
            return this.minValue;
        }

        public final void setMinValue(@Nullable Long minValue) {
            this.minValue = minValue;
        }
    }
}
