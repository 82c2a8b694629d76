package com.zaldedor.mobile.sdd.screen.setup;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

/**
 * Retry only calls showEmptyState on the screen's view model. invoke then returns ogj.a as its
 * unit result.
 */
public final class RetryAction extends x0a implements v88 {
    final SddSetupScreen screen;

    @Override // com.galdalor.android.identity.v88
    public Object invoke() {
        run();
        return ogj.a;
    }

    public final void run() {
        SddSetupScreen.getViewModel(this.screen).showEmptyState();
    }

    public RetryAction(SddSetupScreen sddSetupScreen) {
        super(0);
        this.screen = sddSetupScreen;
    }
}
