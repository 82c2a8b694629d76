/*
 * Defines fluent checks over a long[] by handing each one to an ArrayAssertions2 delegate along
 * with the inherited info and actual values. Every check that returns a value returns the
 * inherited self reference cast to this type, so calls can chain; validate and isEmpty return
 * nothing. Each Long[] overload first rejects a null array by name, then unboxes it and calls the
 * same delegate method as its long-varargs twin. reset and resetWith replace the delegate that
 * later checks use.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Comparator;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class LongCollectionAssert extends AbstractStream {

  /**
   * Reassigned by reset and resetWith, so every check uses whichever delegate was set last.
   */
  @VisibleForTesting
  protected ArrayAssertions2 values;

  public LongCollectionAssert(long[] actual, Class<?> selfType) {
    // Starts with the default delegate; the superclass keeps the actual, info and self values that
    // every check reads.
    super(actual, selfType);
    this.values = ArrayAssertions2.defaultInstance();
  }

  private static long[] toPrimitiveArray(final Long[] objects) {
    // Unboxes each element in order, so {1L, 2L} becomes [1, 2]; a null element throws
    // NullPointerException from longValue.
    return Arrays.stream(objects).mapToLong(Long::longValue).toArray();
  }

  public LongCollectionAssert containsSatisfying(final long value,
      final SignatureParams requirements) {
    // Passes value and requirements through unchanged, and leaves it to the delegate to decide
    // what counts as satisfying.
    this.values.assertContainsSatisfying(this.info, (long[]) this.actual, value, requirements);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert contains(final long... values) {
    // The varargs array goes to the delegate as given, so a call with no arguments passes an empty
    // array.
    this.values.assertContains(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert contains(final Long[] values) {
    // Checked first because Arrays.stream in toPrimitiveArray would otherwise throw a
    // NullPointerException that does not name the parameter.
    checkNotNullWithMessage(values, "values");
    this.values.assertContains(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsOnly(final long... values) {
    this.values.assertContainsOnly(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsOnly(final Long[] values) {
    checkNotNullWithMessage(values, "values");
    this.values.assertContainsOnly(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  /**
   * Despite its name, first is the whole varargs array and is forwarded in full.
   */
  public LongCollectionAssert containsSubsequence(final long... first) {
    this.values.assertContainsSubsequence(this.info, (long[]) this.actual, first);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsSubsequence( final Long[] values){
    checkNotNullWithMessage(values, "values");
    this.values.assertContainsSubsequence(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsSequence(final long... other) {
    this.values.assertContainsSequence(this.info, (long[]) this.actual, other);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsSequence(final Long[] values) {
    checkNotNullWithMessage(values, "values");
    this.values.assertContainsSequence(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsExactly(final long... values) {
    // Forwards the array as it is; the delegate judges order and duplicates.
    this.values.assertContainsExactly(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsExactly(final Long[] values) {
    checkNotNullWithMessage(values, "values");
    this.values.assertContainsExactly(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsAnyOf(final long... values) {
    this.values.assertContainsAnyOf(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsAnyOf(final Long[] values) {
    checkNotNullWithMessage(values, "values");
    this.values.assertContainsAnyOf(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContain(final long... values) {
    this.values.assertDoesNotContain(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContain(final Long[] sequence) {
    // The label given to the null check follows this overload's parameter name, here sequence
    // rather than values.
    checkNotNullWithMessage(sequence, "sequence");
    this.values.assertDoesNotContain(this.info, (long[]) this.actual, toPrimitiveArray(sequence));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainAnyOf(final long... values) {
    this.values.assertDoesNotContainAnyOf(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainAnyOf(final Long[] subsequence) {
    // Labelled subsequence to match this overload's parameter, though it feeds
    // assertDoesNotContainAnyOf.
    checkNotNullWithMessage(subsequence, "subsequence");
    this.values.assertDoesNotContainAnyOf(this.info, (long[]) this.actual, toPrimitiveArray(subsequence));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainSatisfying(final long value,
      final SignatureParams requirements) {
    this.values.assertDoesNotContainSatisfying(this.info, (long[]) this.actual, value, requirements);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainSubsequence(final long... other) {
    this.values.assertDoesNotContainSubsequence(this.info, (long[]) this.actual, other);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public void validate() {
    // Runs the delegate's assertValid on actual and returns nothing, so it ends a chain.
    this.values.assertValid(this.info, (long[]) this.actual);
  }

  public LongCollectionAssert doesNotContainSubsequence(final Long[] values) {
    checkNotNullWithMessage(values, "values");
    this.values.assertDoesNotContainSubsequence(this.info, (long[]) this.actual, toPrimitiveArray(values));
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert clearElements() {
    // Takes no arguments; the delegate receives only info and actual.
    this.values.assertClearElements(this.info, (long[]) this.actual);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainSequence(final long... sequence) {
    this.values.assertDoesNotContainSequence(this.info, (long[]) this.actual, sequence);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert doesNotContainSequence(final Long[] sequence) {
    checkNotNullWithMessage(sequence, "sequence");
    this.values.assertDoesNotContainSequence(this.info, (long[]) this.actual, toPrimitiveArray(sequence));
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert containsAll(final Iterable<?> values) {
    // Accepts any Iterable and forwards its elements boxed and unconverted, unlike the Long[]
    // overloads, which unbox first.
    this.values.assertContainsAll(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert removeAt(final int index) {
    // No range check is made here; the index goes straight to the delegate.
    this.values.assertRemoveAt(this.info, (long[]) this.actual, index);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert removeRange(final int start, final int end) {
    // start and end are passed in that order, with no check here that start is at most end.
    this.values.assertRemoveRange(this.info, (long[]) this.actual, start, end);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert removeFirst(final int count) {
    this.values.assertRemoveFirst(this.info, (long[]) this.actual, count);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public void isEmpty() {
    // Returns void like validate, so it cannot be chained.
    this.values.assertEmpty(this.info, (long[]) this.actual);
  }

  @Override
  public LongCollectionAssert removeIndex(final int first) {
    this.values.assertRemoveIndex(this.info, (long[]) this.actual, first);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert removeValue(final int other) {
    // The argument is an int, not a long, and reaches the delegate unchanged.
    this.values.assertRemoveValue(this.info, (long[]) this.actual, other);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert removeLast(final int count) {
    this.values.assertRemoveLast(this.info, (long[]) this.actual, count);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert reverseElements() {
    this.values.assertReverseElements(this.info, (long[]) this.actual);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert sortElements() {
    this.values.assertSortElements(this.info, (long[]) this.actual);
    return (LongCollectionAssert) this.self;
  }

  @Override
  public LongCollectionAssert sortWith(final Comparator<? super Long> comparator) {
    // Unlike resetWith, this passes the comparator to a single delegate call and leaves the values
    // field as it is.
    this.values.assertSortWith(this.info, (long[]) this.actual, comparator);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsNoneOf(final long... values) {
    this.values.assertContainsNoneOf(this.info, (long[]) this.actual, values);
    return (LongCollectionAssert) this.self;
  }

  public LongCollectionAssert containsNoneOf(final Long[] sequence) {
    checkNotNullWithMessage(sequence, "sequence");
    this.values.assertContainsNoneOf(this.info, (long[]) this.actual, toPrimitiveArray(sequence));
    return (LongCollectionAssert) this.self;
  }

  @Override
  @CheckReturnValue
  public LongCollectionAssert reset() {
    // Replaces any comparator-based delegate set by resetWith with the default one.
    this.values = ArrayAssertions2.defaultInstance();
    return (LongCollectionAssert) this.self;
  }

  @Override
  @CheckReturnValue
  public LongCollectionAssert resetWith(final Comparator<? super Long> comparator) {
    // Wraps the comparator in ComparatorWrapper2 and builds a new delegate, so every later check
    // on this object uses it.
    this.values = new ArrayAssertions2(new ComparatorWrapper2(comparator));
    return (LongCollectionAssert) this.self;
  }
}
