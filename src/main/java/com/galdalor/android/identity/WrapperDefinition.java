package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class WrapperDefinition extends LambdaBase implements BinaryFunction {

    public static final WrapperDefinition INSTANCE = new WrapperDefinition();

    public WrapperDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralQuery create(@NotNull InjectionScope factory, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralQueryImpl((ReferralRepository) factory.get(ClassReferences.kotlinClassOf(ReferralRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
