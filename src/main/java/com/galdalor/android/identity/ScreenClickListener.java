/*
 * One click listener serving two actions on a TravelNoticeVisualizationScreen: clickAction 0 calls
 * onRetryClick, and any other value calls onNavigateClick, each with the screen and the clicked
 * view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization.TravelNoticeVisualizationScreen;

public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Selects the action. Only 0 is special, so values such as 1 or 7 both navigate.
     */
    public final int clickAction;
    public final TravelNoticeVisualizationScreen screen;

    public ScreenClickListener(TravelNoticeVisualizationScreen travelNoticeVisualizationScreen, int i) {
        this.clickAction = i;
        this.screen = travelNoticeVisualizationScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        int i = this.clickAction;
        TravelNoticeVisualizationScreen screen = this.screen;
        switch (i) {
            case 0:
                TravelNoticeVisualizationScreen.onRetryClick(screen, view2);
                return;
            default:
                TravelNoticeVisualizationScreen.onNavigateClick(screen, view2);
                return;
        }
    }
}
