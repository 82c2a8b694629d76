package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves a DeferredText against the context of the view holder's item view.
 */
public final class DeferredTextResolver4 extends ArityLambda implements UnaryFunction {
    final AccountStatementViewHolder $viewHolder;

    public DeferredTextResolver4(AccountStatementViewHolder $receiver) {
        super(1);
        this.$viewHolder = $receiver;
    }

    @NotNull
    public final CharSequence invoke(@NotNull DeferredText it) {
        NullChecks.checkNotNullParameter(it, "it");
        return IntHashHelper.resolveWithContext(this.$viewHolder.itemView, "itemView.context", it);
    }

    @Override
    public Object invoke(Object o) {
        // A non-DeferredText argument fails the cast with ClassCastException.
        return invoke((DeferredText) o);
    }
}
