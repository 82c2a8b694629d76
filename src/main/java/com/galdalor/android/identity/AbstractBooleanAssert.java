package com.galdalor.android.identity;

import java.util.Comparator;

import org.assertj.core.util.VisibleForTesting;

/**
 * {@link Boolean} specific assertions.
 */
public abstract class AbstractBooleanAssert extends AbstractAssert {

  @VisibleForTesting
  EventTrackerChecker failures = EventTrackerChecker.getInstance();

  public AbstractBooleanAssert(Boolean actual, Class<?> selfType) {
    super(actual, selfType);
  }

  /**
   * Verifies that the actual value is equal to the given one.
   * @param expected the given value to compare the actual value to.
   * @return this assertion object.
   * @throws AssertionError if the actual value is not equal to the given one.
   */
  public AbstractBooleanAssert assertEqualTo(boolean expected) {
    failures.checkEquals(info, (Boolean) actual, expected);
    return (AbstractBooleanAssert)  myself;
  }

  /**
   * Verifies that the actual {@link Boolean} is {@code true}.
   *
    * @return {@code this} assertion object.
   * @throws AssertionError if the actual {@code Boolean} is not {@code true}.
   */
  public AbstractBooleanAssert assertIsTrue() {
    // The null check runs first, so unboxing a null actual below cannot throw
    // NullPointerException.
    Assertions.assertNotNull(info, actual);
    // The failure is thrown as built here rather than passed through the shared failures checker.
    if (!(Boolean)actual) throw  AssertionFailures.getInstance().createFailure(this.info, ValueFormats.expectTrue(
      (Boolean)actual), actual, true);
    return (AbstractBooleanAssert)  myself;
  }

  /**
   * Verifies that the actual value is not equal to the given one.
   * 
   * @param expected the given value to compare the actual value to.
   * @return this assertion object.
   * @throws AssertionError if the actual value is equal to the given one.
   */
  public AbstractBooleanAssert assertNotEqualTo(boolean expected) {
    failures.checkNotEquals(info, (Boolean) actual, expected);
    return (AbstractBooleanAssert) myself;
  }

  /**
   * Verifies that the actual {@link Boolean} is {@code false}.
   *
    * @return {@code this} assertion object.
   * @throws AssertionError if the actual {@code Boolean} is not {@code false}.
   */
  public AbstractBooleanAssert assertIsFalse() {
    Assertions.assertNotNull(info, actual);
    // This mirrors assertIsTrue: null is rejected first, then a true value fails.
    if ((Boolean)actual) throw  AssertionFailures.getInstance().createFailure(this.info, FalseAssertionFailure.expectFalse(
      (Boolean)actual), actual, false);
    return (AbstractBooleanAssert)  myself;
  }

  /**
   * Not supported for booleans.
   *
   * @throws UnsupportedOperationException unconditionally.
   */
  @Override
  @Deprecated
  public final AbstractBooleanAssert usingComparator(Comparator<? super Boolean> customComparator) {
    // This delegates to the two-argument overload, which always throws, so no comparator ever
    // applies to booleans.
    return usingComparator(customComparator, null);
  }

  /**
   * Not supported for booleans.
   *
   * @throws UnsupportedOperationException unconditionally.
   */
  @Override
  @Deprecated
  public final AbstractBooleanAssert usingComparator(Comparator<? super Boolean> customComparator,
                                                          String customComparatorDescription) {
    // Both overloads are final, so subclasses cannot turn custom comparison back on.
    throw new UnsupportedOperationException("custom Comparator is not supported for Boolean comparison");
  }

}
