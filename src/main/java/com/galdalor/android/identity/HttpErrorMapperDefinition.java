package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class HttpErrorMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final HttpErrorMapperDefinition INSTANCE = new HttpErrorMapperDefinition();

    public HttpErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Dependency-free root of the error mappers. CryptoService and the three other error mapper
     * definitions all resolve this one shared instance.
     */
    @NotNull
    public final HttpErrorMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HttpErrorMapper();
    }
}
