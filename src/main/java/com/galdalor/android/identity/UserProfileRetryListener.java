/*
 * Retry listener for the user profile error view: each retry click asks the screen's view model to
 * retry.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen;

public final class UserProfileRetryListener implements FullScreenErrorView.RetryClickListener {

    final UserProfileMainScreen screen;

    public UserProfileRetryListener(UserProfileMainScreen userProfileMainScreen) {
        this.screen = userProfileMainScreen;
    }

    @Override
    public void onRetry() {
        // The view model is obtained through the screen at click time rather than held by the
        // listener.
        UserProfileMainScreen.viewModelOf(this.screen).retry();
    }
}
