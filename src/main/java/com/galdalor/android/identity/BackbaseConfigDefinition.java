package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class BackbaseConfigDefinition extends LambdaBase implements BinaryFunction {
    public static final BackbaseConfigDefinition INSTANCE = new BackbaseConfigDefinition();

    public BackbaseConfigDefinition() {
        super(2);
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }

    /**
     * Builds BackbaseConfigImpl around the scope's BackbaseInitializer. The parameters holder is
     * checked for null but never read, so resolve-time parameters have no effect.
     */
    @NotNull
    public final BackbaseConfig create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BackbaseConfigImpl((BackbaseInitializer) $this$single.resolve(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null));
    }
}
