/*
 * Zero-argument Kotlin function that returns, on every call, the same DefinitionParameters
 * instance it received at construction. It does no copying or recomputation.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider9 extends Lambda implements Function0 {

   final DefinitionParameters $value;

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.$value;
   }

   public ConstantProvider9(DefinitionParameters value) {
      // Arity 0 for the Lambda base. The captured value is kept as is, and a later invoke hands
      // back this reference.
      super(0);
      this.$value = value;
   }
}
