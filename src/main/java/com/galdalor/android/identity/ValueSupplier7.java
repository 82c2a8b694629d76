/*
 * Zero-argument function that returns the DefinitionParameters instance it was built with, the
 * same object on every call. This lets ready-made parameters be passed where a Function0 producing
 * parameters is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ValueSupplier7 extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
   final DefinitionParameters value;

   public ValueSupplier7(DefinitionParameters value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.value;
   }
}
