/*
 * Module definition block. It builds a type qualifier for MarkerInterface4, opens a ScopeDSL over
 * the module's definitions with it and reloads a nested module in the global Koin context. Finally
 * it adds the qualifier to the module's scopes.
 */
package com.galdalor.android.identity;



import org.koin.core.context.GlobalContextExtKt;


import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedModuleDeclaration extends Lambda implements Function1 {

    public ScopedModuleDeclaration() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
         // Function1 bridge that casts the argument to Module and runs the typed invoke.
         invoke((Module)o);
         return Unit.INSTANCE;
      }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Qualifier financialSettingsFeature = new TypeQualifier(Reflection.getOrCreateKotlinClass(
                MarkerInterface4.class));
        new ScopeDSL(financialSettingsFeature, $this$module.getDefinitions());
        UserProfileModule.access$getCompanion$p$s483550617();
        Module keySaverModule = org.koin.dsl.ModuleKt.module(false, false, new NestedModuleDeclaration());
        // Unloading before loading matters: in the reverse order, the fresh module's definitions
        // would be removed right after being loaded.
        GlobalContextExtKt.unloadKoinModules(keySaverModule);
        GlobalContextExtKt.loadKoinModules(keySaverModule);
        $this$module.getScopes().add(financialSettingsFeature);
    }
}
