/*
 * Forwards a dialog dismissal to one of two handlers for the pocket details screen, chosen by the
 * type given at construction.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;

/**
 * A [DialogInterface.OnDismissListener] that routes the dismissal to a handler chosen by 'type'.
 */
public final class PocketDialogDismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final PocketDetailsScreen screen;

    public PocketDialogDismissListener(PocketDetailsScreen screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // Type 0 goes to PocketDetailsDialog. Any other value, e.g. 1 or -1, goes to
        // PocketDeleteDialogFactory, so an unexpected type still reaches the delete handler.
        switch (this.type) {
            case 0:
                PocketDetailsDialog.onDismiss(this.screen, it);
                return;
            default:
                PocketDeleteDialogFactory.onDismissed(this.screen, it);
        }
    }
}
