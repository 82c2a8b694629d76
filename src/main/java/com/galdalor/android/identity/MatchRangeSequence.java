/*
 * Holds an input text, start and end indexes and a next-match function, and exposes them as an
 * iterable of IntRange2 values through MatchRangeIterator. The fields never change after
 * construction. The static accessors return each field to callers given a sequence instance.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class MatchRangeSequence implements ObjectIterable2 {
   @NotNull
   private final CharSequence input;
   private final int startIndex;
   private final int endIndex;
   @NotNull
   private final Function2 getNextMatch;

   public MatchRangeSequence(@NotNull CharSequence input, int startIndex, int endIndex, @NotNull Function2 getNextMatch) {
      super();
      // Only input and getNextMatch are null-checked; startIndex and endIndex are stored without
      // any range checks.
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(getNextMatch, "getNextMatch");
      this.input = input;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.getNextMatch = getNextMatch;
   }

   public static final Function2 getNextMatch(MatchRangeSequence sequence) {
      return sequence.getNextMatch;
   }

   public static final CharSequence getInput(MatchRangeSequence sequence) {
      return sequence.input;
   }

   public static final int getEndIndex(MatchRangeSequence sequence) {
      return sequence.endIndex;
   }

   public static final int getStartIndex(MatchRangeSequence sequence) {
      return sequence.startIndex;
   }

   @Override
   @NotNull
   public Iterator<IntRange2> iterator() {
      // Each call creates a new MatchRangeIterator bound to this sequence.
      return new MatchRangeIterator(this);
   }
}
