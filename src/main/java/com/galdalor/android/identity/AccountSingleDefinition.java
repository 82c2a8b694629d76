package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the ArrangementIdHolder behind the single ArrangementIdContainer definition. Because it
 * is a single, the resulting instance is shared by every consumer.
 */
public final class AccountSingleDefinition extends Lambda implements BinaryFunction {

    public static final AccountSingleDefinition INSTANCE = new AccountSingleDefinition();

    public AccountSingleDefinition() {
        super(2);
    }

    @NotNull
    public final ArrangementIdContainer create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new ArrangementIdHolder();
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }


}
