/*
 * Wraps one DefinitionParameters value as a Function0. Each invoke returns that same stored
 * instance without building new parameters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ConstantSupplier2 extends Lambda implements Function0 {

   final DefinitionParameters $value;

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.$value;
   }

   public ConstantSupplier2(DefinitionParameters value) {
      // Arity 0 for the Lambda base. Nothing is validated, so whatever reference is passed is what
      // invoke returns.
      super(0);
      this.$value = value;
   }
}
