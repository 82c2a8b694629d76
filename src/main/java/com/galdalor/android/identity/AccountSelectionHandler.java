/*
 * Callback that turns a chosen account list item into the account selector screen's exit result.
 * The item's key goes to the screen's view model, and whatever selectAccount returns is handed
 * straight to onExitResult as the screen's result.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectionHandler extends Lambda implements Function1 {
    final AccountSelectorScreen screen;


    public AccountSelectionHandler(AccountSelectorScreen screen) {
        super(1);
        this.screen = screen;
    }


    public final void handleSelection(@NotNull AccountSelectorListItem accountSelectorListItem) {
        Intrinsics.checkNotNullParameter(accountSelectorListItem, "it");
        AccountSelectorScreen screen = this.screen;
        AccountSelectorScreen.onExitResult(screen, AccountSelectorScreen.viewModelOf(screen).selectAccount(accountSelectorListItem.getKey()));
    }

    @Override
    public Object invoke(Object arg) {
        // A non-AccountSelectorListItem argument throws ClassCastException here.
        handleSelection((AccountSelectorListItem) arg);
        return Unit.INSTANCE;
    }
}
