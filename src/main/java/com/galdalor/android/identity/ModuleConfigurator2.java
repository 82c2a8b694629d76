/*
 * A one-argument function applied to a Koin module being built. It reads the current scope from
 * ModuleScopeOwner's companion. It then declares a scope in the module, keyed by the owner's
 * qualifier, whose definitions come from a ScopedModuleBlock wrapping that scope.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;

import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the owner's scope under its scope qualifier in the module being built.
 */
public final class ModuleConfigurator2 extends Lambda implements Function1 {
    final ModuleScopeOwner owner;

    public ModuleConfigurator2(ModuleScopeOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        // Casts the receiver to Module and returns Unit.
        this.invoke((Module) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Read when the function runs, not when it is constructed, so it reflects the scope
        // current at module-build time.
        Scope scope = ModuleScopeOwner.Companion.currentScope();
        $this$module.scope(ModuleScopeOwner.getScopeQualifier(this.owner),
                new ScopedModuleBlock(scope));
    }
}
