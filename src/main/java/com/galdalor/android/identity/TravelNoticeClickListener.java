/*
 * One click listener class whose actionIndex, fixed at construction, selects which of four
 * TravelNoticeOverviewScreen handlers runs on a click.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

public final class TravelNoticeClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final TravelNoticeOverviewScreen screen;

    public TravelNoticeClickListener(TravelNoticeOverviewScreen travelNoticeOverviewScreen, int i) {
        this.actionIndex = i;
        this.screen = travelNoticeOverviewScreen;
    }

    public final void onClick(View view) {
        int i = this.actionIndex;
        TravelNoticeOverviewScreen travelNoticeOverviewScreen = this.screen;
        // 0 runs empty-state retry, 1 create, 2 retry, and any other value, such as 3 or -1, runs
        // refresh.
        switch (i) {
            case 0:
                TravelNoticeOverviewScreen.onEmptyRetryClick(travelNoticeOverviewScreen, view);
                return;
            case 1:
                TravelNoticeOverviewScreen.onCreateClick(travelNoticeOverviewScreen, view);
                return;
            case 2:
                TravelNoticeOverviewScreen.onRetryClick(travelNoticeOverviewScreen, view);
                return;
            default:
                TravelNoticeOverviewScreen.onRefreshClick(travelNoticeOverviewScreen, view);
                return;
        }
    }
}
