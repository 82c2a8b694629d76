/*
 * Maps any object to its toString; a null input throws NullPointerException.
 */
package com.galdalor.android.identity;

import java.util.function.Function;

public final class ToStringFunction implements Function {
   @Override
   public String apply(Object obj) {
      return obj.toString();
   }
}
