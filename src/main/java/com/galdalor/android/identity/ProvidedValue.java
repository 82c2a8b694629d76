/*
 * Zero-argument function that hands back the DefinitionParameters it was built with.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import org.koin.core.parameter.DefinitionParameters;

public final class ProvidedValue extends FunctionReference implements Function0 {

   final DefinitionParameters value;

   public ProvidedValue(DefinitionParameters value) {
      super(0);
      this.value = value;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      // Returns the same stored object on every call; nothing is rebuilt here.
      return this.value;
   }
}
