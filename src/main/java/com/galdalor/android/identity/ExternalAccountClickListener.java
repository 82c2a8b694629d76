/*
 * One dialog click listener class serves two buttons of the unlinking screen, chosen by the action
 * code given at construction; each click forwards the dialog and the button index to a static
 * handler on the screen.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking.ExternalAccountUnlinkingScreen;

public final class ExternalAccountClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ExternalAccountUnlinkingScreen screen;

    public ExternalAccountClickListener(ExternalAccountUnlinkingScreen externalAccountUnlinkingScreen, int i) {
        this.action = i;
        this.screen = externalAccountUnlinkingScreen;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        ExternalAccountUnlinkingScreen externalAccountUnlinkingScreen = this.screen;
        // Only 0 selects the confirm handler; any other action value, not just 1, runs the dismiss
        // handler.
        switch (i2) {
            case 0:
                ExternalAccountUnlinkingScreen.onUnlinkConfirmed(externalAccountUnlinkingScreen, dialogInterface, i);
                return;
            default:
                ExternalAccountUnlinkingScreen.onUnlinkDismissed(externalAccountUnlinkingScreen, dialogInterface, i);
                return;
        }
    }
}
