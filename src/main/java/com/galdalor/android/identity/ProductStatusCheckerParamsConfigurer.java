package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder block that sets the product on ProductStatusCheckerParams.
 */
public final class ProductStatusCheckerParamsConfigurer extends LambdaBase implements SingleArgBlock {
    final ParcelableMarker2 product;

    public ProductStatusCheckerParamsConfigurer(ParcelableMarker2 product) {
        super(1);
        this.product = product;
    }

    public final void configure(@NotNull ProductStatusCheckerParams.Builder $receiver) {
        Intrinsics.p($receiver, "$this$ProductStatusCheckerParams");
        $receiver.setProduct(this.product);
    }

    @Override
    public Object invoke(Object object) {
        configure((ProductStatusCheckerParams.Builder) object);
        // Returns Unit because the block is typed as a function with a result.
        return KotlinUnit.UNIT;
    }
}
