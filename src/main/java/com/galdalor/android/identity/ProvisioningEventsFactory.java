package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProvisioningEventsFactory extends Lambda implements Function2 {

    public static final ProvisioningEventsFactory instance = new ProvisioningEventsFactory();

    public ProvisioningEventsFactory() {
        super(2);
    }

    @NotNull
    public final DigitiseResponseMapper create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new DigitiseResponseMapper();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
