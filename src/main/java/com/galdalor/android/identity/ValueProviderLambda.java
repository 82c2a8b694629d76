/*
 * Zero-argument function that returns the very DefinitionParameters object it was built with on
 * every call, so fixed parameters can be passed wherever a Function0 is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Supplies the captured DefinitionParameters.
 */
public final class ValueProviderLambda extends Lambda implements Function0 {
   final DefinitionParameters value;

   public ValueProviderLambda(DefinitionParameters value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.value;
   }
}
