/*
 * Sends clicks from many different dialogs through one listener class. An integer index fixed at
 * construction picks which static screen or helper handler receives the click. Each case passes
 * the dialog and the clicked button or item value on unchanged, so the handler alone decides what
 * happens. Whoever builds the listener must pass the number that matches the intended handler,
 * because this switch is the only place the mapping exists.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.BaseFragment;

import android.content.DialogInterface;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;
import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen;
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen;
import com.galdalor.android.retail.journey.places.details.PlaceDetailsScreen;
import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    /**
     * Selects the handler for every click on this listener, e.g. 4 routes to the field editor's
     * cancel handler and 5 to its dismiss handler.
     */
    public final int index;

    public DialogClickRouter(int index) {
        this.index = index;
    }

    /**
     * Android calls this with the dialog and n, which is either a button constant or the position
     * of the clicked list item.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Cases 0 to 19 each name one handler; the order of the cases has no effect, since each
        // one ends with break.
        switch (this.index) {
            case 19: {
                ComposeMessageScreen.dismissSendFailedDialogOf(dialogInterface, n);
                break;
            }
            case 18: {
                ComposeMessageScreen.dismissDiscardDialogOf(dialogInterface, n);
                break;
            }
            case 17: {
                LiveChatScreen.onEndChatCancelledBridge(dialogInterface, n);
                break;
            }
            case 16: {
                ErrorDialogShower.onPositiveClick(dialogInterface, n);
                break;
            }
            case 15: {
                PocketDeleteDialogFactory.onNegativeClick(dialogInterface, n);
                break;
            }
            case 14: {
                PocketDetailsDialog.onPositiveClick(dialogInterface, n);
                break;
            }
            case 13: {
                ShowReviewDialogAction.dismissDialog(dialogInterface, n);
                break;
            }
            case 12: {
                PlacesMapScreen.onEmptyDialogClickBridge(dialogInterface, n);
                break;
            }
            case 11: {
                // Indices 10, 11 and 12 all go to the places map screen but reach three different
                // handlers, so they are not interchangeable.
                PlacesMapScreen.onDialogCancelled(dialogInterface, n);
                break;
            }
            case 10: {
                PlacesMapScreen.onDialogDismissed(dialogInterface, n);
                break;
            }
            case 9: {
                PlaceDetailsScreen.onDismissClick(dialogInterface, n);
                break;
            }
            case 8: {
                ContactFormScreen.onDialogClick(dialogInterface, n);
                break;
            }
            case 7: {
                ContactDetailsScreen.onDismissClick(dialogInterface, n);
                break;
            }
            case 6: {
                TransactionDetailsScreen.onDismissDialog(dialogInterface, n);
                break;
            }
            case 5: {
                AccountDetailsFieldEditorScreen.onDismissClick(dialogInterface, n);
                break;
            }
            case 4: {
                AccountDetailsFieldEditorScreen.onCancelClick(dialogInterface, n);
                break;
            }
            case 3: {
                UsernameScreen.ignoreDialogClick(dialogInterface, n);
                break;
            }
            case 2: {
                UsernameScreen.dismissErrorDialog(dialogInterface, n);
                break;
            }
            case 1: {
                BaseFragment.onAlertDialogClick(dialogInterface, n);
                break;
            }
            case 0: {
                AuthenticationJourney.onAlertConfirmClick(dialogInterface, n);
                break;
            }
            // Taken for any index without its own case, including negatives and 20 or more, so an
            // unlisted index reaches the conversation screen's handler instead of failing.
            default: {
                ConversationScreen.dismissDialogListener(dialogInterface, n);
                break;
            }
        }
    }
}
