/*
 * Kotlin Function1 used as a builder block: invoke receives the builder as an Object, casts it,
 * runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda applied to a QuickActionButtonProviderParams builder. It sets the product to the captured
 * LoanInfo and the configuration to the captured AccountsAndTransactionsConfiguration,
 * overwriting any earlier values.
 */
public final class QuickActionButtonProviderParamsConfigurer extends Lambda implements Function1 {

    final AccountsAndTransactionsConfiguration config;

    /**
     * Holds the LoanInfo passed in as extraLoanInfo; despite the field's name, this is the value
     * configure sets as the product.
     */
    final LoanInfo provider;

    public QuickActionButtonProviderParamsConfigurer(LoanInfo extraLoanInfo, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        super(1);
        this.provider = extraLoanInfo;
        this.config = accountsAndTransactionsConfiguration;
    }

    public final void configure(@NotNull QuickActionButtonProviderParams.Builder quickActionButtonProviderParams) {
        // Throws if the builder is null; the parameter name in the message is the receiver name of
        // the Kotlin builder block.
        Intrinsics.checkNotNullParameter(quickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        quickActionButtonProviderParams.setProduct(this.provider);
        quickActionButtonProviderParams.setConfiguration(this.config);
    }

    public Object invoke(Object obj) {
        // An argument that is not a builder throws ClassCastException here.
        configure((QuickActionButtonProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
