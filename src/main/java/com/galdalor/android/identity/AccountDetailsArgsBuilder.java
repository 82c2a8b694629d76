/*
 * A one-argument Kotlin lambda that fills an AccountDetailsScreenArgs builder with the product
 * taken from the captured QuickActionNavigationParams. The generic invoke casts its argument to
 * the builder, delegates to buildArgs and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsArgsBuilder extends Lambda implements Function1 {


    public AccountDetailsArgsBuilder(final QuickActionNavigationParams navigationParams) {
        super(1);
        this.navigationParams = navigationParams;
    }

    final QuickActionNavigationParams navigationParams;

    /**
     * A null builder throws through the Kotlin intrinsic. The product is read from
     * navigationParams on each call, not copied at construction.
     */
    public final void buildArgs(@NotNull AccountDetailsScreenArgs.Builder $this$AccountDetailsScreenArgs) {
        Intrinsics.checkNotNullParameter($this$AccountDetailsScreenArgs, "$this$AccountDetailsScreenArgs");
        $this$AccountDetailsScreenArgs.setProduct(this.navigationParams.getProduct());
    }

    @Override
    public Object invoke(Object p1) {
        buildArgs((AccountDetailsScreenArgs.Builder) p1);
        return Unit.INSTANCE;
    }



}
