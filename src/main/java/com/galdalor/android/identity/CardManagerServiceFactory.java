package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CardManagerServiceFactory extends Lambda implements Function2 {

    public static final CardManagerServiceFactory instance = new CardManagerServiceFactory();

    public CardManagerServiceFactory() {
        super(2);
    }

    @NotNull
    public final CardManagerService create(@NotNull Scope $this$single, @NotNull v26 it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new PushProvisioningServiceImpl(
                (WalletProvisioningGateway) $this$single.t(Reflection.d(WalletProvisioningGateway.class), null, null),
                (DigitiseCardDataSource) $this$single.t(Reflection.d(DigitiseCardDataSource.class), null, null),
                (CardDataStore) $this$single.t(Reflection.d(CardDataStore.class), null, null),
                (ProvisioningRequestFactory) $this$single.t(Reflection.d(ProvisioningRequestFactory.class), null, null),
                (DigitiseResponseMapper) $this$single.t(Reflection.d(DigitiseResponseMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
