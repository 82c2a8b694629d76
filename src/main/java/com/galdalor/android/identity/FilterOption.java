package com.galdalor.android.identity;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * One transactions filter (amount, booking date, credit/debit, ...), passed between the filter
 * screens as a Parcelable.
 */
public interface FilterOption extends Parcelable {

    /** A constant per filter kind, the same for every instance of that kind. */
    @NotNull
    String id();

    /** True when no value of this filter is set. */
    boolean isEmpty();

    /** The same kind of filter with every value cleared. */
    @NotNull
    FilterOption getClearer();
}
