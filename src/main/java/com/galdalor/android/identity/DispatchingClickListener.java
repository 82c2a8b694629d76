/*
 * Routes a click to one of many static click helpers, chosen by an integer fixed at construction.
 * Each helper receives the same stored Function0 action and the clicked view. One listener class
 * therefore serves passcode keyboards, address previews, inline alerts, state views, error
 * overlays, loan and card screens and a consent button. Nothing is decided at click time except
 * which helper to call.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.zaldedor.mobile.common.ui.view.passcode.PasscodeKeyboard;
import com.galdalor.android.design.address_preview.AddressPreview;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import com.galdalor.android.retail.journey.payments.form.view.ErrorOverlayView;
import com.usercentrics.sdk.ui.components.UCButton;
import kotlin.jvm.functions.Function0;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 20 have their own helper, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int handlerId;
    /**
     * Passed unchanged to whichever helper the id selects; the listener never calls it directly.
     */
    public final Function0 action;

    public DispatchingClickListener(Function0 function0, int i) {
        this.handlerId = i;
        this.action = function0;
    }

    // The handler id selects which click handler receives the action.
    @Override
    public final void onClick(View view) {
        int i = this.handlerId;
        Function0 function0 = this.action;
        // The three PasscodeKeyboard branches, ids 0, 4 and 8, call same-named classes from three
        // different packages, so the id, not the class name, picks which one runs.
        switch (i) {
            case 0:
                PasscodeKeyboard.invokeAction(function0, view);
                break;
            case 1:
                AddressPreview.invokeAction(function0, view);
                break;
            case 2:
                InlineAlert.callLinkListener(function0, view);
                break;
            // Ids 2 and 3 both go to InlineAlert, to its link listener and its dismiss listener
            // respectively; several other helper classes likewise take two adjacent ids for
            // primary and secondary buttons.
            case 3:
                InlineAlert.callDismissListener(function0, view);
                break;
            case 4:
                com.galdalor.android.identity.journey.authentication.passcode.PasscodeKeyboard.invokeAction(function0, view);
                break;
            case 5:
                ParentLoanOverviewScreen.onActionClick(function0, view);
                break;
            case 6:
                StateViewBindingsKt.invokeAction(function0, view);
                break;
            case 7:
                ActionClickBindings.invokeAction(function0, view);
                break;
            case 8:
                com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard.runAction(function0, view);
                break;
            case 9:
                CardDetailsScreen.onActionClick(function0, view);
                break;
            case 10:
                StateViewClickActions.onPrimaryClick(function0, view);
                break;
            case 11:
                StateViewClickActions.onSecondaryClick(function0, view);
                break;
            case 12:
                ErrorOverlayView.onEmptyRetryClick(function0, view);
                break;
            case 13:
                ErrorOverlayView.onNoInternetRetryClick(function0, view);
                break;
            case 14:
                ErrorOverlayView.onErrorRetryClick(function0, view);
                break;
            case 15:
                StateViewButtonActions.onSecondaryClick(function0, view);
                break;
            case 16:
                StateViewButtonActions.onPrimaryClick(function0, view);
                break;
            case 17:
                ActionViewBindings.invokeAction(function0, view);
                break;
            case 18:
                StateViewUtils.runAction(function0, view);
                break;
            case 19:
                StateViewClickUtils.onSecondaryClick(function0, view);
                break;
            case 20:
                StateViewClickUtils.onPrimaryClick(function0, view);
                break;
            // Reached by any id outside 0 to 20, so an id with no case of its own still produces a
            // call, to UCButton.f, rather than an error.
            default:
                UCButton.f(function0, view);
                break;
        }
    }
}
