/*
 * Turns a DeferredText into displayable text using the context of the captured view holder's item
 * view. The Object overload casts its argument and delegates, so anything other than a
 * DeferredText throws ClassCastException.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextResolver4 extends Lambda implements Function1 {
    final AccountStatementViewHolder $viewHolder;

    public DeferredTextResolver4(AccountStatementViewHolder $receiver) {
        super(1);
        this.$viewHolder = $receiver;
    }

    @NotNull
    public final CharSequence invoke(@NotNull DeferredText it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.resolve(this.$viewHolder.itemView.getContext());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((DeferredText) o);
    }
}
