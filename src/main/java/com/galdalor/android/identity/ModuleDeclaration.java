/*
 * Koin module definition that registers a scope qualified by the PlaceholderMarker type on the
 * module it is applied to. Along the way it reloads a separate module, built from
 * IdentityKoinModule7, into the global Koin context. Because that global reload happens inside
 * invoke, it repeats each time this definition runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.context.GlobalContextExtKt;

public final class ModuleDeclaration extends Lambda implements Function1 {
    public ModuleDeclaration() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Bridges the untyped call; the argument must be a Module.
        invoke((Module) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {

        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // The qualifier is keyed by PlaceholderMarker's Kotlin class, so lookups must use that
        // same type.
        Qualifier singleInstanceFactory = new TypeQualifier(Reflection.getOrCreateKotlinClass(PlaceholderMarker.class));
        new ScopeDSL(singleInstanceFactory, $this$module.getDefinitions());

        AppModule2.access$getCompanion$p$s483550617();

        // A separate module built from IdentityKoinModule7. It is unloaded before it is
        // loaded.
        Module dependencyGraphModule = org.koin.dsl.ModuleKt.module(false, false, new IdentityKoinModule7());
        GlobalContextExtKt.unloadKoinModules(dependencyGraphModule);
        GlobalContextExtKt.loadKoinModules(dependencyGraphModule);


        $this$module.getScopes().add(singleInstanceFactory);


    }
}
