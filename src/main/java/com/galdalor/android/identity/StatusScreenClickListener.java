/*
 * One click listener class shared by several PpiStatusScreen actions. The actionId fixed at
 * construction decides which of the screen's static click handlers receives the screen and the
 * clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen;

public final class StatusScreenClickListener implements View.OnClickListener {
    public final int actionId;
    public final PpiStatusScreen screen;

    public StatusScreenClickListener(PpiStatusScreen ppiStatusScreen, int actionId) {
        this.actionId = actionId;
        this.screen = ppiStatusScreen;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        PpiStatusScreen ppiStatusScreen = this.screen;
        // Id 0 goes to onFirstActionClick and 1 to onSecondActionClick. Every other id, negative
        // ones included, goes to onOtherActionClick.
        switch (actionId) {
            case 0:
                PpiStatusScreen.onFirstActionClick(ppiStatusScreen, view);
                return;
            case 1:
                PpiStatusScreen.onSecondActionClick(ppiStatusScreen, view);
                return;
            default:
                PpiStatusScreen.onOtherActionClick(ppiStatusScreen, view);
                return;
        }
    }
}
