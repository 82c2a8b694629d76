package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardDataStoreFactory extends Lambda implements Function2 {

    public static final CardDataStoreFactory instance = new CardDataStoreFactory();

    public CardDataStoreFactory() {
        super(2);
    }

    @NotNull
    public final CardDataStore create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new NetworkStatusChecker(tmb.b($this$factory));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
