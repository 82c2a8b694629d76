package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates CardManagementUtils with no dependencies. It is registered as a factory, so every
 * injection receives a new instance.
 */
public final class ServiceFactory extends Lambda implements BinaryFunction {


    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementUtils create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new CardManagementUtils();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }
}
