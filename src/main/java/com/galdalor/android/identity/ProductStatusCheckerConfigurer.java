/*
 * Builder callback that sets the stored product on a ProductStatusCheckerParams builder. The
 * generic invoke casts its argument and returns Unit so the object can serve as a one-argument
 * function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusCheckerConfigurer extends Lambda implements Function1 {
    final ParcelableMarker2 product;

    public ProductStatusCheckerConfigurer(ParcelableMarker2 parcelableMarker) {
        super(1);
        this.product = parcelableMarker;
    }

    public final void invoke(@NotNull ProductStatusCheckerParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductStatusCheckerParams");
        builder.setProduct(this.product);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not this builder throws ClassCastException.
        invoke((ProductStatusCheckerParams.Builder) o);
        return Unit.INSTANCE;
    }
}
