/*
 * A one-argument Kotlin lambda that sets the account id on an unlink navigation params builder
 * from a captured transactions screen. invoke casts its argument to the builder, and
 * configureUnlinkParams copies the account id that TransactionsScreen.accountIdOf returns for that
 * screen. invoke then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnlinkParamsConfigurator extends Lambda implements Function1 {
    final TransactionsScreen screen;

    public UnlinkParamsConfigurator(TransactionsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void configureUnlinkParams(@NotNull UnlinkNavigationParams.UnlinkNavigationParamsBuilder $this$TransactionsScreenUnlinkNavigationActionParams) {
        Intrinsics.checkNotNullParameter($this$TransactionsScreenUnlinkNavigationActionParams, "$this$TransactionsScreenUnlinkNavigationActionParams");
        // The account id is read from the screen when the lambda runs, not when it is created.
        $this$TransactionsScreenUnlinkNavigationActionParams.setAccountId(TransactionsScreen.accountIdOf(this.screen));
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a builder fails with a ClassCastException, and null fails the
        // parameter check with a NullPointerException.
        configureUnlinkParams((UnlinkNavigationParams.UnlinkNavigationParamsBuilder) p1);
        return Unit.INSTANCE;
    }
}
