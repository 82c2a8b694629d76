/*
 * Lambda that copies a captured product description source and an accounts configuration into a
 * product accessibility builder, then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityConfigurer extends Lambda implements Function1 {
    final DescriptionSource provider;
    final AccountsAndTransactionsConfiguration options;

    public ProductAccessibilityConfigurer(DescriptionSource provider, AccountsAndTransactionsConfiguration options) {
        super(1);
        this.provider = provider;
        this.options = options;
    }

    /**
     * Only the builder is null-checked. The two captured values are passed to the builder as they
     * are, even if null.
     */
    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");
        builder.setProduct(this.provider);
        builder.setConfiguration(this.options);
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((AccessibilityProviderParams.ProductAccessibilityBuilder) p1);
        return Unit.INSTANCE;
    }
}
