/*
 * Describes a range of comparable values by its start and inclusive end, with membership and
 * emptiness checks.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ComparableRange {
    @NotNull
    Comparable<Object> getEndInclusive2();

    @NotNull
    Comparable<Object> getStart();

    boolean contains(@NotNull Comparable<Object> comparable);

    boolean isEmpty();
}
