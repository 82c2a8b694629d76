package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultServiceDefinition extends LambdaBase implements BinaryFunction {

    public static final DefaultServiceDefinition INSTANCE = new DefaultServiceDefinition();

    public DefaultServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralHtmlBuilder create(@NotNull InjectionScope single, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(single, "$this$single");
        NullChecks.checkNotNullParameter(param, "it");
        return new ReferralHtmlBuilder();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
