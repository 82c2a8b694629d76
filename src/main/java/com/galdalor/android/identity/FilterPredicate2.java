/*
 * Tests values of several unrelated types with a single predicate class, where kind picks which
 * check runs.
 */
package com.galdalor.android.identity;

import java.util.Optional;
import java.util.function.Predicate;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.support.hierarchical.ExclusiveResource;

// Several predicates in one class, picked by kind.
public final class FilterPredicate2 implements Predicate {
    /**
     * Fixed at construction. Values 0 to 4 select the listed cases, and every other value,
     * negatives included, falls to the default case.
     */
    public final int kind;

    public FilterPredicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to the type the kind expects, so passing any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return TestDescriptor.h((TestDescriptor) obj);
            case 1:
                return CandidateFilter.accepts((CandidateFilter.Candidate) obj);
            case 2:
                // Example: kind 2 accepts Optional.of(x) and rejects Optional.empty().
                return ((Optional) obj).isPresent();
            case 3:
                return ((ExecutionEntries.Item) obj).isEligible();
            case 4:
                return ((ExecutionEntries.Group) obj).isEligible();
            default:
                return org.junit.platform.engine.support.hierarchical.k.c((ExclusiveResource) obj);
        }
    }
}
