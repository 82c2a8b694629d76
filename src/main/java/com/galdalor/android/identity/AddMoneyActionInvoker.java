/*
 * No-argument callback that, when invoked, calls AddMoneyScreen.openSuccess on the screen it
 * captured at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.add_money.AddMoneyScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddMoneyActionInvoker extends Lambda implements Function0 {

    final AddMoneyScreen screen;

    public AddMoneyActionInvoker(AddMoneyScreen addMoneyScreen) {
        super(0);
        this.screen = addMoneyScreen;
    }

    @Override
    public Object invoke() {
        // invoke_2 does the work, and invoke wraps it so that Function0 callers get Unit.INSTANCE
        // back.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        AddMoneyScreen.openSuccess(this.screen);
    }
}
