/*
 * One listener class serves several buttons on the travel notice review screen, and the action
 * code given at construction picks which screen handler runs.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

public final class TravelNoticeClickListener4 implements View.OnClickListener {
    /**
     * 0 selects onDismissClicked, 1 selects onRetryClicked, and any other value selects
     * onNavigateClicked.
     */
    public final int action;
    public final TravelNoticeReviewScreen screen;


    public TravelNoticeClickListener4(TravelNoticeReviewScreen travelNoticeReviewScreen, int i) {
        this.action = i;
        this.screen = travelNoticeReviewScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TravelNoticeReviewScreen travelNoticeReviewScreen = this.screen;
        // For example, action 2 or -1 falls to default and calls onNavigateClicked. Each handler
        // receives both the screen and the clicked view.
        switch (i) {
            case 0:
                TravelNoticeReviewScreen.onDismissClicked(travelNoticeReviewScreen, view);
                return;
            case 1:
                TravelNoticeReviewScreen.onRetryClicked(travelNoticeReviewScreen, view);
                return;
            default:
                TravelNoticeReviewScreen.onNavigateClicked(travelNoticeReviewScreen, view);
                return;
        }
    }
}
