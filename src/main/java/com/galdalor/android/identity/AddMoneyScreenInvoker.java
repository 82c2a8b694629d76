/*
 * A zero-argument Kotlin function that opens the account selector of the AddMoneyScreen captured
 * at construction each time it is invoked, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.add_money.AddMoneyScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddMoneyScreenInvoker extends Lambda implements Function0 {
    final AddMoneyScreen screen;

    public AddMoneyScreenInvoker(AddMoneyScreen addMoneyScreen) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.screen = addMoneyScreen;
    }

    @Override
    public Object invoke() {
        openAccountSelector();
        return Unit.INSTANCE;
    }

    public final void openAccountSelector() {
        AddMoneyScreen.openAccountSelector(this.screen);
    }
}
