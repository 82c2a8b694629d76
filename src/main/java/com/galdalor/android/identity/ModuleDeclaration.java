package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ModuleDeclaration extends Lambda implements SingleArgBlock {
    public ModuleDeclaration() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ModuleBuilder) p1);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder $this$module) {

        Intrinsics.p($this$module, "$this$module");

        // This scope definition keyed on PlaceholderMarker is added to the module only after the
        // dependency graph module below has been configured and installed.
        DefinitionRegistry singleInstanceFactory = new DefinitionRegistry(new KClassRef(Reflection.d(PlaceholderMarker.class)), false, null, 6, null);
        new ScopeDefinitionDsl(singleInstanceFactory);

        AppModule2.access$getCompanion$p$s483550617();

        // A separate module built from IdentityKoinModule7. It is configured before it is
        // installed.
        ModuleBuilder dependencyGraphModule = ModuleFactoryHelper.createModule(false, false, new IdentityKoinModule7(), 3, null);
        ModuleLoaderKt.configure(dependencyGraphModule);
        ModuleLoaderKt.install(dependencyGraphModule);


        $this$module.getScopes().add(singleInstanceFactory);


    }
}
