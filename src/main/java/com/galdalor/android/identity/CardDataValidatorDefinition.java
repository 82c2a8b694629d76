package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardDataValidatorDefinition extends LambdaBase implements BinaryFunction {
    public static final CardDataValidatorDefinition INSTANCE = new CardDataValidatorDefinition();

    public CardDataValidatorDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Creates a CardDataValidator with no dependencies and ignores the parameters holder. No
     * create method in this module resolves CardDataValidator.
     */
    @NotNull
    public final CardDataValidator create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CardDataValidator();
    }
}
