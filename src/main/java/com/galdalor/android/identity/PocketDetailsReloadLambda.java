/*
 * Zero-argument callback that sends Action.OnReload to the pocket details screen's transactions
 * view model. The invoke method runs the reload and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PocketDetailsReloadLambda extends Lambda implements Function0 {

    final PocketDetailsScreen screen;

    public PocketDetailsReloadLambda(PocketDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        // The view model is looked up through the screen's static accessor on each call, not held
        // here.
        PocketDetailsScreen.getTransactionsViewModel(screen).handle(Action.OnReload);
    }

}
