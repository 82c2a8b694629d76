/*
 * No-argument callback that sends Action.OnNextPage to the transactions view model of the pocket
 * details screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PocketDetailsNextPageAction extends Lambda implements Function0 {
    final PocketDetailsScreen screen;

    public PocketDetailsNextPageAction(PocketDetailsScreen pocketDetailsScreen) {
        super(0);
        this.screen = pocketDetailsScreen;
    }

    @Override
    public Object invoke() {
        // The work happens in invoke_2, and invoke returns Unit.INSTANCE, the value a Kotlin
        // Function0 that yields nothing must return.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PocketDetailsScreen.getTransactionsViewModel(this.screen).handle(Action.OnNextPage);
    }
}
