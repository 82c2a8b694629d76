/*
 * Lazily supplies Koin definition parameters by forwarding only the first value of the captured
 * owner parameters. Each invoke builds a fresh DefinitionParameters holding owner.get(0), so owner
 * must hold at least one value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class ArgumentsProvider3 extends Lambda implements Function0 {
   final DefinitionParameters owner;

   public ArgumentsProvider3(DefinitionParameters owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final DefinitionParameters invoke() {
      return DefinitionParametersKt.parametersOf(new Object[]{this.owner.get(0)});
   }
}
