/*
 * A zero-argument function that captures one DefinitionParameters when it is constructed and
 * returns that same object on every invoke, for code that expects a parameters supplier.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProviderLambda extends Lambda implements Function0 {
   final DefinitionParameters $value;

   public ConstantProviderLambda(DefinitionParameters value) {
      super(0);
      this.$value = value;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.$value;
   }
}
