package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.stream.IntStream;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * An {@link AbstractStreamBuilder} working on a {@code short[]} value; every check is delegated to a
 * {@link SortingState}.
 */
public abstract class ShortArrayBuilder extends AbstractStreamBuilder {

  /**
   * Every check is routed through this delegate. unsorted and setComparator replace it, so only
   * calls made after the swap see the new comparison.
   */
  @VisibleForTesting
  protected SortingState sorting;

  /**
   * Starts with the default delegate. array and type come from the superclass and are passed
   * unchanged to every delegate call.
   */
  public ShortArrayBuilder(short[] actualPrimitiveArray, Class<?> selfType) {
    super(actualPrimitiveArray, selfType);
    this.sorting = SortingState.create();
  }

  /**
   * Copies one unboxed element at position i. A null element in sequence throws
   * NullPointerException on unboxing.
   */
  public static void setBoxedElement(short[] tmp, Short[] sequence, int i) {
    setShortAt(tmp, sequence, i);
  }

  private static void setShortAt(short[] tmp, Short[] sequence, int i) {
    tmp[i] = sequence[i];
  }

  private static short[] toPrimitiveArray(Short[] sequence) {
    // Same length as the input, so an empty array yields an empty short array. Callers check
    // sequence for null first, because reading its length would otherwise throw.
    short[] tmp = new short[sequence.length];
    IntStream.range(0, sequence.length).forEach(new PrimitiveArrayFiller(tmp, sequence, 5));
    return tmp;
  }

  /**
   * Narrowing keeps only the low 16 bits, with no range check: 70000 becomes 4464 and 32768
   * becomes -32768.
   */
  private static short toShort(int int1) {
    return (short) int1;
  }

  private static short[] toShortArray(int[] otherArray) {
    // A null input stays null, so the int overloads hand the delegate the same null the short
    // overloads would.
    if (otherArray == null) {
      return null;
    }
    int min = otherArray.length;
    short[] other = new short[min];
    for (int i = 0; i < min; i++) other[i] = toShort(otherArray[i]);
    return other;
  }

  @Override
  public ShortArrayBuilder sort() {
    // Every mutator returns self cast to this type so calls can chain. The cast fails if self is
    // of some other type.
    sorting.sort(type, (short[]) array);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder sort(Comparator<? super Short> cDmpare) {
    sorting.sortWith(type, (short[]) array, cDmpare);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromInts(int... fromInt) {
    // Int values are narrowed one by one before reaching the delegate, so out-of-range ints arrive
    // as different shorts.
    sorting.setFrom(type, (short[]) array, toShortArray(fromInt));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromBoxed(Short[] sequence) {
    // Boxed overloads reject a null array up front and name it in the message. The name varies by
    // method: "values", "sequence" or "subsequence".
    checkNotNullWithMessage(sequence, "sequence");
    sorting.setFrom(type, (short[]) array, toPrimitiveArray(sequence));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromShorts(short... fromShort) {
    sorting.setFrom(type, (short[]) array, fromShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder replaceIntAt(int index, SignatureParams aDdInt) {
    // The index is narrowed to a short as well, so 65537 reaches the delegate as 1.
    sorting.replaceAt(type, (short[]) array, toShort(index), aDdInt);
    return (ShortArrayBuilder) self;
  }

  /**
   * Resets the delegate to the default one.
   *
   * @return {@code this} object.
   */
  @Override
  @CheckReturnValue
  public ShortArrayBuilder unsorted() {
    // Drops any comparator set earlier and returns to default comparison.
    sorting = SortingState.create();
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder replaceShortAt(short aDdShort, SignatureParams  aDdSignature) {
    sorting.replaceAt(type, (short[]) array, aDdShort, aDdSignature);
    return (ShortArrayBuilder) self;
  }

  /**
   * Replaces the delegate with one that compares elements with the given comparator.
   *
   * @param aDdComparator the given {@code Comparator}.
   * @return {@code this} object.
   */
  @CheckReturnValue
  @Override
  public ShortArrayBuilder setComparator(Comparator<? super Short> aDdComparator) {
    // Wraps the comparator so that all later checks use it until unsorted is called.
    sorting = new SortingState(new ComparatorWrapper2(aDdComparator));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllInts(int... aDdInt) {
    sorting.addAll(type, (short[]) array, toShortArray(aDdInt));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.addAll(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllShorts(short... aDdShort) {
    sorting.addAll(type, (short[]) array, aDdShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeAllInts(int... removeInts) {
    sorting.removeAll(type, (short[]) array, toShortArray(removeInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeAllBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.removeAll(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeAllShorts(short... removeShort) {
    sorting.removeAll(type, (short[]) array, removeShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder retainInts(int... retainInts) {
    sorting.retain(type, (short[]) array, toShortArray(retainInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder retainBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.retain(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder retainShorts(short... retainShort) {
    sorting.retain(type, (short[]) array, retainShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder intersectInts(int... intersectInts) {
    sorting.intersect(type, (short[]) array, toShortArray(intersectInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder intersectBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.intersect(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder intersectShorts(short... retainShort) {
    sorting.intersect(type, (short[]) array, retainShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder differenceInts(int... differenceInts) {
    sorting.difference(type, (short[]) array, toShortArray(differenceInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder differenceBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.difference(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder differenceShorts(short... retainShort) {
    sorting.difference(type, (short[]) array, retainShort);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder unionInts(int... unionInts) {
    sorting.union(type, (short[]) array, toShortArray(unionInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder unionBoxed(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.union(type, (short[]) array, toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder unionShorts(short... retainInts) {
    sorting.union(type, (short[]) array, retainInts);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromIntsAt(int... setFromInts) {
    sorting.setFromAt(type, (short[]) array, toShortArray(setFromInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromBoxedAt(Short[] setFromInts) {
    checkNotNullWithMessage(setFromInts, "sequence");
    sorting.setFromAt(type, (short[]) array, toPrimitiveArray(setFromInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder setFromShortsAt(short... setFromShorts) {
    sorting.setFromAt(type, (short[]) array, setFromShorts);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder insertInts(int... values) {
    sorting.insert(type, (short[]) array, toShortArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder insertBoxed(Short[] setFromShorts) {
    checkNotNullWithMessage(setFromShorts, "subsequence");
    sorting.insert(type, (short[]) array, toPrimitiveArray(setFromShorts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder insertShorts(short... setFromShorts) {
    sorting.insert(type, (short[]) array, setFromShorts);
    return (ShortArrayBuilder) self;
  }

  @Override
  public void validate() {
    sorting.validate(type, (short[]) array);
  }

  public ShortArrayBuilder updateIntAt(int int1 , SignatureParams aDdUpdate) {
    // int1 is narrowed the same way as the index in replaceIntAt.
    sorting.updateAt(type, (short[]) array,toShort( int1), aDdUpdate);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder updateShortAt(short short1 , SignatureParams aDdUpdate) {
    sorting.updateAt(type, (short[]) array,short1, aDdUpdate);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllIntsSorted(int... aDdAllIntsSorted) {
    sorting.addAllSorted(type, (short[]) array, toShortArray(aDdAllIntsSorted));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllBoxedSorted(Short[] values) {
    checkNotNullWithMessage(values, "values");
    sorting.addAllSorted(type, (short[]) array,  toPrimitiveArray(values));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder addAllShortsSorted(short... aDdAllIntsSorted) {
    sorting.addAllSorted(type, (short[]) array, aDdAllIntsSorted);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder clearAll() {
    sorting.clearAll(type, (short[]) array);
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeInts(int... removeInts) {
    sorting.removeValues(type, (short[]) array, toShortArray(removeInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeBoxed(Short[] removeInts) {
    checkNotNullWithMessage(removeInts, "sequence");
    sorting.removeValues(type, (short[]) array, toPrimitiveArray(removeInts));
    return (ShortArrayBuilder) self;
  }

  public ShortArrayBuilder removeShorts(short... removeInts) {
    sorting.removeValues(type, (short[]) array, removeInts);
    return (ShortArrayBuilder) self;
  }

  @Override
  public void isEmpty() {
    // Returns nothing; the outcome is whatever the delegate does with the array.
    sorting.checkEmpty(type, (short[]) array);
  }

  @Override
  public ShortArrayBuilder removeAt(int aDdRemoveAt) {
    // Indexes pass through as int here, unlike replaceIntAt and updateIntAt.
    sorting.removeAt(type, (short[]) array, aDdRemoveAt);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder removeRange(int start, int end) {
    sorting.removeRange(type, (short[]) array, start, end);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder add(int aDd) {
    sorting.add(type, (short[]) array, aDd);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder remove(int remove) {
    sorting.remove(type, (short[]) array, remove);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder contains(int contains) {
    sorting.contains(type, (short[]) array, contains);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder indexOf(int indexOf) {
    sorting.indexOf(type, (short[]) array, indexOf);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder addAll(Iterable<?> aDdAll) {
    // The Iterable goes to the delegate as is, with no narrowing on this side.
    sorting.addAllIterable(type, (short[]) array, aDdAll);
    return (ShortArrayBuilder) self;
  }

  @Override
  public ShortArrayBuilder clear() {
    sorting.clear(type, (short[]) array);
    return (ShortArrayBuilder) self;
  }

}
