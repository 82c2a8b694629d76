/*
 * Shared cancel listener for several dialogs. The kind number picks which static cancel handler
 * receives the target object and the cancelled dialog. Callers must pair each kind with a target
 * of the matching type, because a mismatch throws ClassCastException when the dialog is cancelled.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking.ExternalAccountUnlinkingScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;
import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import kotlin.jvm.functions.Function0;

public final class DialogCancelDispatcher implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public DialogCancelDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Kinds 0 to 4 go to a function callback, account unlinking, travel destination selection,
        // travel notice details and pocket goal creation. Any other value, not only 5, goes to the
        // pocket details handler.
        switch (kind) {
            case 0:
                DialogUtils.onDialogCancelled((Function0) this.target, dialogInterface);
                return;
            case 1:
                ExternalAccountUnlinkingScreen.onUnlinkCancelled((ExternalAccountUnlinkingScreen) this.target, dialogInterface);
                return;
            case 2:
                TravelDestinationSelectionScreen.handleDialogCancelled((TravelDestinationSelectionScreen) this.target, dialogInterface);
                return;
            case 3:
                TravelNoticeDetailsScreen.onDialogDismiss((TravelNoticeDetailsScreen) this.target, dialogInterface);
                return;
            case 4:
                CreatePocketGoalScreen.onDialogDismissed((CreatePocketGoalScreen) this.target, dialogInterface);
                return;
            default:
                PocketDialogBuilder.onCancel((PocketDetailsScreen) this.target, dialogInterface);
                return;
        }
    }
}
