package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ProductStateConfigurer extends LambdaBase implements SingleArgBlock {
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
        return KotlinUnit.UNIT;
    }
}
