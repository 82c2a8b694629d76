/*
 * One click listener class serving two retry-style buttons of a ComponentVisibilityController,
 * chosen by an index fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    public final ComponentVisibilityController owner;

    public SwitchClickListener(ComponentVisibilityController componentVisibilityController, int i) {
        this.index = i;
        this.owner = componentVisibilityController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentVisibilityController  componentVisibilityController = this.owner;
        // Index 0 calls onTryAgainClick. Every other value, not only 1, falls through to
        // onRetryClick, so index 5 would also retry.
        switch (this.index) {
            case 0:
                ComponentVisibilityController.onTryAgainClick(componentVisibilityController, view);
                return;
            default:
                ComponentVisibilityController.onRetryClick(componentVisibilityController, view);
                return;
        }
    }
}
