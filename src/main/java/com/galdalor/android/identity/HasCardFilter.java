/*
 * Predicate used by the account list mapper to keep search results.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasCardFilter extends Lambda implements Function1 {
    final AccountListMapper owner;

    public HasCardFilter(AccountListMapper owner) {
        super(1);
        this.owner = owner;
    }

    @NotNull
    public final Boolean test(@NotNull SearchResultDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument is only null-checked. The answer depends only on whether the owner's
        // configured state holds a card, so every result gets the same answer in one pass.
        return AccountListMapper.configurationOf(this.owner).getState().getCard() != null;
    }

    @Override
    public Object invoke(Object p1) {
        return test((SearchResultDetails) p1);
    }
}
