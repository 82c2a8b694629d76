package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BasicServiceDefinition extends LambdaBase implements BinaryFunction {

    public static final BasicServiceDefinition INSTANCE = new BasicServiceDefinition();

    public BasicServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralInfoMapper create(@NotNull InjectionScope single, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(single, "$this$single");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralInfoMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
