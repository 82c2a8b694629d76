/*
 * Used as the block of the CustomProducts builder DSL: invoke casts its argument and runs
 * configure, which writes the builder's fields from one custom product kind. The product list and
 * the aggregated balance pass through the shared ProductMapper.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.CustomProductKind;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills one custom product group from a custom product kind: its general accounts and aggregated
 * balance go through the mapper; name, id and additions are copied.
 */
public final class CustomProductKindConfigurer extends Lambda implements Function1 {
    final CustomProductKind kind;
    final ProductMapper mapper;

    public CustomProductKindConfigurer(CustomProductKind kind, ProductMapper mapper) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
    }

    public final void configure(@NotNull CustomProducts.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CustomProducts");
        // Without a product list the builder's products are not set at all. The aggregated
        // balance, by contrast, goes to the mapper even when null.
        if (this.kind.getProducts() != null) {
            builder.setProducts(this.mapper.toGeneralAccounts(this.kind.getProducts()));
        }
        builder.setName(this.kind.getName());
        builder.setId(this.kind.getId());
        builder.setAggregatedBalance(this.mapper.toAggregatedBalance(this.kind.getAggregatedBalance()));
        builder.setAdditions(this.kind.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        configure((CustomProducts.Builder) obj);
        return Unit.INSTANCE;
    }
}
