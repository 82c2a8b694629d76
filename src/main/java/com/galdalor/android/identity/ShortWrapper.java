/*
 * ShortKeyedSortedBuilder for a Short value that passes its own class to the superclass along with
 * the value.
 */
package com.galdalor.android.identity;

public final class ShortWrapper extends ShortKeyedSortedBuilder {
   public ShortWrapper(Short value) {
      super(value, ShortWrapper.class);
   }
}
