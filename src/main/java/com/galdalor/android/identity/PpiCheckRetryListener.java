/*
 * Retry handler for a full-screen error view: it asks the PpiCheckScreen's view model to load its
 * initial state again.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckScreen;

public final class PpiCheckRetryListener implements FullScreenErrorView.RetryClickListener {

    final PpiCheckScreen screen;

    public PpiCheckRetryListener(PpiCheckScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRetry() {
        this.screen.getViewModel().loadInitialState();
    }
}
