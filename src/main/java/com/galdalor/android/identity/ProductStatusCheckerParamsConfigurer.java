/*
 * Builder block for product status checker params that sets the captured product on the builder;
 * invoke casts its argument to that builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusCheckerParamsConfigurer extends Lambda implements Function1 {
    final ParcelableMarker2 product;

    public ProductStatusCheckerParamsConfigurer(ParcelableMarker2 product) {
        super(1);
        this.product = product;
    }

    public final void configure(@NotNull ProductStatusCheckerParams.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$ProductStatusCheckerParams");
        // The product is captured once at construction, so every run of this block sets that same
        // product.
        $receiver.setProduct(this.product);
    }

    @Override
    public Object invoke(Object object) {
        configure((ProductStatusCheckerParams.Builder) object);
        return Unit.INSTANCE;
    }
}
