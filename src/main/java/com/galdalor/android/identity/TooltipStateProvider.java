/*
 * Lazy factory that, on each invoke, fetches the presenter for the captured tooltip screen and
 * builds a ProductRouter from it through StateFactory; nothing is cached.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.tooltip_icon.TooltipScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TooltipStateProvider extends Lambda implements Function0 {

    final TooltipScreen screen;

    public TooltipStateProvider(final TooltipScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ProductRouter invoke() {
        return StateFactory.create(TooltipScreen.getPresenterFor(this.screen));
    }
}
