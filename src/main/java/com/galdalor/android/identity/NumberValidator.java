/*
 * Validation contract built on isValid. ensureValid and ensureInvalid throw the factory's failure,
 * carrying the given description, when their check does not hold. By default isInvalid is simply
 * the negation of isValid.
 */
package com.galdalor.android.identity;

public interface NumberValidator {
    default void ensureValid(Description description, Number number) {
        if (!isValid(number)) {
            throw AssertionErrorFactory.instance().failure(description, ShouldBeValidNumber.create(number));
        }
    }

    default void ensureInvalid(Description description, Number number) {
        if (!isInvalid(number)) {
            throw AssertionErrorFactory.instance().failure(description, ShouldNotBeValidNumber.create(number));
        }
    }

    default boolean isInvalid(Number number) {
        return !isValid(number);
    }

    boolean isValid(Number number);
}
