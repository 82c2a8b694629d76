/*
 * Routes a dialog button click to one of several screen handlers, chosen by the integer id given
 * at construction. The owner is the screen instance and the payload is the data that handler
 * needs. Both are held untyped and cast only when the click arrives, so one listener class serves
 * many dialogs.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;
import android.content.Intent;

import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import com.galdalor.android.identity.view.DefaultBBPasscodeAuthenticatorView;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;
import com.galdalor.android.retail.journey.places.details.PlaceDetailsScreen;
import com.galdalor.android.utils.net.response.Response;
import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0 is login retry, 1 is OTP error retry, 2 is passcode retry, 3 is the
     * transaction map intent and 4 is the travel destination exit. Any other value opens the place
     * map.
     */
    public final int id;
    public final Object owner;
    public final Object payload;

    public DialogButtonClickListener(Object owner, Object payload, int id) {
        this.id = id;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An owner or payload of the wrong type for its id fails with ClassCastException at click
        // time, not when the listener is built. Each handler gets the dialog and the which value
        // unchanged.
        switch (id) {
            case 0:
                LoginScreen.onDialogRetryClick((LoginScreen) owner, (Function0) payload, dialog, which);
                return;
            case 1:
                OtpChoiceFragment2.onErrorRetryClickListener((OtpChoiceFragment2) owner, (OtpChoiceViewModel.ViewEvent.Error) payload, dialog, which);
                return;
            case 2:
                DefaultBBPasscodeAuthenticatorView.retryFromDialog((DefaultBBPasscodeAuthenticatorView) owner, (Response) payload, dialog, which);
                return;
            case 3:
                TransactionDetailsScreen.onMapIntentConfirmed((TransactionDetailsScreen) owner, (Intent) payload, dialog, which);
                return;
            case 4:
                TravelDestinationSelectionScreen.handleExitPositiveClick((TravelDestinationSelectionScreen) owner, (SearchItemsResult) payload, dialog, which);
                return;
            default:
                PlaceDetailsScreen.onOpenMapClick((PlaceDetailsScreen) owner, (Intent) payload, dialog, which);
        }
    }
}
