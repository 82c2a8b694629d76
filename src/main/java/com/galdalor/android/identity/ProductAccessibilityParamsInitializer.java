/*
 * Builder block that fills product accessibility parameters from three captured values: the
 * product held as dataSource, the accounts-and-transactions configuration, and the
 * financial-institution row item held as policy. invoke casts its argument to the product
 * accessibility builder, copies the three values in through configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAccessibilityParamsInitializer extends Lambda implements Function1 {
    /**
     * The three fields are fixed at construction; each configure copies the same references, so
     * one instance can fill several builders alike.
     */
    final CurrentAccount2 dataSource;
    final AccountsAndTransactionsConfiguration configuration;
    final FinancialInstitutionProductRowItem policy;

    public ProductAccessibilityParamsInitializer(CurrentAccount2 dataSource, AccountsAndTransactionsConfiguration configuration, FinancialInstitutionProductRowItem policy) {
        super(1);
        this.dataSource = dataSource;
        this.configuration = configuration;
        this.policy = policy;
    }

    public final void configure(@NotNull AccessibilityProviderParams.ProductAccessibilityBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductAccessibilityProviderParams");
        builder.setProduct(dataSource);
        builder.setConfiguration(configuration);
        builder.setFinancialInstitutionRowItem(policy);
    }

    @Override
    public Object invoke(Object object) {
        configure((AccessibilityProviderParams.ProductAccessibilityBuilder) object);
        return Unit.INSTANCE;
    }
}
