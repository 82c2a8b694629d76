package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class ValueProvider10 extends Lambda implements Function0 {
   final DefinitionParameters value;

   public ValueProvider10(DefinitionParameters value) {
      super(0);
      this.value = value;
   }

   /**
    * Returns the same DefinitionParameters captured at construction on every call, never a copy.
    */
   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return this.value;
   }
}
