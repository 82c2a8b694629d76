package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComposeControllerFactory extends Lambda implements Function2 {

    public static final ComposeControllerFactory instance = new ComposeControllerFactory();

    public ComposeControllerFactory() {
        super(2);
    }

    @NotNull
    public final ComposeController create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new InAppProvisioningEligibilityChecker(
                (CardManagerService) $this$factory.t(Reflection.d(CardManagerService.class), null, null),
                (ComposeState) $this$factory.t(Reflection.d(ComposeState.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
