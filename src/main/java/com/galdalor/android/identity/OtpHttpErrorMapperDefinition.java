package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class OtpHttpErrorMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final OtpHttpErrorMapperDefinition INSTANCE = new OtpHttpErrorMapperDefinition();

    public OtpHttpErrorMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Built on the shared HttpErrorMapper, like CreateCredentialsErrorMapper and
     * CardRegistrationErrorMapper. Resolve-time parameters are checked for null and otherwise
     * ignored.
     */
    @NotNull
    public final OtpHttpErrorMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OtpHttpErrorMapper((HttpErrorMapper) $this$single.resolve(Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, null));
    }
}
