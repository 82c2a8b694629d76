package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStateConfigurer extends Lambda implements Function1 {
    final ProductState productSource;

    public ProductStateConfigurer(ProductState productSource) {
        super(1);
        this.productSource = productSource;
    }

    /**
     * Copies only the external state id, the state and the additions from the captured product
     * state. Any other builder fields stay as they were.
     */
    public final void configureProductState(@NotNull AccountState.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductState");
        builder.setExternalStateId(this.productSource.getExternalStateId());
        builder.setState(this.productSource.getState());
        builder.setAdditions(this.productSource.getAdditions());
    }

    @Override
    public Object invoke(Object p1) {
        configureProductState((AccountState.Builder) p1);
        return Unit.INSTANCE;
    }
}
