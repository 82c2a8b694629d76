/*
 * Routes clicks from views of the pocket details screen to one of six static handlers, chosen by
 * the index fixed at construction. One listener class serves several views, each created with its
 * own index, and the view is passed through unchanged.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;

/**
 * A click listener for the {@link PocketDetailsScreen} class.
 */
public final class PocketDetailsClickListener implements View.OnClickListener {

    public final int index;
    public final PocketDetailsScreen screen;

    public PocketDetailsClickListener(PocketDetailsScreen key, int i) {
        this.index = i;
        this.screen = key;
    }

    /**
     * Dispatches the click to the handler selected by {@link #index}.
     */
    @Override
    public final void onClick(View view) {
        // The index is not the handler's suffix: 3 calls lambda$5 and 4 calls lambda$7.
        switch(this.index) {
            case 0:{
                PocketDetailsScreen.onClick$lambda$0(this.screen, view);
                break;
            }
            case 1:{
                PocketDetailsScreen.onClick$lambda$1(this.screen, view);
                break;
            }
            case 2:{
                PocketDetailsScreen.onClick$lambda$2(this.screen, view);
                break;
            }
            case 3:{
                PocketDetailsScreen.onClick$lambda$5(this.screen, view);
                break;
            }
            case 4:{
                PocketDetailsScreen.onClick$lambda$7(this.screen, view);
                break;
            }
            // Any index outside 0 to 4, negatives included, reaches the handler in
            // PocketDetailsScreenClickHandlers.
            default:{
                PocketDetailsScreenClickHandlers.onClick$lambda$8(this.screen, view);
            }
        }
    }
}
