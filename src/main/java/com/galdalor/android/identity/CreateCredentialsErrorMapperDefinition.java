package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CreateCredentialsErrorMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final CreateCredentialsErrorMapperDefinition INSTANCE = new CreateCredentialsErrorMapperDefinition();

    public CreateCredentialsErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Wraps the HttpErrorMapper single, sharing that instance with the other error mappers and
     * CryptoService. The parameters holder is checked but not read.
     */
    @NotNull
    public final CreateCredentialsErrorMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CreateCredentialsErrorMapper((HttpErrorMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
