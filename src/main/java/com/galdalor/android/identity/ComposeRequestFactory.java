package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComposeRequestFactory extends Lambda implements Function2 {

    public static final ComposeRequestFactory instance = new ComposeRequestFactory();

    public ComposeRequestFactory() {
        super(2);
    }

    @NotNull
    public final ActivityResultListener create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new InAppProvisioningHandler(
                (CardManagerService) $this$factory.t(Reflection.d(CardManagerService.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
