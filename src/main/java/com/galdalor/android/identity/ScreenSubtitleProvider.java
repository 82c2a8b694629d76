/*
 * Deferred subtitle lookup for a transactions screen: each invoke reads the screen's current
 * arguments through TransactionsScreen.screenArgsOf and returns their subtitle, so a change to the
 * arguments shows on the next call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenSubtitleProvider extends Lambda implements Function0 {

    final TransactionsScreen screen;

    public ScreenSubtitleProvider(TransactionsScreen transactionsScreen) {
        super(0);
        this.screen = transactionsScreen;
    }

    @Override
    @NotNull
    public final String invoke() {
        return TransactionsScreen.screenArgsOf(this.screen).getSubtitle();
    }
}
