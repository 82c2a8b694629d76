/*
 * Assertions on a Predicate. One pair checks that every given value is accepted, and the other
 * that none is. Each has an array and an iterable form, and the varargs forms forward to the array
 * ones. A single-element array is tested directly so the failure names that value, while other
 * arrays are turned into a list and checked through the IterableChecks helper.
 */
package com.galdalor.android.identity;

import java.util.function.Predicate;

import org.assertj.core.util.VisibleForTesting;

public abstract class PredicateValueAssert extends AbstractAssert {
    @VisibleForTesting
    IterableChecks checker;

    @SafeVarargs
    public final PredicateValueAssert containsAllVarargs(Object... objArr) {
        return containsAllArray(objArr);
    }

    @SafeVarargs
    public final PredicateValueAssert containsOnlyVarargs(Object... objArr) {
        return containsOnlyArray(objArr);
    }

    public PredicateValueAssert(Predicate<Object> predicate, Class<?> cls) {
        super(predicate, cls);
        this.checker = IterableChecks.instance();
    }

    public PredicateValueAssert containsAllIterable(Iterable<Object> iterable) {
        isNotNull();
        // The whole iterable goes to the helper, which judges it against the predicate.
        this.checker.assertAllMatch(this.info, iterable, (Predicate) this.actual, GivenKeyword.GIVEN);
        return (PredicateValueAssert) this.myself;
    }

    public PredicateValueAssert containsAllArray(Object[] objArr) {
        isNotNull();
        // An empty array does not take this branch and goes through the list path instead.
        if (objArr.length == 1) {
            if (!((Predicate) this.actual).test(objArr[0])) {
                // A single value the predicate rejects fails here, with a message naming that
                // value.
                throwAssertionError(PredicateFailureError.predicateFailure((Predicate) this.actual, objArr[0], GivenKeyword.GIVEN));
            }
        } else {
            this.checker.assertAllMatch(this.info, ArrayConversions.toList(objArr), (Predicate) this.actual, GivenKeyword.GIVEN);
        }
        return (PredicateValueAssert) this.myself;
    }

    public PredicateValueAssert containsOnlyIterable(Iterable<Object> iterable) {
        isNotNull();
        // Passes only when the helper finds no element that the predicate accepts.
        this.checker.assertNoneMatch(this.info, iterable, (Predicate) this.actual, GivenKeyword.GIVEN);
        return (PredicateValueAssert) this.myself;
    }

    public PredicateValueAssert containsOnlyArray(Object[] objArr) {
        isNotNull();
        if (objArr.length == 1) {
            // Here the single value must be rejected, so a test that returns true fails.
            if (((Predicate) this.actual).test(objArr[0])) {
                throwAssertionError(PredicateMatchError.unexpectedMatch((Predicate) this.actual, objArr[0], GivenKeyword.GIVEN));
            }
        } else {
            // Arrays of any other length, including empty ones, are checked as a list for no
            // matches.
            this.checker.assertNoneMatch(this.info, ArrayConversions.toList(objArr), (Predicate) this.actual, GivenKeyword.GIVEN);
        }
        return (PredicateValueAssert) this.myself;
    }
}
