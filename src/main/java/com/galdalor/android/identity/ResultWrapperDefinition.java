package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ResultWrapperDefinition extends LambdaBase implements BinaryFunction {

    public static final ResultWrapperDefinition INSTANCE = new ResultWrapperDefinition();

    public ResultWrapperDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralActions create(@NotNull InjectionScope factory, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(factory, "$this$factory");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralActionHandler((ReferralRepository) factory.get(ClassReferences.kotlinClassOf(ReferralRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
