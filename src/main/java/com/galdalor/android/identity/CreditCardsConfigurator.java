/*
 * Single-argument function that fills a CreditCards builder from the captured product kinds.
 * Products and the aggregated balance are converted through the captured ProductMapper, while name
 * and additions are copied as they are.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CreditCardProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardsConfigurator extends Lambda implements Function1 {
    final ProductMapper mapper;
    final CreditCardProductKinds productKinds;

    public CreditCardsConfigurator(ProductMapper productMapper, CreditCardProductKinds creditCardProductKinds) {
        super(1);
        this.mapper = productMapper;
        this.productKinds = creditCardProductKinds;
    }

    public final void configureCreditCards(@NotNull CreditCards.CreditCardsBuilder creditCardsBuilder) {
        // A null builder fails here with a null-pointer exception before any setter runs.
        Intrinsics.checkNotNullParameter(creditCardsBuilder, "$this$CreditCards");
        creditCardsBuilder.setProducts(this.mapper.toCreditCards(this.productKinds.getProducts()));
        creditCardsBuilder.setName(this.productKinds.getName());
        creditCardsBuilder.setAggregatedBalance(this.mapper.toAggregatedBalance(this.productKinds.getAggregatedBalance()));
        creditCardsBuilder.setAdditions(this.productKinds.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // Entry point for callers holding this as a Function1; the argument must be a
        // CreditCardsBuilder or the cast throws, and the result is always Unit.
        configureCreditCards((CreditCards.CreditCardsBuilder) obj);
        return Unit.INSTANCE;
    }
}
