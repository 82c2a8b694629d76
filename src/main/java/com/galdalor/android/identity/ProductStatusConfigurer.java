/*
 * Kotlin builder lambda that copies the product out of AccountSummaryParams into a
 * ProductStatusCheckerParams.Builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStatusConfigurer extends Lambda implements Function1 {

    final AccountSummaryParams params;

    public ProductStatusConfigurer(AccountSummaryParams params) {
        super(1);
        this.params = params;
    }

    public final void configure(@NotNull ProductStatusCheckerParams.Builder builder) {
        // A null builder throws here, before any value is set.
        Intrinsics.checkNotNullParameter(builder, "$this$ProductStatusCheckerParams");
        builder.setProduct(this.params.getProduct());
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to the builder type, and Unit is returned because Function1 needs a
        // result.
        configure((ProductStatusCheckerParams.Builder) p1);
        return Unit.INSTANCE;
    }
}
