/*
 * A one-argument Kotlin lambda that fills in a StatementsFilterSelection.Builder. Its date
 * selection is built by RequestBuilders.build from a DateSelectionInitializer, which holds the
 * captured filter view model and the builder itself. The untyped invoke casts its argument,
 * delegates to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsFilterConfigurator extends Lambda implements Function1 {
    final TransactionFilterViewModel filterViewModel;

    public AccountStatementsFilterConfigurator(TransactionFilterViewModel outer) {
        super(1);
        this.filterViewModel = outer;
    }

    public final void configure(@NotNull StatementsFilterSelection.Builder AccountStatementsFilterSelection) {
        // A null receiver is rejected here, before any date selection is built.
        Intrinsics.checkNotNullParameter(AccountStatementsFilterSelection, "$this$AccountStatementsFilterSelection");
        AccountStatementsFilterSelection.setDateSelection(RequestBuilders.build(new DateSelectionInitializer(this.filterViewModel, AccountStatementsFilterSelection)));
    }

    @Override
    public Object invoke(Object obj) {
        configure((StatementsFilterSelection.Builder) obj);
        return Unit.INSTANCE;
    }
}
