package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardSessionStoreFactory extends Lambda implements Function2 {

    public static final CardSessionStoreFactory instance = new CardSessionStoreFactory();

    public CardSessionStoreFactory() {
        super(2);
    }

    @NotNull
    public final WalletProvisioningGateway create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new InAppProvisioningService();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
