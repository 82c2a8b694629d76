/*
 * Fluent checks on a CharSequence held as actual. Nearly every public method casts actual, passes
 * it with info and its own argument to the CharSequenceChecks in delegate, and returns self so
 * calls can be chained. Which checker sits in delegate depends on the last comparator call, so
 * withComparator, withComparatorNamed and resetComparator must come before the checks they should
 * affect. Iterable overloads turn their values into a CharSequence array through
 * CollectionUtils.toArray2 and then run the same check as their varargs form. isEmpty and clear
 * return nothing, so they end a chain, and the two element-comparator methods always throw.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.util.Comparator;
import java.util.regex.Pattern;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * Assertions on a {@link CharSequence}; each check is handed to the shared checker.
 */
public abstract class CharSequenceSortAssert extends AbstractAssert
                                            implements TextOperations {

   /**
    * The comparator methods replace this field rather than change it, and every check reads it at
    * call time. A check made earlier in a chain keeps the result it got from the checker that was
    * in place then. It is package-visible so code in this package can install a different checker.
    */
   @VisibleForTesting
   CharSequenceChecks delegate;

   /**
    * Starts with the checker from CharSequenceChecks.instance(), the same one resetComparator goes
    * back to.
    */
   public CharSequenceSortAssert(CharSequence charSequence, Class<?> selfType) {
      super(charSequence, selfType);
      delegate = CharSequenceChecks.instance();
   }

   /**
    * Puts back the instance() checker before the superclass resets its own comparator state, so
    * that this class and its superclass agree. The cast is needed because the superclass returns
    * its own type.
    */
   @Override
   @CheckReturnValue
   public CharSequenceSortAssert resetComparator() {
      delegate = CharSequenceChecks.instance();
      return (CharSequenceSortAssert) super.resetComparator();
   }

   /**
    * Same as withComparatorNamed with a null comparatorName.
    */
   @Override
   @CheckReturnValue
   public CharSequenceSortAssert withComparator(Comparator<CharSequence> comparator) {
      return withComparatorNamed(comparator, null);
   }

   /**
    * Builds a fresh CharSequenceChecks around a ComparatorWrapper2 of the comparator and name,
    * then passes the comparator, raw-typed, to the superclass. Doing both lets the checks run here
    * and the superclass use the same new comparator.
    */
   @Override
   @CheckReturnValue
   public CharSequenceSortAssert withComparatorNamed(Comparator<CharSequence> comparator, String comparatorName) {
      delegate = new CharSequenceChecks(new ComparatorWrapper2(comparator, comparatorName));
      return (CharSequenceSortAssert) super.withComparatorNamed((Comparator) comparator, comparatorName);
   }

   /**
    * A check only: it calls assertLowerCase on actual, and this class does not change actual.
    * Whether the check passes is decided in CharSequenceChecks, as it is for every method below.
    */
   public CharSequenceSortAssert toLowerCase() {
      delegate.assertLowerCase(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert trimWhitespace() {
      delegate.assertTrimWhitespace(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert toUpperCase() {
      delegate.assertUpperCase(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   @Deprecated
   public CharSequenceSortAssert trimEnd() {
      delegate.assertTrimEnd(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Runs assertIgnoreCase on actual with no further argument, in the same way as toLowerCase and
    * toUpperCase.
    */
   public CharSequenceSortAssert ignoreCase() {
      delegate.assertIgnoreCase(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert ignoringWhitespace() {
      delegate.assertIgnoringWhitespace(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Varargs overload. The Iterable overload below runs the same check.
    */
   public CharSequenceSortAssert addAllowed(CharSequence... allowed) {
      // allowed is handed on as given, so a call with no values passes a zero-length array, and
      // how that is judged is left to assertAllowed.
      delegate.assertAllowed(info, (CharSequence) actual, allowed);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Takes one value, not varargs, unlike addAllowed and addRequired.
    */
   public CharSequenceSortAssert addExcluded(CharSequence excluded) {
      delegate.assertExcluded(info, (CharSequence) actual, excluded);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addRequired(CharSequence... required) {
      delegate.assertRequired(info, (CharSequence) actual, required);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removePrefix(CharSequence prefix) {
      delegate.assertRemovePrefix(info, (CharSequence) actual, prefix);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removeSuffix(CharSequence suffix) {
      delegate.assertRemoveSuffix(info, (CharSequence) actual, suffix);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removeFirst(CharSequence value) {
      delegate.assertRemoveFirst(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removeValue(CharSequence value) {
      delegate.assertRemoveValue(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert replaceAll(CharSequence value) {
      delegate.assertReplaceAll(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addFirst(CharSequence value) {
      delegate.assertAddFirst(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addLast(CharSequence value) {
      delegate.assertAddLast(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   /**
    * pattern arrives already compiled. matchesPattern, matchesRegex and endsWithPattern take a
    * Pattern in the same way.
    */
   public CharSequenceSortAssert removeMatching(Pattern pattern) {
      delegate.assertRemoveMatching(info, (CharSequence) actual, pattern);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Also reached through replaceWithFile, which supplies text read from a file as the regex
    * argument.
    */
   @Deprecated
   public CharSequenceSortAssert replaceFirstText(CharSequence regex) {
      delegate.assertReplaceFirstText(info, (CharSequence) actual, regex);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Copies the values into an array, then runs the same assertAllowed check as the varargs
    * overload.
    */
   public CharSequenceSortAssert addAllowed(Iterable<? extends CharSequence> values) {
      delegate.assertAllowed(info, (CharSequence) actual, CollectionUtils.toArray2(values, CharSequence.class));
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert matchesPattern(Pattern pattern) {
      delegate.assertMatchesPattern(info, (CharSequence) actual, pattern);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert sortNatural() {
      delegate.assertSortNatural(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addMatches(CharSequence... matches) {
      delegate.assertMatches(info, (CharSequence) actual, matches);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Runs assertKeepOnly, the same check keepOnly makes after turning its Iterable into an array.
    * The two differ only in how the values are passed.
    */
   public CharSequenceSortAssert addDefaults(CharSequence... defaults) {
      delegate.assertKeepOnly(info, (CharSequence) actual, defaults);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addIgnoringCase(CharSequence... values) {
      delegate.assertAddIgnoringCase(info, (CharSequence) actual, values);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Iterable form of retainValues. Both end in assertRetain; this one first builds the array with
    * CollectionUtils.toArray2.
    */
   public CharSequenceSortAssert retainAll(Iterable<? extends CharSequence> values) {
      delegate.assertRetain(info, (CharSequence) actual, CollectionUtils.toArray2(values, CharSequence.class));
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert retainValues(CharSequence... allowed) {
      delegate.assertRetain(info, (CharSequence) actual, allowed);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert includeValue(CharSequence contains) {
      delegate.assertIncludeValue(info, (CharSequence) actual, contains);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert excludeValue(CharSequence missing) {
      delegate.assertExcludeValue(info, (CharSequence) actual, missing);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Iterable form of addSortedValues. Both run assertSorted; this one first builds the array with
    * CollectionUtils.toArray2.
    */
   public CharSequenceSortAssert addAllSorted(Iterable<? extends CharSequence> values) {
      delegate.assertSorted(info, (CharSequence) actual, CollectionUtils.toArray2(values, CharSequence.class));
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert addSortedValues(CharSequence... values) {
      delegate.assertSorted(info, (CharSequence) actual, values);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Reads the file with FileContent.read and passes that text to replaceFirstText, so the file
    * content is checked by assertReplaceFirstText as its regex argument.
    */
   @Deprecated
   public CharSequenceSortAssert replaceWithFile(File file) {
      replaceFirstText(FileContent.read(file));
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert startsWith(CharSequence prefix) {
      delegate.assertStartsWith(info, (CharSequence) actual, prefix);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert endsWith(CharSequence suffix) {
      delegate.assertEndsWith(info, (CharSequence) actual, suffix);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsSequence(CharSequence sequence) {
      delegate.assertContainsSequence(info, (CharSequence) actual, sequence);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert startsWithIgnoreCase(CharSequence prefix) {
      delegate.assertStartsWithIgnoreCase(info, (CharSequence) actual, prefix);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert endsWithIgnoreCase(CharSequence suffix) {
      delegate.assertEndsWithIgnoreCase(info, (CharSequence) actual, suffix);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Passes value alongside actual; which of the two is tested is decided in assertNotBlank.
    */
   public CharSequenceSortAssert isNotBlank(CharSequence value) {
      delegate.assertNotBlank(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsNewline(CharSequence value) {
      delegate.assertContainsNewline(info, (CharSequence) actual, value);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsSubstring(CharSequence substring) {
      delegate.assertContainsSubstring(info, (CharSequence) actual, substring);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Takes a single CharSequence, not varargs. The same holds for containsNone, containsAllOf and
    * containsAnyOrder.
    */
   public CharSequenceSortAssert containsAnyOf(CharSequence first) {
      delegate.assertContainsAnyOf(info, (CharSequence) actual, first);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsNone(CharSequence first) {
      delegate.assertContainsNone(info, (CharSequence) actual, first);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsAllOf(CharSequence first) {
      delegate.assertContainsAllOf(info, (CharSequence) actual, first);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsAnyOrder(CharSequence first) {
      delegate.assertContainsAnyOrder(info, (CharSequence) actual, first);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert containsIgnoreCase(CharSequence first) {
      delegate.assertContainsIgnoreCase(info, (CharSequence) actual, first);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert skipMatches(CharSequence skipMatches) {
      delegate.assertSkipMatches(info, (CharSequence) actual, skipMatches);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removeAllMatches(CharSequence removeAllMatches) {
      delegate.assertRemoveAllMatches(info, (CharSequence) actual, removeAllMatches);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert clearMatched() {
      delegate.assertClearMatched(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   @Deprecated
   public CharSequenceSortAssert clearMatchers() {
      delegate.assertClearMatchers(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Returns void, unlike most checks here, so nothing can be chained after it.
    */
   @Override
   public void isEmpty() {
      delegate.assertEmpty(info, (CharSequence) actual);
   }

   /**
    * length is passed unchanged. A negative length is not rejected here, so its handling is left
    * to assertLengthAtLeast.
    */
   public CharSequenceSortAssert hasLengthAtLeast(int length) {
      delegate.assertLengthAtLeast(info, (CharSequence) actual, length);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert doesNotContain(CharSequence excluded) {
      delegate.assertDoesNotContain(info, (CharSequence) actual, excluded);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert matchesRegex(Pattern pattern) {
      delegate.assertMatchesRegex(info, (CharSequence) actual, pattern);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert endsWithPattern(Pattern pattern) {
      delegate.assertEndsWithPattern(info, (CharSequence) actual, pattern);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Also void, so it ends a chain the same way isEmpty does.
    */
   @Override
   public void clear() {
      delegate.assertClear(info, (CharSequence) actual);
   }

   /**
    * elements is an Iterable of any type and is passed as it is, without the toArray2 conversion
    * the CharSequence overloads use.
    */
   @Override
   public CharSequenceSortAssert addAll(Iterable<?> elements) {
      delegate.assertAddAll(info, (CharSequence) actual, elements);
      return (CharSequenceSortAssert) self;
   }

   /**
    * element is any Object and is passed without a cast, unlike the CharSequence parameters
    * elsewhere.
    */
   @Override
   public CharSequenceSortAssert add(Object element) {
      delegate.assertAdd(info, (CharSequence) actual, element);
      return (CharSequenceSortAssert) self;
   }

   @Override
   public CharSequenceSortAssert removeAt(int index) {
      delegate.assertRemoveAt(info, (CharSequence) actual, index);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Both bounds go to assertSubList as given; this class does not check their order or range.
    */
   @Override
   public CharSequenceSortAssert subList(int fromIndex, int toIndex) {
      delegate.assertSubList(info, (CharSequence) actual, fromIndex, toIndex);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert sortAscending() {
      delegate.assertSortAscending(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert reverse() {
      delegate.assertReverse(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   /**
    * n is passed unchanged. limit, repeat and take pass their int arguments the same way.
    */
   @Override
   public CharSequenceSortAssert drop(int n) {
      delegate.assertDrop(info, (CharSequence) actual, n);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert distinctValues() {
      delegate.assertDistinctValues(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   @Override
   public CharSequenceSortAssert repeat(int count) {
      delegate.assertRepeat(info, (CharSequence) actual, count);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Iterable form that shares assertKeepOnly with addDefaults.
    */
   public CharSequenceSortAssert keepOnly(Iterable<? extends CharSequence> values) {
      delegate.assertKeepOnly(info, (CharSequence) actual, CollectionUtils.toArray2(values, CharSequence.class));
      return (CharSequenceSortAssert) self;
   }

   @Override
   public CharSequenceSortAssert limit(int size) {
      delegate.assertLimit(info, (CharSequence) actual, size);
      return (CharSequenceSortAssert) self;
   }

   @Override
   public CharSequenceSortAssert reversed() {
      delegate.assertReversed(info, (CharSequence) actual);
      return (CharSequenceSortAssert) self;
   }

   @Override
   public CharSequenceSortAssert take(int permutationIndex) {
      delegate.assertTake(info, (CharSequence) actual, permutationIndex);
      return (CharSequenceSortAssert) self;
   }

   public CharSequenceSortAssert removeAll(CharSequence... values) {
      delegate.assertRemoveAll(info, (CharSequence) actual, values);
      return (CharSequenceSortAssert) self;
   }

   /**
    * Final and always throws UnsupportedOperationException, so neither this class nor a subclass
    * can set a per-element comparator. Whole-sequence comparators go through withComparator
    * instead.
    */
   @Override
   @Deprecated
   public final CharSequenceSortAssert withDefaultElementComparator() {
      throw new UnsupportedOperationException("custom element Comparator is not supported for CharSequence comparison");
   }

   /**
    * Final like withDefaultElementComparator, and always throws; the Character comparator is never
    * used.
    */
   @Override
   @Deprecated
   public final CharSequenceSortAssert sortedBy(Comparator<? super Character> comparator) {
      throw new UnsupportedOperationException("custom element Comparator is not supported for CharSequence comparison");
   }

   @CheckReturnValue
   public CharSequenceSortAssert finish() {
      info.finish();
      return (CharSequenceSortAssert) self;
   }

   /**
    * Narrows the superclass copy to this type by a cast, so the superclass must produce a
    * CharSequenceSortAssert or the cast throws ClassCastException.
    */
   @Override
   @CheckReturnValue
   public CharSequenceSortAssert copy() {
      return (CharSequenceSortAssert) super.copy();
   }
}
