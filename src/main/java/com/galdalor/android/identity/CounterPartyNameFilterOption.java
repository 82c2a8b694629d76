/*
 * Filter option holding one nullable counterparty name, where null means the filter is empty; it
 * travels in a Parcel as that single string. equals and hashCode use only the name, and the
 * mutable Builder lets configuration blocks set the name before build makes an immutable option.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CounterPartyNameFilterOption implements FilterOption {

    @NotNull
    public static final Parcelable.Creator<CounterPartyNameFilterOption> CREATOR = new SingleStringParcelCreator();

    @Nullable
    private final String counterPartyName;

    /**
     * build copies the current name, so setter calls made after it do not change options already
     * built.
     */
    public static final class Builder {

        @Nullable
        private String counterPartyName;

        @NotNull
        public final CounterPartyNameFilterOption build() {
            return new CounterPartyNameFilterOption(this.counterPartyName);
        }

        @Nullable
        public final String getCounterPartyName() {
            return this.counterPartyName;
        }

        public final void setCounterPartyName(@Nullable String counterPartyName) {
            this.counterPartyName = counterPartyName;
        }
    }

    public CounterPartyNameFilterOption(@Nullable String counterPartyName) {
        this.counterPartyName = counterPartyName;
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
        if (!(obj instanceof CounterPartyNameFilterOption)) {
            return false;
        }
        // areEqual treats two null names as equal, matching hashCode giving 0 for null.
        return Intrinsics.areEqual(this.counterPartyName, ((CounterPartyNameFilterOption) obj).counterPartyName);
    }

    @Nullable
    public final String getCounterPartyName() {
        return this.counterPartyName;
    }

    @Override
    public int hashCode() {
        String str = this.counterPartyName;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    @NotNull
    public String id() {
        // The same id for every instance, whatever the name.
        return "BB_CounterPartyNameFilterOption";
    }

    @Override
    public boolean isEmpty() {
        // Only null counts as empty; an empty string is a set name.
        return this.counterPartyName == null;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("CounterPartyNameFilterOption(counterPartyName=").append(this.counterPartyName).append(')').toString();
    }

    // builds a fresh option whose counterparty name is reset
    @Override
    @NotNull
    public FilterOption getClearer() {
        return ConfigDsl18.buildConfig(ClearCounterPartyNameAction.INSTANCE);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so a null name round-trips as null.
        out.writeString(this.counterPartyName);
    }
}
