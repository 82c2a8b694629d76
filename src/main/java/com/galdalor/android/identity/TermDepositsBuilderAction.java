/*
 * Fills a term deposits builder from one TermDepositProductKinds value. Products and aggregated
 * balance are converted through the ProductMapper, while name and additions are copied unchanged.
 * invoke casts its argument to the builder and returns Unit, so the action can be passed where a
 * builder configuration function is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.TermDepositProductKinds;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TermDepositsBuilderAction extends Lambda implements Function1 {
    final TermDepositProductKinds kinds;

    final ProductMapper mapper;

    public TermDepositsBuilderAction(ProductMapper productMapper, TermDepositProductKinds termDepositProductKinds) {
        super(1);
        mapper = productMapper;
        kinds = termDepositProductKinds;
    }

    public final void configureTermDeposits(@NotNull TermDeposits.TermDepositsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TermDeposits");

        builder.setProducts(mapper.toTermDeposits(kinds.getProducts()));
        builder.setName(kinds.getName());
        builder.setAggregatedBalance(mapper.toAggregatedBalance(kinds.getAggregatedBalance()));
        builder.setAdditions(kinds.getAdditions());
    }

    @Override
    public Object invoke(Object obj) {
        configureTermDeposits((TermDeposits.TermDepositsBuilder) obj);
        return Unit.INSTANCE;
    }
}
