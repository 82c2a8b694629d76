/*
 * Fluent char-array operations that forward each call to the CharArrayOperations helper held in
 * multiset. They pass the inherited info and the inherited array cast to char[], and most return
 * self so calls can be chained. Each Boxed variant first rejects a null Character[] and then
 * unboxes it into a fresh char[] before making the same call. The helper decides how chars
 * compare: useComparator swaps in one built around a caller's comparator, useDefaultComparator
 * restores the default instance, and every later call uses whichever helper was set last.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.stream.IntStream;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class CharArrayBuilder extends AbstractStream {
  public CharArrayBuilder(char[] context, Class<?> helperClass) {
    super(context, helperClass);}

  /**
   * Starts as the helper from getInstance and is reassigned only by the two comparator methods; a
   * change lasts for all later calls on this builder.
   */
  @VisibleForTesting protected CharArrayOperations multiset = CharArrayOperations.getInstance();

  
  /**
   * The matching strategy is passed through untouched; the helper decides what counts as a match.
   */
  public CharArrayBuilder addMatching(char element, ArrayComparator matchStrategy) {
    multiset.addMatching(info, (char[]) this.array, element, matchStrategy); return (CharArrayBuilder) this.self; }
  
  /**
   * Public entry that copies the single slot at index i from the boxed array into the primitive
   * one.
   */
  public static  void copyElement(  char[] arr1,  Character[] arr2, int i) { storeElement(  arr1  ,   arr2  , i); }

  /**
   * Assigning a Character to a char unboxes it, so a null element throws NullPointerException, and
   * an index past either array throws ArrayIndexOutOfBoundsException.
   */
  private static  void storeElement(  char[] arr1,  Character[] arr2, int i) { arr1[i] = arr2[i]; }
  
  
  /**
   * Primitive varargs methods hand the caller's array straight to the helper with no null check
   * here, so null handling is left to the helper.
   */
  public CharArrayBuilder addAll(char... sequence) {
    multiset.addAll(this.info, (char[]) this.array, sequence);  return (CharArrayBuilder) this.self;
  }

  
  /**
   * Allocates a char array of the same length and runs PrimitiveArrayFiller once for each index
   * from 0 to length minus 1. Three Characters give a three-char array; an empty input gives an
   * empty array without running the filler.
   */
  private static  char[] toCharArray(  Character[] chars) { char[] result = new char[chars.length]; IntStream.range(0, chars.length).forEach(new PrimitiveArrayFiller(result, chars, 2)); return result; }
  
  public CharArrayBuilder addAllBoxed(Character[] sequence) {
    // The null check must come before toCharArray, which would otherwise throw
    // NullPointerException when it reads the length of a null array.
    checkNotNullWithMessage(  sequence, "values"  );
    multiset.addAll(this.info, (char[]) this.array, toCharArray(sequence));
    return (CharArrayBuilder) this.self;
  }

public CharArrayBuilder addSequence(char... values) { multiset.addSequence(  this.info, (char[]) this.array, values  );  return (CharArrayBuilder) this.self; }
  
  public CharArrayBuilder addCounts(char... sequence) {
    multiset.addCounts(info, (char[]) this.array, sequence);
    return (CharArrayBuilder) this.self;
  }

  
  /**
   * Same boxed pattern as the others: a null check on the Character array, then a fresh unboxed
   * copy goes to addCounts.
   */
  public CharArrayBuilder addCountsBoxed(Character[] values) { checkNotNullWithMessage(  values, "values"  );  multiset.addCounts(  this.info, (char[]) this.array, toCharArray(  values  )  );  return (CharArrayBuilder) this.self; }

public CharArrayBuilder addSequenceBoxed(Character[] values) {
    checkNotNullWithMessage(  values, "values"  );
    multiset.addSequence(info, (char[]) this.array, toCharArray(values));
    return (CharArrayBuilder) this.self;
  }
  
  public CharArrayBuilder addSubsequence(char... values) {
    multiset.addSubsequence(info, (char[]) this.array, values);
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder addSubsequenceBoxed(Character[] sequence) {
    checkNotNullWithMessage(sequence, "sequence");
    multiset.addSubsequence(this.info, (char[]) this.array, toCharArray(sequence));
    return (CharArrayBuilder) this.self;
  }

  
  @Override public CharArrayBuilder verifySorted() { multiset.verifySorted(info, (char[]) array);  return (CharArrayBuilder) this.self; }

  
  @Override public CharArrayBuilder verifySortedBy(Comparator<? super Character> comparator) { multiset.verifySortedBy(info, (char[]) array, comparator);  return (CharArrayBuilder) this.self; } 
  
  public CharArrayBuilder retainAll(char... sequence) {
    multiset.retainAll(info, (char[]) this.array, sequence);
    return (CharArrayBuilder) this.self;
  }

  
  /**
   * The new helper wraps the comparator in ComparatorWrapper2 and replaces the field, so it
   * governs every following call, not just the next one.
   */
  @Override @CheckReturnValue public CharArrayBuilder useComparator(Comparator<? super Character> comparator) { this.multiset = new CharArrayOperations(
            new ComparatorWrapper2(comparator)); return (CharArrayBuilder) this.self; }
  
  public CharArrayBuilder retainAllBoxed(Character[] values) {
    checkNotNullWithMessage(
        values,
        "values");
    multiset.retainAll(
        info, (char[]) this.array,
        toCharArray(values));
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeAllSequenceBoxed(Character[] values) { checkNotNullWithMessage(  values, "sequence"  );  multiset.removeAllSequence(  this.info, (char[]) this.array, toCharArray(  values  )  );  return (CharArrayBuilder) this.self; }

public CharArrayBuilder setAll(char... sequence) {
    multiset.setAll(
        info, (char[]) this.array,
        sequence);
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeAllSequence(char... sequence) { multiset.removeAllSequence(  this.info, (char[]) this.array, sequence  );  return (CharArrayBuilder) this.self; }

public CharArrayBuilder setAllBoxed(Character[] values) {
    checkNotNullWithMessage(
        values,
        "values");
    multiset.setAll(
        info, (char[]) this.array,
        toCharArray(values));
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeAll(char... sequence) {
    multiset.removeAll(this.info, (char[]) this.array, sequence);
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeAllBoxed(Character[] values) {
    checkNotNullWithMessage(values, "values");
    multiset.removeAll(this.info, (char[]) this.array, toCharArray(values));
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeMatching(char element, ArrayComparator comparatorInstance) {
    multiset.removeMatching(this.info, (char[]) this.array, element, comparatorInstance);
    return (CharArrayBuilder) this.self;
  }

  
  /**
   * Returns void, unlike the chaining methods, so it can only be the last call in a chain.
   */
  @Override public void verifyNullOrEmpty() { multiset.verifyNullOrEmpty(  this.info, (char[]) this.array  ); }


  
  public CharArrayBuilder removeSequence(char... sequence) {
    multiset.removeSequence(info, (char[]) this.array, sequence);
    return (CharArrayBuilder) this.self;
  }


public CharArrayBuilder removeSequenceBoxed(Character[] sequence) {
    checkNotNullWithMessage(sequence, "sequence");
    multiset.removeSequence(info, (char[]) this.array, toCharArray(sequence));
    return (CharArrayBuilder) this.self;
  }
  
  public CharArrayBuilder clearAll() {
    multiset.clearAll(info, (char[]) this.array);
    return (CharArrayBuilder) this.self;
  }
  
  
  /**
   * The Iterable is passed through unchanged; the helper does the size comparison.
   */
  @Override public CharArrayBuilder verifySameSizeAs(Iterable<?> iterable) { multiset.verifySameSizeAs(  this.info, (char[]) this.array, iterable  );  return (CharArrayBuilder) this.self; }

public CharArrayBuilder removeSubsequence(char... values) {
    multiset.removeSubsequence(info, (char[]) this.array, values);
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeSubsequenceBoxed(Character[] values) {
    checkNotNullWithMessage(values, "subsequence");
    multiset.removeSubsequence(info, (char[]) this.array, toCharArray(values));
    return (CharArrayBuilder) this.self;
  }

  
  /**
   * Undoes any earlier useComparator by going back to the getInstance helper.
   */
  @Override @CheckReturnValue public CharArrayBuilder useDefaultComparator() { this.multiset = CharArrayOperations.getInstance(); return (CharArrayBuilder) this.self; }

  
  /**
   * Both bounds are passed through unchecked; any range rules are the helper's.
   */
  @Override public CharArrayBuilder verifySizeBetween(int n1, int n2) { multiset.verifySizeBetween(  this.info, (char[]) this.array, n1, n2  );  return (CharArrayBuilder) this.self; }

public CharArrayBuilder removeOccurrences(char... elements) {
    multiset.removeOccurrences(info, (char[]) this.array, elements);
    return (CharArrayBuilder) this.self;
  }

  
  public CharArrayBuilder removeOccurrencesBoxed(Character[] values) {
    checkNotNullWithMessage(values, "values");
    multiset.removeOccurrences(info, (char[]) this.array, toCharArray(values));
    return (CharArrayBuilder) this.self;
  }

  
  @Override public CharArrayBuilder verifySize(int n1) { multiset.verifySize(info, (char[]) this.array, n1);  return (CharArrayBuilder) this.self; }

  
  @Override public CharArrayBuilder verifySizeGreaterThan(int n1) { multiset.verifySizeGreaterThan(info, (char[]) this.array, n1);  return (CharArrayBuilder) this.self; }

  
  @Override public CharArrayBuilder verifySizeAtLeast(int n1) { multiset.verifySizeAtLeast(info, (char[]) this.array, n1);  return (CharArrayBuilder) this.self; }

  
  @Override public CharArrayBuilder verifySizeLessThan(int n1) { multiset.verifySizeLessThan(info, (char[]) this.array, n1);  return (CharArrayBuilder) this.self; }

  
  @Override public CharArrayBuilder verifySizeAtMost(int n1) { multiset.verifySizeAtMost(info, (char[]) this.array, n1);  return (CharArrayBuilder) this.self; }


  @CheckReturnValue
  public CharArrayBuilder reset() {
    // Only resets the shared info object; the array and the chosen helper are left as they are.
    info.reset();
    return (CharArrayBuilder) this.self;
  }

  
  /**
   * Delegates to verifyEmpty and, like verifyNullOrEmpty, returns void, so it ends a chain.
   */
  @Override public void isEmpty() { multiset.verifyEmpty(  this.info, (char[]) this.array  ); }

@Override public CharArrayBuilder verifyNotEmpty() {
    multiset.verifyNotEmpty(  this.info, (char[]) this.array  );  return (CharArrayBuilder) this.self;
  }
}
