/*
 * Defers a regex search: each invoke calls findAt on the stored pattern holder with the stored
 * input and start index, and returns its nullable result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class RegexFindAtSupplier extends LambdaBase implements Function0 {
   final PatternHolder regex;
   final CharSequence input;
   final int startIndex;

   public RegexFindAtSupplier(PatternHolder regex, CharSequence input, int startIndex) {
      super(0);
      this.regex = regex;
      this.input = input;
      this.startIndex = startIndex;
   }

   @Override
   @Nullable
   public final UnicodeCharacter invoke() {
      return this.regex.findAt(this.input, this.startIndex);
   }
}
