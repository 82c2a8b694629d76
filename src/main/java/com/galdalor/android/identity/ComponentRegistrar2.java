/*
 * Acts as a Koin module block. It builds a TypeQualifier for RegisteredService and registers that
 * qualifier as a scope on the module it receives.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.Qualifier;

public final class ComponentRegistrar2 extends Lambda implements Function1 {
    public ComponentRegistrar2() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Module) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$receiver");
        // The qualifier is derived from the RegisteredService class, so every registration made
        // through this block uses the same key.
        Qualifier factory = new TypeQualifier(Reflection.getOrCreateKotlinClass(RegisteredService.class));
        // The ScopeDSL is built over the module's definitions, but it is not kept or configured
        // further here.
        new ScopeDSL(factory, $this$module.getDefinitions());
        // Adding the qualifier to getScopes is what records the scope on the module.
        $this$module.getScopes().add(factory);
    }
}
