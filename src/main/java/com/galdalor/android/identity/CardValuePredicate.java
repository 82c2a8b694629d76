/*
 * One-argument Kotlin function that ignores the CreditCard2 it gets and answers whether the
 * mapper's configuration state currently holds a non-null value, so every card gets the same
 * answer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardValuePredicate extends Lambda implements Function1 {
    final AccountListMapper mapper;

    public CardValuePredicate(AccountListMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @NotNull
    public final Boolean hasValue(@NotNull CreditCard2 it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return AccountListMapper.configurationOf(mapper).getState().getValue() != null;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CreditCard2 fails this cast with ClassCastException.
        return hasValue((CreditCard2) obj);
    }
}
