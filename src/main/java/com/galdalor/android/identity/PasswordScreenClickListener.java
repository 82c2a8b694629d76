/*
 * One click-listener class serves two buttons of the current-password screen. The action code
 * chosen at construction decides which static screen handler runs, and the clicked view is passed
 * on.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen;

public final class PasswordScreenClickListener implements View.OnClickListener {
    public final int action;
    public final EnterCurrentPasswordScreen screen;

    public PasswordScreenClickListener(EnterCurrentPasswordScreen enterCurrentPasswordScreen, int i) {
        this.action = i;
        this.screen = enterCurrentPasswordScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EnterCurrentPasswordScreen enterCurrentPasswordScreen = this.screen;
        // Action 0 routes to navigation. Any other value routes to submit, not just 1, so action 5
        // would also submit.
        switch (i) {
            case 0:
                EnterCurrentPasswordScreen.onNavigationClicked(enterCurrentPasswordScreen, view);
                return;
            default:
                EnterCurrentPasswordScreen.onSubmitClicked(enterCurrentPasswordScreen, view);
                return;
        }
    }
}
