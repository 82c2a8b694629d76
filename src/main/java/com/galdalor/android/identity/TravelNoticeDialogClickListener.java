/*
 * Dialog button listener whose behaviour is chosen by an action code fixed at construction.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

public final class TravelNoticeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TravelNoticeDetailsScreen screen;


    public TravelNoticeDialogClickListener(TravelNoticeDetailsScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 0 confirms the discard; every other code, not only 1, is treated as cancel. The
        // dialog and button index are passed on unchanged.
        switch (this.action) {
            case 0:
                TravelNoticeDetailsScreen.onDiscardConfirmed(this.screen, dialogInterface, i);
                return;
            default:
                TravelNoticeDetailsScreen.onDiscardCancelled(this.screen, dialogInterface, i);
                return;
        }
    }
}
