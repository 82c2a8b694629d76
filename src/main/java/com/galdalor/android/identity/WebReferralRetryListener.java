/*
 * Retry-click handler for a full-screen error view: each retry gets the held WebReferralScreen's
 * presenter through the static presenterOf and calls retry on it.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.galdalor.android.referral.ui.screen.web.WebReferralScreen;

public final class WebReferralRetryListener implements FullScreenErrorView.RetryClickListener {
    final WebReferralScreen screen;

    public WebReferralRetryListener(WebReferralScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onRetry() {
        WebReferralScreen.presenterOf(this.screen).retry();
    }
}
