package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MarginPredicate extends LambdaBase implements SingleArgBlock {
    public static final MarginPredicate INSTANCE = new MarginPredicate();

    public MarginPredicate() {
        super(1);
    }

    /**
     * Claims exactly the EmptyHolder2 entries for the margin layout.
     */
    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        ParameterChecks.checkParameter(o, "item");
        return o instanceof EmptyHolder2;
    }
}
