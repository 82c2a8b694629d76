/*
 * Copies a debit card product kinds response into a card product group builder, run as a Kotlin
 * builder block through invoke. The mapper converts the product list and the aggregated balance.
 * The name and additions are passed through.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the debit card group: products and the aggregated balance go through the mapper, the name
 * and additions are copied unchanged.
 */
public final class DebitCardsConfigurer extends Lambda implements Function1 {
    final ProductMapper mapper;
    final DebitCardProductKinds productKinds;

    public DebitCardsConfigurer(ProductMapper productMapper, DebitCardProductKinds debitCardProductKinds) {
        super(1);
        this.mapper = productMapper;
        this.productKinds = debitCardProductKinds;
    }

    public final void configureDebitCards(@NotNull CardProductGroup.CardProductGroupBuilder builder) {
        // A null builder throws here, before any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$DebitCards");
        // The mapper gets the product list only when it is non-null. If the list is missing, the
        // group's products stay null.
        builder.setProducts(this.productKinds.getProducts() != null ? this.mapper.toDebitCards(this.productKinds.getProducts()) : null);
        builder.setName(this.productKinds.getName());
        // Unlike the products, the aggregated balance reaches the mapper with no null check, so
        // the mapper's handling decides a missing balance.
        builder.setAggregatedBalance(this.mapper.toAggregatedBalance(this.productKinds.getAggregatedBalance()));
        builder.setAdditions(this.productKinds.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for any argument that is not a group builder. Unit is returned because
        // the block has no result.
        configureDebitCards((CardProductGroup.CardProductGroupBuilder) obj);
        return Unit.INSTANCE;
    }
}
