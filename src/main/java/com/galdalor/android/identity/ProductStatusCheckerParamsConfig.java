/*
 * Sets the product on a status-checker params builder to the ParcelableMarker2 captured at
 * construction. Unlike the other configuration functions it is not a singleton, and each instance
 * carries its own target.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusCheckerParamsConfig extends Lambda implements Function1 {
    final ParcelableMarker2 productStatusCheckerTarget;

    public ProductStatusCheckerParamsConfig(
            final ParcelableMarker2 productStatusCheckerTarget) {
        super(1);
        this.productStatusCheckerTarget = productStatusCheckerTarget;
    }

    public final void configureProductStatusChecker(@NotNull ProductStatusCheckerParams.Builder receiver) {
        // The stored reference is passed on as it is, so every run sets the same product.
        receiver.setProduct(this.productStatusCheckerTarget);
    }

    @Override
    public Object invoke(Object o) {
        configureProductStatusChecker((ProductStatusCheckerParams.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
