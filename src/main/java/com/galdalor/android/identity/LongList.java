/*
 * A filter option holding an optional list of check serial numbers, with value equality on that
 * list, parcel support and a mutable Builder. Only a null list makes the option empty; an empty
 * list still counts as set. Parceling writes a 0 flag for null, and otherwise a flag, the size and
 * then each long, which LongListCreator, registered as CREATOR, reads back. toBuilder hands
 * ResetBuilderAction, which sets a builder's list to null, to ConfigBuilderKt24.build.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LongList implements FilterOption {
    @NotNull
    public static final Parcelable.Creator<LongList> CREATOR;
    @Nullable
    private final List<Long> checkSerialNumbers;

    @Nullable
    public final List<Long> getCheckSerialNumbers() {
        return this.checkSerialNumbers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Two options are equal when their lists are equal element by element, or when both lists
        // are null.
        return this == o || (o instanceof LongList && Intrinsics.areEqual(this.checkSerialNumbers, ((LongList)o).checkSerialNumbers));
    }

    @Override
    public int hashCode() {
        List<Long> listOfLong = this.checkSerialNumbers;
        // A null list hashes to 0, which keeps hashCode consistent with equals for two null lists.
        return listOfLong == null ? 0 : listOfLong.hashCode();
    }

    @NotNull
    @Override
    public String id() {
        // The same fixed id for every instance, whatever the list holds.
        return "BB_CheckSerialNumbersFilterOption";
    }

    @Override
    public boolean isEmpty() {
        // An empty list returns false here, because only null means the filter is not set.
        return this.checkSerialNumbers == null;
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CheckSerialNumbersFilterOption(checkSerialNumbers=");
        sb.append(this.checkSerialNumbers);
        sb.append(')');
        return sb.toString();
    }

    static {
        CREATOR = (Parcelable.Creator)new LongListCreator();
    }

    public LongList(@Nullable final List<Long> checkSerialNumbers) {
        this.checkSerialNumbers = checkSerialNumbers;
    }

    @NotNull
    @Override
    public FilterOption toBuilder() {
        return ConfigBuilderKt24.build(ResetBuilderAction.INSTANCE);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        List<Long> list = this.checkSerialNumbers;
        if (list == null) {
            // A lone 0 flag stands for a null list, so the reader must check the flag before it
            // reads a size.
            out.writeInt(0);
        } else {
            // writes the presence flag and the size, then returns an iterator over the items
            Iterator iterator = ParcelCollections.writeListHeader(out, 1, list);
            while (iterator.hasNext()) {
                // Each element is unboxed to a raw long, so a null element inside the list throws
                // at this point.
                out.writeLong(((Number) iterator.next()).longValue());
            }
        }
    }

    /**
     * Mutable holder; build stores the current list reference in a new LongList.
     */
    public static final class Builder {
        @Nullable
        private List<Long> checkSerialNumbers;

        @NotNull
        public final LongList build() {
            return new LongList(this.checkSerialNumbers);
        }

        @Nullable
        public final List<Long> getCheckSerialNumbers() {
            return this.checkSerialNumbers;
        }

        public final void setCheckSerialNumbers(@Nullable final List<Long> checkSerialNumbers) {
            this.checkSerialNumbers = checkSerialNumbers;
        }
    }
}
