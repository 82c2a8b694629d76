/*
 * Click listener that forwards a view click to one of two static ButtonGroup handlers for a
 * captured quick action, picked by an index that is fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.button.ButtonGroup;

public final class ButtonGroupClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially, and every other value shares one branch.
     */
    public final int index;
    public final ButtonGroup.QuickAction group;

    public ButtonGroupClickListener(ButtonGroup.QuickAction quickAction, int i) {
        this.index = i;
        this.group = quickAction;
    }

    @Override
    public final void onClick(View view) {
        // index selects which ButtonGroup handler receives the click
        switch (this.index) {
            case 0:
                ButtonGroup.onListItemClick(this.group, view);
                return;
            // Any index other than 0, including negative values, routes to onButtonClick.
            default:
                ButtonGroup.onButtonClick(this.group, view);
                return;
        }
    }
}
