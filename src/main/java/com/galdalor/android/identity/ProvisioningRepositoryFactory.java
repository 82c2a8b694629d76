package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.datasource.digitise.DigitiseCardClient;

import org.jetbrains.annotations.NotNull;

public final class ProvisioningRepositoryFactory extends Lambda implements Function2 {

    public static final ProvisioningRepositoryFactory instance = new ProvisioningRepositoryFactory();

    public ProvisioningRepositoryFactory() {
        super(2);
    }

    @NotNull
    public final DigitiseCardDataSource create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new DigitiseCardRepositoryImpl(
                (DigitiseCardClient) $this$factory.t(Reflection.d(DigitiseCardClient.class), null, null),
                (CallResultMapper) $this$factory.t(Reflection.d(CallResultMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
