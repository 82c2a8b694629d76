package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ForwardingEventHandler extends LambdaBase implements SingleArgBlock {
    final TransactionTileFragment owner;

    public ForwardingEventHandler(TransactionTileFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    public final void dispatch(@NotNull TransactionItem it) {
        Intrinsics.p(it, "it");
        TransactionTileFragment.dataSourceOf(this.owner).accept(it);
    }

    /**
     * Forwards the item to the fragment's data source and returns Unit. An argument that is not a
     * TransactionItem throws ClassCastException.
     */
    @Override
    public Object invoke(Object item) {
        this.dispatch(((TransactionItem)item));
        return Unit.INSTANCE;
    }
}
