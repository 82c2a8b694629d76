/*
 * A one-argument Kotlin function that fills an AccountSelectedExitNavigationParams builder for one
 * account row. It reads the row's product id and type from the held AccountViewHolderModel and
 * builds both the transactions and the details arguments through the view model that
 * AccountsScreen returns for the held screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavigationLambda extends Lambda implements Function1 {
    final AccountsScreen screen;
    final AccountViewHolderModel model;

    public AccountsNavigationLambda(AccountsScreen screen, AccountViewHolderModel model) {
        super(1);
        this.screen = screen;
        this.model = model;
    }

    /**
     * Both arguments are built from the same product id and type. The view model is fetched again
     * for each argument rather than stored.
     */
    public final void configure(@NotNull AccountSelectedExitNavigationParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountsScreenAccountSelectedExitNavigationParams");
        builder.setTransactionsArguments(AccountsScreen.getTransactionsViewModelOf(screen).createTransactionsArguments(model.getRowItem().getProduct().getId(), model.getType()));
        // This is Kotlin's default-argument bridge. The mask 4 sets bit 2, so the third parameter
        // takes its declared default and the null passed in its place is ignored.
        builder.setDetailsArguments(AccountsViewModel.createDetailsArguments$default(AccountsScreen.getTransactionsViewModelOf(screen), model.getRowItem().getProduct().getId(), model.getType(), null, 4, null));
    }

    @Override
    public Object invoke(Object o) {
        // A non-builder argument throws ClassCastException here. Unit is returned because the
        // builder is changed in place.
        configure((AccountSelectedExitNavigationParams.Builder) o);
        return Unit.INSTANCE;
    }
}
