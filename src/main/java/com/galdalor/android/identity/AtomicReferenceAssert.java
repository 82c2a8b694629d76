/*
 * Assertions on the value inside an AtomicReference. Each check first calls isNotNull, so a null
 * reference fails before get() is read, then reads the current value once and tests it with a
 * predicate, the shared comparison strategy from Assertions, or a caller's consumer. Passing
 * checks return myself for chaining, and failing ones throw what failure builds from a failure
 * description.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class AtomicReferenceAssert extends AbstractAssert {
    public AtomicReferenceAssert(AtomicReference<Object> actual) {
        super(actual, AtomicReferenceAssert.class);
    }

    /**
     * Backs both matches variants; a null predicate is rejected even before the null-reference
     * check, and the failure carries the value read, the predicate and the description.
     */
    private AtomicReferenceAssert assertPredicate(Predicate<Object> predicate, GivenKeyword description) {
        Objects.requireNonNull(predicate, "The predicate must not be null");
        isNotNull();
        Object value = ((AtomicReference)actual).get();
        if (!predicate.test(value)) {
            throw failure(PredicateFailure.create(value, predicate, description));
        } else {
            return (AtomicReferenceAssert)myself;
        }
    }

    public AtomicReferenceAssert matches(Predicate<Object> predicate) {
        return this.assertPredicate(predicate, GivenKeyword.GIVEN);
    }

    public AtomicReferenceAssert matchesWithDescription(Predicate<Object> predicate, String description) {
        return this.assertPredicate(predicate, new GivenKeyword(description));
    }

    public AtomicReferenceAssert isEqualTo(Object expected) {
        isNotNull();
        Object value = ((AtomicReference)actual).get();
        if (!Assertions.comparisonStrategy().areEqual(value, expected)) {
            // The failure is built from the AtomicReference itself, while the comparison above
            // used the value read from it.
            throw failure(InequalityFailure.create(actual, expected));
        } else {
            return (AtomicReferenceAssert)myself;
        }
    }

    public AtomicReferenceAssert isNotEqualTo(Object expected) {
        isNotNull();
        Object value = ((AtomicReference)actual).get();
        if (Assertions.comparisonStrategy().areEqual(value, expected)) {
            throw failure(EqualityFailure.create(actual, expected));
        } else {
            return (AtomicReferenceAssert)myself;
        }
    }

    public AtomicReferenceAssert satisfies(Consumer<Object> consumer) {
        Objects.requireNonNull(consumer, "The Consumer<? super V> expressing the assertions requirements must not be null");
        isNotNull();
        consumer.accept(((AtomicReference)actual).get());
        return (AtomicReferenceAssert)myself;
    }
}
