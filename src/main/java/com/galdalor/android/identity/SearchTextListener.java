/*
 * One-argument function object that passes each new search text to setSearchText on the
 * TransactionsSearchScreen's view model. The generic invoke casts its argument to String and
 * returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextListener extends Lambda implements Function1 {
    final TransactionsSearchScreen screen;

    public SearchTextListener(TransactionsSearchScreen transactionsSearchScreen) {
        super(1);
        this.screen = transactionsSearchScreen;
    }

    public final void invoke(@NotNull String str) {
        // A null text throws here before the view model is touched. An empty string is passed on
        // unchanged.
        Intrinsics.checkNotNullParameter(str, "newText");
        TransactionsSearchScreen.viewModelOf(this.screen).setSearchText(str);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
