/*
 * Pairs a character sequence with a one-argument mapper. Iteration yields the input's characters,
 * and apply passes one character to the mapper and returns the mapper's result.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class CharSequenceMapSequence implements CharSequenceSequence {
   final CharSequence input;
   final Function1 mapper;

   public CharSequenceMapSequence(CharSequence input, Function1 mapper) {
      super();
      this.input = input;
      this.mapper = mapper;
   }

   @Override
   @NotNull
   public Iterator<Character> iterator() {
      return StringsKt.iterator(this.input);
   }

   @Override
   public Object apply(Object value) {
      // The Character is unboxed on the way to invokeMapper, so a null value fails here before it
      // reaches the mapper.
      return this.invokeMapper((Character)value);
   }

   public Object invokeMapper(char c) {
      return this.mapper.invoke(c);
   }
}
