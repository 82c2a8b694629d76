package com.galdalor.android.identity;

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
         invoke((ModuleBuilder)o);
         return Unit.INSTANCE;
      }

    /**
     * The receiver must not be null, and this adds exactly one definition to it.
     */
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        DefinitionRegistry financialSettingsFeature = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(
                MarkerInterface4.class)), false, null, 6, null);
        new ScopeDefinitionDsl(financialSettingsFeature);
        UserProfileModule.access$getCompanion$p$s483550617();
        // Builds a separate module from NestedModuleDeclaration and hands it to two loader calls.
        // Only financialSettingsFeature is added to the receiver, and only after those calls.
        ModuleBuilder keySaverModule = ModuleFactoryHelper.b(false, false, new NestedModuleDeclaration(), 3, null);
        ModuleLoaderKt.h(keySaverModule);
        ModuleLoaderKt.a(keySaverModule);
        $this$module.d().add(financialSettingsFeature);
    }
}
