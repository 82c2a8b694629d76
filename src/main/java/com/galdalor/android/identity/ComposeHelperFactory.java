package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComposeHelperFactory extends Lambda implements Function2 {

    public static final ComposeHelperFactory instance = new ComposeHelperFactory();

    public ComposeHelperFactory() {
        super(2);
    }

    @NotNull
    public final ComposeHelper create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new PushProvisioningChecker(
                (CardManagerService) $this$factory.t(Reflection.d(CardManagerService.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
