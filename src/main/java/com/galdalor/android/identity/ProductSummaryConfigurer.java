/*
 * A one-argument builder block: invoke casts its argument to ProductSummary2.Builder, runs
 * configure and returns Unit. configure copies the captured client summary into that builder,
 * sending each product kind and the aggregated balance through the captured mapper.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummary;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a ProductSummary2 builder from the client summary: every product kind goes through its
 * mapper, and a missing kind stays null. Custom kinds default to an empty list.
 */
public final class ProductSummaryConfigurer extends Lambda implements Function1 {

    final ProductMapper mapper;

    final ProductSummary summary;

    public ProductSummaryConfigurer(ProductMapper mapper, ProductSummary summary) {
        super(1);
        this.mapper = mapper;
        this.summary = summary;
    }

    public final void configure(@NotNull ProductSummary2.Builder builder) {
        // Throws on a null builder before any field is copied.
        Intrinsics.checkNotNullParameter(builder, "$this$ProductSummary");
        // Only the custom kinds are null-checked here: a null list becomes an empty list instead
        // of reaching the mapper, while every other kind below is handed to the mapper as it is,
        // null included.
        builder.withCustomProducts(summary.getCustomProductKinds() != null
                ? mapper.toCustomProductKinds(summary.getCustomProductKinds())
                : kotlin.collections.CollectionsKt.<CustomProducts>emptyList());
        builder.withAggregatedBalance(mapper.toAggregatedBalance(summary.getAggregatedBalance()));
        builder.withCurrentAccounts(mapper.toCurrentAccountKinds(summary.getCurrentAccounts()));
        builder.withSavingsAccounts(mapper.toSavingsAccountKinds(summary.getSavingsAccounts()));
        builder.withTermDeposits(mapper.toTermDepositKinds(summary.getTermDeposits()));
        builder.withLoans(mapper.toLoanKinds(summary.getLoans()));
        builder.withCreditCards(mapper.toCreditCardKinds(summary.getCreditCards()));
        builder.withDebitCards(mapper.toDebitCardKinds(summary.getDebitCards()));
        builder.withInvestmentAccounts(mapper.toInvestmentAccountKinds(summary.getInvestmentAccounts()));
        // Additions go straight from the summary to the builder without passing through the
        // mapper.
        builder.withAdditions(summary.getAdditions());
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a ProductSummary2.Builder throws ClassCastException.
        configure((ProductSummary2.Builder) builder);
        return Unit.INSTANCE;
    }
}
