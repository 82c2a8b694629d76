package com.galdalor.android.identity;

import java.util.function.LongPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

/**
 * Long value filter based on a {@link LongPredicate}.
 */
public final class LongValuePredicateFilter extends Matcher2 {

    public LongValuePredicateFilter(LongPredicate delegate) {
        // The same predicate is passed in both primitive and boxed form. A null delegate gives a
        // null boxed predicate.
        super(delegate, (Predicate) toBoxedPredicate(delegate), LongValuePredicateFilter.class);
    }

    /**
     * Creates {@link LongValuePredicateFilter} instance from the given {@link LongPredicate} instance.
     *
     * @param delegate
     *     Filtering predicate.
     * @return New {@link LongValuePredicateFilter} instance.
     */
    public static LongValuePredicateFilter of(LongPredicate delegate) {
        return new LongValuePredicateFilter(delegate);
    }

    private static Predicate<Long> toBoxedPredicate(LongPredicate delegate) {
        return delegate != null ? new PredicateDispatcher(delegate, 2) : null;
    }

    /**
     * Includes the given values; a single value is passed on unboxed.
     *
     * @param values
     *     Values to include.
     * @return Filter including the values
     */
    public LongValuePredicateFilter include(long... values) {
        // A single value goes through the unboxed path. An empty array and longer arrays are boxed
        // into a list, and a null array throws NullPointerException here.
        if (values.length == 1) {
            return (LongValuePredicateFilter) includeValue(values[0]);
        }

        // The cast relies on the inherited method returning this filter type.
        return (LongValuePredicateFilter) includeValues(LongStream.of(values).boxed().collect(Collectors.toList()));
    }

    /**
     * Excludes the given values; a single value is passed on unboxed.
     *
     * @param values
     *     Values to exclude.
     * @return Filter excluding the values
     */
    public LongValuePredicateFilter exclude(long... values) {
        // Same split as include: one value unboxed, otherwise a boxed list.
        if (values.length == 1) {
            return (LongValuePredicateFilter) excludeValue(values[0]);
        }

        return (LongValuePredicateFilter) excludeValues(LongStream.of(values).boxed().collect(Collectors.toList()));
    }
}
