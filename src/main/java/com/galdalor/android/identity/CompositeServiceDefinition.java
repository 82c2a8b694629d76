package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CompositeServiceDefinition extends LambdaBase implements BinaryFunction {

    public static final CompositeServiceDefinition INSTANCE = new CompositeServiceDefinition();

    public CompositeServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralRepository create(@NotNull InjectionScope factory, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralRepositoryImpl((SelectionHandler) factory.get(ClassReferences.kotlinClassOf(SelectionHandler.class), null, null), (ReferralEntityMapper) factory.get(ClassReferences.kotlinClassOf(ReferralEntityMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
