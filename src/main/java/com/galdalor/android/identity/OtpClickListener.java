/*
 * Forwards a view click to one of two static handlers on OtpScreen, picked by the action id fixed
 * at construction, passing along the screen and the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.otp.ui.OtpScreen;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read only by onClick to choose the handler.
     */
    public final int actionId;
    public final OtpScreen screen;

    public OtpClickListener(OtpScreen screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 selects the primary action, any other id the secondary one
        switch (this.actionId) {
            case 0:
                OtpScreen.onPrimaryClick(this.screen, view);
                return;
            default:
                OtpScreen.onSecondaryClick(this.screen, view);
                return;
        }
    }
}
