package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FactoryServiceDefinition extends LambdaBase implements BinaryFunction {

    public static final FactoryServiceDefinition INSTANCE = new FactoryServiceDefinition();

    public FactoryServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralEntityMapper create(@NotNull InjectionScope factory, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralEntityMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
