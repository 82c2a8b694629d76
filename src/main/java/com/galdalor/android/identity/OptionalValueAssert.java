/*
 * AssertJ-style assertions on an Optional. They check presence, emptiness, an equal or identical
 * value, the value's type, or a value passing a consumer or condition. They can also chain into
 * map, flatMap or an assertion on the value itself. Each check first fails on a null Optional
 * through isNotNull and returns myself so calls chain.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.assertj.core.annotations.Beta;
import org.assertj.core.api.Condition;
import org.assertj.core.util.CheckReturnValue;

public abstract class OptionalValueAssert extends AbstractAssert {
    /**
     * The equality strategy used only by contains and hasValue; it starts from
     * ErrorTraceSource.instance(), usingValueComparator replaces it and resetComparator restores
     * it.
     */
    private FailureFormatter ordering;

    public OptionalValueAssert(Optional<Object> optional, Class<?> cls) {
        super(optional, cls);
        this.ordering = ErrorTraceSource.instance();
    }

    /**
     * A shared guard that fails first on a null Optional and then on an empty one, each with its
     * own message.
     */
    private void requirePresent() {
        isNotNull();
        if (!((Optional) this.actual).isPresent()) {
            throwAssertionError(EmptyValueException.of(this.actual));
        }
    }

    private void requireNonNullExpected(Object obj) {
        // Runs after the null-Optional check, so a null expected value is reported as an argument
        // error before emptiness is considered.
        ArgumentCheck.checkArgument(obj != null, "The expected value should not be <null>.");
    }

    private SortableAssert toValueAssert() {
        isPresent();
        // Fails when empty, then wraps the value in an object assertion that takes over this
        // assertion's state.
        return AssertFactory.assertThatObject(((Optional) this.actual).get()).withAssertionState(this.myself);
    }

    public OptionalValueAssert contains(Object obj) {
        isNotNull();
        requireNonNullExpected(obj);
        // An empty Optional fails with a missing-value message that names the expected value.
        if (!((Optional) this.actual).isPresent()) {
            throwAssertionError(OptionalContainsMessages.missingValue(obj));
        }
        // For example, Optional.of(1) with an expected 2 fails here, and the failure carries
        // actual 1 and expected 2 so both can be shown side by side.
        if (!this.ordering.areEqual(((Optional) this.actual).get(), obj)) {
            throw AssertionErrorFactory.instance().failure(this.info, OptionalContainsMessages.valueMismatch((Optional) this.actual, obj), ((Optional) this.actual).get(), obj);
        }
        return (OptionalValueAssert) this.myself;
    }

    public OptionalValueAssert containsInstanceOf(Class<?> cls) {
        requirePresent();
        // isInstance also accepts subclasses, so asserting Number on Optional.of(1) passes.
        if (!cls.isInstance(((Optional) this.actual).get())) {
            throwAssertionError(OptionalInstanceAssertion.forInstanceOf(this.actual, cls));
        }
        return (OptionalValueAssert) this.myself;
    }

    public OptionalValueAssert containsSame(Object obj) {
        isNotNull();
        requireNonNullExpected(obj);
        if (!((Optional) this.actual).isPresent()) {
            throwAssertionError(OptionalContainsMessages.missingValue(obj));
        }
        // Compares references rather than equality, so two equal but distinct strings fail here.
        if (((Optional) this.actual).get() != obj) {
            throwAssertionError(OptionalContainsMessages.sameValueMismatch((Optional) this.actual, obj));
        }
        return (OptionalValueAssert) this.myself;
    }

    @CheckReturnValue
    public <U> OptionalValueAssert flatMap(Function<Object, Optional<U>> function) {
        isNotNull();
        // Only the Optional itself must be non-null; an empty Optional flat-maps to an empty one
        // and gets a new assertion.
        return AssertFactory.assertThatOptional(((Optional) this.actual).flatMap(function));
    }

    @CheckReturnValue
    public <ASSERT extends AbstractAssert> ASSERT asAssert(InstanceAssertFactory factory) {
        // Fails if the Optional is empty, before the factory converts the value assertion.
        return toValueAssert().asInstanceOf(factory);
    }

    @CheckReturnValue
    public SortableAssert get() {
        return toValueAssert();
    }

    public OptionalValueAssert hasValue(Object obj) {
        // Same as contains, including its use of the current comparator.
        return contains(obj);
    }

    public OptionalValueAssert hasValueSatisfying(Consumer<Object> consumer) {
        requirePresent();
        // The consumer runs only on a present value, and whatever it throws propagates to the
        // caller.
        consumer.accept(((Optional) this.actual).get());
        return (OptionalValueAssert) this.myself;
    }

    public OptionalValueAssert hasValueSatisfying(Condition condition) {
        requirePresent();
        // The condition is checked through the shared conditions helper with this assertion's
        // info, so any description set earlier appears in the failure.
        this.conditions.assertIs(this.info, ((Optional) this.actual).get(), condition);
        return (OptionalValueAssert) this.myself;
    }

    public OptionalValueAssert isEmpty() {
        isNotNull();
        if (((Optional) this.actual).isPresent()) {
            // A present value fails here, and the message includes that value.
            throwAssertionError(OptionalEmptyMessages.forPresentValue((Optional) this.actual));
        }
        return (OptionalValueAssert) this.myself;
    }

    public OptionalValueAssert assertPresent() {
        // Same check as isPresent.
        return isPresent();
    }

    public OptionalValueAssert isNotPresent() {
        // Same check as isEmpty.
        return isEmpty();
    }

    public OptionalValueAssert isPresent() {
        requirePresent();
        return (OptionalValueAssert) this.myself;
    }

    @CheckReturnValue
    public <U> OptionalValueAssert mapValue(Function<Object, ? extends U> function) {
        isNotNull();
        // map on an empty Optional stays empty, and a function that returns null also yields an
        // empty Optional.
        return AssertFactory.assertThatOptional(((Optional) this.actual).map(function));
    }

    @CheckReturnValue
    public OptionalValueAssert resetComparator() {
        this.ordering = ErrorTraceSource.instance();
        return (OptionalValueAssert) this.myself;
    }

    @Deprecated
    @CheckReturnValue
    public OptionalValueAssert usingDefaultValueComparator() {
        // Equivalent to passing a new DefaultValueComparator to usingValueComparator.
        return usingValueComparator(new DefaultValueComparator());
    }

    @CheckReturnValue
    public OptionalValueAssert usingValueComparator(Comparator<Object> comparator) {
        // Affects only later contains and hasValue calls on this assertion.
        this.ordering = new ComparatorWrapper2(comparator);
        return (OptionalValueAssert) this.myself;
    }

    @Override
    @Beta
    public RecursiveComparisonAssertion usingRecursiveComparison() {
        // Delegates to the parent unchanged.
        return super.usingRecursiveComparison();
    }

    @Override
    public RecursiveComparisonAssertion usingRecursiveComparison(RecursiveComparisonSettings settings) {
        // Delegates to the parent with the given settings.
        return super.usingRecursiveComparison(settings);
    }
}
