package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SecondaryServiceDefinition extends LambdaBase implements BinaryFunction {

    public static final SecondaryServiceDefinition INSTANCE = new SecondaryServiceDefinition();

    public SecondaryServiceDefinition() {
        super(2);
    }

    @NotNull
    public final SecureWebViewHelper create(@NotNull InjectionScope single, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(single, "$this$single");
        NullChecks.checkNotNullParameter(param, "it");
        return new SecureWebViewHelper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
