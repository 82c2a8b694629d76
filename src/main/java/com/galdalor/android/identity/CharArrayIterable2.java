/*
 * Exposes a char array as an Iterable of Character; the constructor keeps the caller's array
 * reference, and iterator() hands that same array to a helper.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterable2 implements Iterable, PlaceholderMarker2 {

   final char[] chars;


   public CharArrayIterable2(char[] chars) {
      this.chars = chars;
   }

   @Override
   @NotNull
   public Iterator<Character> iterator() {
      return ArrayIteratorsKt.c(this.chars);
   }
}
