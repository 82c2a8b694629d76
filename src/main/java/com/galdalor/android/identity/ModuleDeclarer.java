/*
 * Koin module block that declares one scope. It creates a type qualifier, lets the wrapped block
 * add definitions through a ScopeDSL bound to the module's definitions, then registers the
 * qualifier as a scope of the module.
 */
package com.galdalor.android.identity;

import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;




import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleDeclarer extends Lambda implements Function1 {
   final Function1 block;

   public ModuleDeclarer(Function1 block) {
      super(1);
      this.block = block;
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Module module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      Function1 block = this.block;
      Intrinsics.reifiedOperationMarker(4, "T");
      // The qualifier is built from Object, so every instance of this class declares the same
      // scope qualifier.
      TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
      Qualifier definition = qualifier;
      block.invoke(new ScopeDSL(definition, module.getDefinitions()));
      module.getScopes().add(definition);
   }
}
