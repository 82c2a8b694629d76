package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a CardDeliveryAddressMapper with no dependencies. It is registered as a factory, so each
 * injection gets a new mapper.
 */
public final class SessionServiceFactory2 extends Lambda implements BinaryFunction {

    public static final SessionServiceFactory2 INSTANCE = new SessionServiceFactory2();

    public SessionServiceFactory2() {
        super(2);
    }

    @NotNull
    public final CardDeliveryAddressMapper create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new CardDeliveryAddressMapper();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }
}
