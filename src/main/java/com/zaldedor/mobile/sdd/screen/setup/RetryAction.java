package com.zaldedor.mobile.sdd.screen.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Retry only calls showEmptyState on the screen's view model. invoke then returns Unit.INSTANCE as its
 * unit result.
 */
public final class RetryAction extends Lambda implements Function0 {
    final SddSetupScreen screen;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        SddSetupScreen.getViewModel(this.screen).showEmptyState();
    }

    public RetryAction(SddSetupScreen sddSetupScreen) {
        super(0);
        this.screen = sddSetupScreen;
    }
}
