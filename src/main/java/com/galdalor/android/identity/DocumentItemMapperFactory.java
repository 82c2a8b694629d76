package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DocumentItemMapperFactory extends LambdaBase implements BinaryFunction {
    public static final DocumentItemMapperFactory INSTANCE = new DocumentItemMapperFactory();

    public DocumentItemMapperFactory() {
        super(2);
    }

    @NotNull
    public final DocumentItemMapper create(@NotNull InjectionScope scope, @NotNull InjectionParameters it) {
        RuntimeChecks.checkParameter(scope, "$this$single");
        RuntimeChecks.checkParameter(it, "it");
        // Registered as a single in ServicesModule, so each container normally invokes this once.
        return new DocumentItemMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((InjectionScope) scope, (InjectionParameters) parameters);
    }
}
