/*
 * Function1 that takes a PasscodeState2 and calls the ActivateCardCvvScreen static handler chosen
 * for that subtype, passing the screen it holds. invoke casts the argument and returns Unit, so it
 * can serve as a state observer. A state that matches none of the six subtypes does nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateCardCvvStateHandler extends Lambda implements Function1 {
    final ActivateCardCvvScreen screen;

    public ActivateCardCvvStateHandler(final ActivateCardCvvScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * The subtypes are checked with instanceof in a fixed order, and at most one branch runs. Four
     * branches hand the cast state to a screen handler; Unlocked only asks the screen to scroll.
     */
    public final void handleState(final PasscodeState2 passcodeState2) {
        if (passcodeState2 instanceof PasscodeState2.InitialState) {
            Intrinsics.checkNotNullExpressionValue((Object) passcodeState2, "screenState");
            ActivateCardCvvScreen.handleClearErrorState(this.screen, (PasscodeState2.InitialState) passcodeState2);
        } else if (passcodeState2 instanceof PasscodeState2.EnteredPasscodeDigit) {
            Intrinsics.checkNotNullExpressionValue((Object) passcodeState2, "screenState");
            ActivateCardCvvScreen.handleErrorState(this.screen, (PasscodeState2.EnteredPasscodeDigit) passcodeState2);
        } else if (passcodeState2 instanceof PasscodeState2.Idle) {
            // Views can be null here. In that case no button is touched; otherwise the activate
            // button is put into its loading state.
            final ActivateCardCvvViewHolder views = ActivateCardCvvScreen.getViews(this.screen);
            BackbaseButton activateButton;
            if (views != null) {
                activateButton = views.getActivateButton();
            } else {
                activateButton = null;
            }
            if (activateButton != null) {
                activateButton.setLoading(true);
            }
        } else if (passcodeState2 instanceof PasscodeState2.FailedToActivateCard) {
            Intrinsics.checkNotNullExpressionValue((Object) passcodeState2, "screenState");
            ActivateCardCvvScreen.handleSuccessState(this.screen, (PasscodeState2.FailedToActivateCard) passcodeState2);
        } else if (passcodeState2 instanceof PasscodeState2.Unlocked) {
            ActivateCardCvvScreen.handleScrollToBottom(this.screen);
        } else if (passcodeState2 instanceof PasscodeState2.CardReceived) {
            Intrinsics.checkNotNullExpressionValue((Object) passcodeState2, "screenState");
            ActivateCardCvvScreen.handleResultState(this.screen, (PasscodeState2.CardReceived) passcodeState2);
        }
    }

    @Override
    public Object invoke(final Object o) {
        // An argument that is not a PasscodeState2 throws ClassCastException. A null passes the
        // cast, matches no instanceof, and changes nothing.
        this.handleState((PasscodeState2) o);
        return Unit.INSTANCE;
    }
}
