package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class UserCredentialsMapperDefinition extends LambdaBase implements BinaryFunction {
    public static final UserCredentialsMapperDefinition INSTANCE = new UserCredentialsMapperDefinition();

    public UserCredentialsMapperDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Creates a dependency-free UserCredentialsMapper; as a single, the same instance reaches
     * CryptoService. Parameters passed at resolution are ignored.
     */
    @NotNull
    public final UserCredentialsMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserCredentialsMapper();
    }
}
