/*
 * One-argument function that hands each TransactionItem to the owner fragment's data source and
 * then returns Unit. Because invoke casts its argument, any other type fails with
 * ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingEventHandler extends Lambda implements Function1 {
    final TransactionTileFragment owner;

    public ForwardingEventHandler(TransactionTileFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    public final void dispatch(@NotNull TransactionItem it) {
        // A null item throws here, before reaching the data source.
        Intrinsics.checkNotNullParameter(it, "it");
        TransactionTileFragment.dataSourceOf(this.owner).accept(it);
    }

    @Override
    public Object invoke(Object item) {
        this.dispatch(((TransactionItem)item));
        return Unit.INSTANCE;
    }
}
