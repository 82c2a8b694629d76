/*
 * Click listener shared by two tooltip buttons, choosing the screen action by the index given at
 * construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.tooltip_icon.TooltipScreen;

public final class TooltipClickListener implements View.OnClickListener {
    public final int index;
    public final TooltipScreen screen;

    public TooltipClickListener(TooltipScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TooltipScreen screen = this.screen;
        // Index 0 runs the back action; any other value, such as 1, runs the close action.
        switch (index) {
            case 0:
                TooltipScreen.onBackClick(screen, view);
                return;
            default:
                TooltipScreen.onCloseClick(screen, view);
                return;
        }
    }
}
