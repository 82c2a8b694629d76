/*
 * Routes dialog button clicks for the travel notice overview screen to one of three static
 * handlers chosen by the index given at construction. The dialog and the clicked button value are
 * forwarded unchanged.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

/**
 * Dialog click listener for the {@link TravelNoticeOverviewScreen}.
 */
public final class TravelNoticeClickListener3 implements DialogInterface.OnClickListener {
    public final int index;
    public final TravelNoticeOverviewScreen screen;

    public TravelNoticeClickListener3(TravelNoticeOverviewScreen key, int i) {
        this.index = i;
        this.screen = key;
    }

    /**
     * Dispatches the click to the handler selected by {@link #index}.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Indexes 0 and 1 go to TravelNoticeOverviewDialogActions.
        switch(this.index) {
            case 0:{
                TravelNoticeOverviewDialogActions.onClick$lambda$0(this.screen, dialogInterface, i);
                break;
            }
            case 1:{
                TravelNoticeOverviewDialogActions.onClick$lambda$1(this.screen, dialogInterface, i);
                break;
            }
            // Every other index, such as 2 or -1, reaches onPositiveClick.
            default:{
                TravelNoticeDialog.onPositiveClick(this.screen, dialogInterface, i);
            }
        }
    }
}
