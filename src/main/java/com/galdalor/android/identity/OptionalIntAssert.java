/*
 * AssertJ-style assertions on an OptionalInt. Each check first rejects a null actual, then tests
 * presence or the held value, and returns myself so calls can be chained. isNotEmpty and isEmpty
 * are aliases for isPresent and hasNoValue.
 */
package com.galdalor.android.identity;

import java.util.OptionalInt;

import org.assertj.core.util.VisibleForTesting;

public abstract class OptionalIntAssert extends BaseAssert {

    @VisibleForTesting
    MaskedIntegerOps subject;

    public OptionalIntAssert(OptionalInt optionalInt, Class<?> cls) {
        super(optionalInt, cls);
        this.subject = MaskedIntegerOps.getInstance();
    }

    public OptionalIntAssert hasValue(int expectedValue) {
        isNotNull();
        if (!((OptionalInt) this.actual).isPresent()) {
            throwAssertionError(ShouldHaveValue.whenEmpty(expectedValue));
        }
        // Compares against getAsInt. For example, expected 5 with actual 3 builds a failure that
        // carries 3 as actual and 5 as expected, and throws it.
        if (expectedValue != ((OptionalInt) this.actual).getAsInt()) {
            throw AssertionErrorFactory.instance().failure(info, ShouldHaveValue.whenDifferent((OptionalInt) this.actual, expectedValue), ((OptionalInt) this.actual).getAsInt(), expectedValue);
        }
        return (OptionalIntAssert) this.myself;
    }

    public OptionalIntAssert hasNoValue() {
        isNotNull();
        if (((OptionalInt) this.actual).isPresent()) {
            throwAssertionError(ShouldhaveNoValue.create((OptionalInt) this.actual));
        }
        return (OptionalIntAssert) this.myself;
    }

    public OptionalIntAssert isNotEmpty() {
        return isPresent();
    }

    public OptionalIntAssert isEmpty() {
        return hasNoValue();
    }

    public OptionalIntAssert isPresent() {
        isNotNull();
        if (!((OptionalInt) this.actual).isPresent()) {
            throwAssertionError(EmptyValueException.of(actual));
        }
        return (OptionalIntAssert) this.myself;
    }
}
