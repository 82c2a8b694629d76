package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProvisioningConfigFactory extends Lambda implements Function2 {

    public static final ProvisioningConfigFactory instance = new ProvisioningConfigFactory();

    public ProvisioningConfigFactory() {
        super(2);
    }

    @NotNull
    public final ProvisioningRequestFactory create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new ProvisioningRequestFactory();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
