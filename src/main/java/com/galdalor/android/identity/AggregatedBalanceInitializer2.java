/*
 * Builder block that fills one aggregated-balance tile from a single map entry. The entry's key
 * becomes the tile id, its aggregation supplies the amount and the account count, and the owner
 * and converter produce the tile's account items for that same key. invoke casts its argument to
 * the tile builder, runs configure on it and returns Unit, so it fits where a one-argument
 * initializer is expected.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AggregatedBalanceInitializer2 extends Lambda implements Function1 {
    final Map.Entry<String, ArrangementViewBalanceAggregation> entry;
    final AccountSummaryMapper owner;
    final ArrangementView converter;

    public AggregatedBalanceInitializer2(Map.Entry<String, ArrangementViewBalanceAggregation> entry, AccountSummaryMapper owner, ArrangementView converter) {
        super(1);
        this.entry = entry;
        this.owner = owner;
        this.converter = converter;
    }

    public final void configure(@NotNull AccountTileModel.HttpRequestBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AggregatedBalance");
        builder.setId(entry.getKey());
        builder.setAmount(entry.getValue().getAmount());
        builder.setItems(AccountSummaryMapper.buildAccountItemsFor(owner, converter, entry.getKey()));
        // The count is stored in the metadata as text under "numberOfAccounts", so an aggregation
        // of 3 accounts becomes "3".
        builder.setMetadata(MapsKt.mapOf(IconFactory.pairOf("numberOfAccounts", String.valueOf(entry.getValue().getNumberOfAccounts()))));
    }

    @Override
    public Object invoke(Object object) {
        configure((AccountTileModel.HttpRequestBuilder) object);
        return Unit.INSTANCE;
    }
}
