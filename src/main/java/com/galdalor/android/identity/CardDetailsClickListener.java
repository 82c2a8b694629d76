/*
 * One click listener class serves several CardDetailsScreen buttons, and the index fixed at
 * construction picks which screen handler a click runs.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

public final class CardDetailsClickListener implements View.OnClickListener {
    public final int index;
    public final CardDetailsScreen screen;

    public CardDetailsClickListener(CardDetailsScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CardDetailsScreen screen = this.screen;
        // Indexes 0 to 2 pick their own handler, and any other value, such as 3 or -1, falls to
        // onRetryClick, so a new button needs its own case before the default.
        switch (index) {
            case 0:
                CardDetailsScreen.onErrorRetryClick(screen, view);
                return;
            case 1:
                CardDetailsScreen.onNavigationButtonClick(screen, view);
                return;
            case 2:
                CardDetailsScreen.onDismissMoreOptions(screen, view);
                return;
            default:
                CardDetailsScreen.onRetryClick(screen, view);
                return;
        }
    }
}
