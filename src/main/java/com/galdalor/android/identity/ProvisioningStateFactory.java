package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProvisioningStateFactory extends Lambda implements Function2 {

    public static final ProvisioningStateFactory instance = new ProvisioningStateFactory();

    public ProvisioningStateFactory() {
        super(2);
    }

    @NotNull
    public final CallResultMapper create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new CallResultMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
