package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComponentRegistrar2 extends KotlinLambda implements SingleArgBlock {
    public ComponentRegistrar2() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ModuleBuilder) p1);
        return KotlinUnit.UNIT;
    }

    /**
     * Each run adds one more factory for the RegisteredService class qualifier, so running it
     * twice on one module registers that qualifier twice.
     */
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$receiver");
        InstanceFactory factory = new InstanceFactory(new ClassQualifier(Reflection.getOrCreateKotlinClass(RegisteredService.class)), false, null, 6, null);
        new ScopeDefinitionDsl(factory);
        $this$module.getFactories().add(factory);
    }
}
