package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Registers the owner's scope under its scope qualifier in the module being built.
 */
public final class ModuleConfigurator2 extends LambdaBase implements SingleArgBlock {
    final ModuleScopeOwner owner;

    public ModuleConfigurator2(ModuleScopeOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ModuleBuilder) receiver);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Checks.checkParameterNotNull($this$module, "$this$module");
        // The current scope is read each time the block runs, not when the configurator is built.
        Scope2 scope = ModuleScopeOwner.Companion.currentScope();
        // Registers that scope under the owner's qualifier, wrapped in a ScopedModuleBlock.
        $this$module.scope(ModuleScopeOwner.getScopeQualifier(this.owner),
                new ScopedModuleBlock(scope));
    }
}
