/*
 * Function called with an argument array, reporting its declared arity separately.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface VarargFunction extends MarkerInterface, ArityFunction {
   @Override
   int getArity();

   Object invoke(@NotNull final Object... args);
}
