/*
 * Builds the failure message for a contain-only-once check, picking one of three templates by
 * which problem sets are non-empty: missing elements, repeated elements, or both.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class ContainsOnceFailure extends AssertionBase {

    /**
     * Uses the default failure formatter from ErrorTraceSource.
     */
    public static Assertion create(Object allValues, Object item, Set<?> notFound, Set<?> multipleOccurrences) {
        return create(allValues, item, notFound, multipleOccurrences, ErrorTraceSource.getDefaultFormatter());
    }

    public static Assertion create(Object collection, Object value, Set<?> missing, Set<?> duplicates, FailureFormatter facts) {
        // With missing {3} and duplicates {1}, both sets are non-empty and the combined message
        // lists each set.
        if (!CollectionUtils.isNullOrEmpty(missing) && !CollectionUtils.isNullOrEmpty(duplicates)) {
            return new ContainsOnceFailure(collection, value, missing, duplicates, facts);
        }
        if (!CollectionUtils.isNullOrEmpty(missing)) {
            return new ContainsOnceFailure(collection, value, missing, facts);
        }
        // Reached when missing is null or empty, so duplicates are reported even if that set is
        // empty too.
        return new ContainsOnceFailure(duplicates, collection, value, facts);
    }
    private ContainsOnceFailure(Object collection, Object value, Set<?> missing, FailureFormatter facts) {
        super("%nExpecting actual:%n  %s%nto contain only once:%n  %s%nbut some elements were not found:%n  %s%n%s", collection, value, missing, facts);
    }

    /**
     * Placing the Set first gives this constructor a parameter list distinct from the
     * missing-elements one.
     */
    private ContainsOnceFailure(Set<?> duplicates, Object collection, Object value, FailureFormatter facts) {
        super("%nExpecting actual:%n  %s%nto contain only once:%n  %s%nbut some elements were found more than once:%n  %s%n%s", collection, value, duplicates,
                facts);
    }

    private ContainsOnceFailure(Object collection, Object value, Set<?> missing, Set<?> duplicates, FailureFormatter facts) {
        super("%nExpecting actual:%n  %s%nto contain only once:%n  %s%nbut some elements were not found:%n  %s%nand others were found more than once:%n  %s%n%s",
                collection,
                value, missing, duplicates, facts
        );
    }
}
