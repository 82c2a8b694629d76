/*
 * Holds a short array and sends each operation to the current SortingState, passing the type and
 * array kept by the superclass and returning self so calls chain. Most operations come in three
 * forms: int varargs narrowed to short, boxed Short arrays that are null-checked and unboxed, and
 * short varargs passed as they are. The delegate is the only mutable state here. unsorted and
 * setComparator replace it, and later calls go to whichever delegate is current.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.stream.IntStream;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * An {@link AbstractStreamBuilder} working on a {@code short[]} value; every check is delegated to a
 * {@link SortingState}.
 */
public abstract class ShortArrayBuilder2 extends AbstractStreamBuilder {

  /**
   * Set to the default state by the constructor and replaced, never changed in place here, by
   * unsorted and setComparator.
   */
  @VisibleForTesting
  protected SortingState sorting;

  /**
   * The array and self type are kept by the superclass; this only sets up the default delegate.
   */
  public ShortArrayBuilder2(short[] actualPrimitiveArray, Class<?> selfType) {
    super(actualPrimitiveArray, selfType);
    this.sorting = SortingState.create();
  }

  /**
   * Copies element i of the boxed array into the primitive one. A null element throws
   * NullPointerException on unboxing, and an i outside either array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void setBoxedElement(short[] tmp, Short[] sequence, int i) {
    setShortAt(tmp, sequence, i);
  }

  private static void setShortAt(short[] tmp, Short[] sequence, int i) {
    tmp[i] = sequence[i];
  }

  /**
   * Allocates a result of the same length and fills each index from 0 to length-1 through a
   * PrimitiveArrayFiller over both arrays; an empty input yields an empty array.
   */
  private static short[] toPrimitiveArray(Short[] sequence) {
    short[] tmp = new short[sequence.length];
    IntStream.range(0, sequence.length).forEach(new PrimitiveArrayFiller(tmp, sequence, 5));
    return tmp;
  }

  /**
   * Narrowing keeps the low 16 bits with no error, so 40000 becomes -25536 and 70000 becomes 4464.
   */
  private static short toShort(int int1) {
    return (short) int1;
  }

  private static short[] toShortArray(int[] otherArray) {
    // A null int array stays null, so the int variants pass null to the delegate instead of
    // failing here.
    if (otherArray == null) {
      return null;
    }
    int min = otherArray.length;
    short[] other = new short[min];
    // Each value is narrowed separately, so {1, 32768} becomes {1, -32768}.
    for (int i = 0; i < min; i++) other[i] = toShort(otherArray[i]);
    return other;
  }

  @Override
  public ShortArrayBuilder2 sort() {
    // Uses whichever delegate is current, so the outcome depends on any earlier unsorted or
    // setComparator call.
    sorting.sort(type, (short[]) array);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 sort(Comparator<? super Short> cDmpare) {
    // The comparator applies to this call only; the stored delegate stays as it is, unlike with
    // setComparator.
    sorting.sortWith(type, (short[]) array, cDmpare);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromInts(int... fromInt) {
    sorting.setFrom(type, (short[]) array, toShortArray(fromInt));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromBoxed(Short[] sequence) {
    // Boxed variants check for null first because toPrimitiveArray reads sequence.length and would
    // otherwise throw a NullPointerException that names no argument.
    checkNotNullWithMessage(sequence, "sequence");
    sorting.setFrom(type, (short[]) array, toPrimitiveArray(sequence));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromShorts(short... fromShort) {
    sorting.setFrom(type, (short[]) array, fromShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 replaceIntAt(int index, SignatureParams aDdInt) {
    // The index is narrowed before it reaches the delegate, so 70000 arrives as 4464;
    // replaceShortAt passes its short unchanged.
    sorting.replaceAt(type, (short[]) array, toShort(index), aDdInt);
    return (ShortArrayBuilder2) self;
  }

  /**
   * Resets the delegate to the default one.
   *
   * @return {@code this} object.
   */
  @Override
  @CheckReturnValue
  public ShortArrayBuilder2 unsorted() {
    // Any comparator set through setComparator is dropped with the old delegate, which is
    // discarded rather than reset.
    sorting = SortingState.create();
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 replaceShortAt(short aDdShort, SignatureParams  aDdSignature) {
    sorting.replaceAt(type, (short[]) array, aDdShort, aDdSignature);
    return (ShortArrayBuilder2) self;
  }

  /**
   * Replaces the delegate with one that compares elements with the given comparator.
   *
   * @param aDdComparator the given {@code Comparator}.
   * @return {@code this} object.
   */
  @CheckReturnValue
  @Override
  public ShortArrayBuilder2 setComparator(Comparator<? super Short> aDdComparator) {
    // Each call builds a new wrapper and state around the comparator and discards the previous
    // delegate and whatever it held.
    sorting = new SortingState(new ComparatorWrapper2(aDdComparator));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllInts(int... aDdInt) {
    sorting.addAll(type, (short[]) array, toShortArray(aDdInt));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.addAll(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllShorts(short... aDdShort) {
    sorting.addAll(type, (short[]) array, aDdShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeAllInts(int... removeInts) {
    sorting.removeAll(type, (short[]) array, toShortArray(removeInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeAllBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.removeAll(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeAllShorts(short... removeShort) {
    sorting.removeAll(type, (short[]) array, removeShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 retainInts(int... retainInts) {
    sorting.retain(type, (short[]) array, toShortArray(retainInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 retainBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.retain(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 retainShorts(short... retainShort) {
    sorting.retain(type, (short[]) array, retainShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 intersectInts(int... intersectInts) {
    sorting.intersect(type, (short[]) array, toShortArray(intersectInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 intersectBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.intersect(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 intersectShorts(short... retainShort) {
    sorting.intersect(type, (short[]) array, retainShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 differenceInts(int... differenceInts) {
    sorting.difference(type, (short[]) array, toShortArray(differenceInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 differenceBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.difference(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 differenceShorts(short... retainShort) {
    sorting.difference(type, (short[]) array, retainShort);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 unionInts(int... unionInts) {
    sorting.union(type, (short[]) array, toShortArray(unionInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 unionBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.union(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 unionShorts(short... retainInts) {
    sorting.union(type, (short[]) array, retainInts);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromIntsAt(int... setFromInts) {
    sorting.setFromAt(type, (short[]) array, toShortArray(setFromInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromBoxedAt(Short[] setFromInts) {
    checkNotNullWithMessage(setFromInts, "sequence");
    sorting.setFromAt(type, (short[]) array, toPrimitiveArray(setFromInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 setFromShortsAt(short... setFromShorts) {
    sorting.setFromAt(type, (short[]) array, setFromShorts);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 insertInts(int... values) {
    sorting.insert(type, (short[]) array, toShortArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 insertBoxed(Short[] setFromShorts) {
    checkNotNullWithMessage(setFromShorts, "subsequence");
    sorting.insert(type, (short[]) array, toPrimitiveArray(setFromShorts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 insertShorts(short... setFromShorts) {
    sorting.insert(type, (short[]) array, setFromShorts);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public void validate() {
    // Returns nothing; any outcome of validation comes from the delegate.
    sorting.validate(type, (short[]) array);
  }

  public ShortArrayBuilder2 updateIntAt(int int1 , SignatureParams aDdUpdate) {
    // The position is narrowed as in replaceIntAt, so values outside the short range wrap around.
    sorting.updateAt(type, (short[]) array,toShort( int1), aDdUpdate);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 updateShortAt(short short1 , SignatureParams aDdUpdate) {
    sorting.updateAt(type, (short[]) array,short1, aDdUpdate);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllIntsSorted(int... aDdAllIntsSorted) {
    // This only converts the values; any sorted placement is done by the delegate.
    sorting.addAllSorted(type, (short[]) array, toShortArray(aDdAllIntsSorted));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllBoxedSorted(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.addAllSorted(type, (short[]) array,  toPrimitiveArray(values));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 addAllShortsSorted(short... aDdAllIntsSorted) {
    sorting.addAllSorted(type, (short[]) array, aDdAllIntsSorted);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 clearAll() {
    sorting.clearAll(type, (short[]) array);
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeInts(int... removeInts) {
    sorting.removeValues(type, (short[]) array, toShortArray(removeInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeBoxed(Short[] removeInts) {
    checkNotNullWithMessage(removeInts, "sequence");
    sorting.removeValues(type, (short[]) array, toPrimitiveArray(removeInts));
    return (ShortArrayBuilder2) self;
  }

  public ShortArrayBuilder2 removeShorts(short... removeInts) {
    sorting.removeValues(type, (short[]) array, removeInts);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public void isEmpty() {
    // Returns void; the emptiness check is carried out by the delegate's checkEmpty.
    sorting.checkEmpty(type, (short[]) array);
  }

  @Override
  public ShortArrayBuilder2 removeAt(int aDdRemoveAt) {
    // The index reaches the delegate as an int, without the narrowing that replaceIntAt applies.
    sorting.removeAt(type, (short[]) array, aDdRemoveAt);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 removeRange(int start, int end) {
    // start and end are passed as given; any bounds check belongs to the delegate.
    sorting.removeRange(type, (short[]) array, start, end);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 add(int aDd) {
    // The single int is not narrowed here, unlike the int-array variants; any conversion is up to
    // the delegate.
    sorting.add(type, (short[]) array, aDd);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 remove(int remove) {
    sorting.remove(type, (short[]) array, remove);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 contains(int contains) {
    // Returns self rather than a boolean; the result of the check stays with the delegate.
    sorting.contains(type, (short[]) array, contains);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 indexOf(int indexOf) {
    sorting.indexOf(type, (short[]) array, indexOf);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 addAll(Iterable<?> aDdAll) {
    // The iterable is passed with no conversion and no null check, unlike the boxed array
    // variants.
    sorting.addAllIterable(type, (short[]) array, aDdAll);
    return (ShortArrayBuilder2) self;
  }

  @Override
  public ShortArrayBuilder2 clear() {
    sorting.clear(type, (short[]) array);
    return (ShortArrayBuilder2) self;
  }

}
