/*
 * Renders each PasscodeState emitted for a ConfirmPinScreen onto that screen's binding, and holds
 * the two snackbar actions the screen runs later. renderState drives the passcode indicator, the
 * submit button's loading state and the content descriptions. On a mismatch or an Idle state it
 * shakes the passcode container and posts a ConfirmPinRunnable, with index 0 or 1, to run 250 ms
 * later.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPinStateObserver extends Lambda implements Function1 {
    final ConfirmPinScreen screen;

    public ConfirmPinStateObserver(ConfirmPinScreen confirmPinScreen) {
        super(1);
        this.screen = confirmPinScreen;
    }

    /**
     * Static bridges so code outside this class can run the private snackbar actions for a given
     * screen.
     */
    public static void callSubmitClicked(ConfirmPinScreen confirmPinScreen) {
        onSubmitClicked$lambda$0(confirmPinScreen);
    }

    public static void callResetClicked(ConfirmPinScreen confirmPinScreen) {
        onResetClicked$lambda$1(confirmPinScreen);
    }

    private static final void onSubmitClicked$lambda$0(ConfirmPinScreen confirmPinScreen) {
        Intrinsics.checkNotNullParameter(confirmPinScreen, "this$0");
        // Shows the mismatch message from the current settings state; mask 2 marks the boolean
        // argument as omitted, so showSnackbar's default replaces the false passed here.
        ConfirmPinScreen.showSnackbar$default(confirmPinScreen, ConfirmPinScreen.peekSettingsState(confirmPinScreen).getMismatchMessage(), false, 2, null);
    }

    private static final void onResetClicked$lambda$1(ConfirmPinScreen confirmPinScreen) {
        Intrinsics.checkNotNullParameter(confirmPinScreen, "this$0");
        // Shows the completion message, passing true explicitly.
        ConfirmPinScreen.showSnackbar(confirmPinScreen, ConfirmPinScreen.peekSettingsState(confirmPinScreen).getCompletionMessage(), true);
    }

    @Override
    public Object invoke(Object o) {
        renderState((PasscodeState) o);
        return Unit.INSTANCE;
    }

    public final void renderState(PasscodeState passcodeState) {
        // peekBinding can return null; then the state is dropped and nothing is drawn.
        ConfirmPinBinding confirmPinBinding = ConfirmPinScreen.peekBinding(this.screen);
        if (confirmPinBinding != null) {
            ConfirmPinScreen confirmPinScreen = this.screen;
            if (passcodeState instanceof PasscodeState.InitialState) {
                confirmPinBinding.getSubmitButton().setLoading(false);
                confirmPinBinding.getPasscodeIndicator().setPasscode(((PasscodeState.InitialState) passcodeState).readPasscode());
                ConfirmPinScreen.refreshContentDescriptions(confirmPinScreen);
            } else if (passcodeState instanceof PasscodeState.EnteredPasscodeDigit) {
                confirmPinBinding.getPasscodeIndicator().setPasscode(((PasscodeState.EnteredPasscodeDigit) passcodeState).readPasscode());
                ConfirmPinScreen.refreshContentDescriptions(confirmPinScreen);
            } else if (passcodeState instanceof PasscodeState.Loading) {
                confirmPinBinding.getPasscodeIndicator().setPasscode(((PasscodeState.Loading) passcodeState).readPasscode());
                confirmPinBinding.getSubmitButton().setLoading(true);
            } else if (passcodeState instanceof PasscodeState.MismatchedPinCode) {
                confirmPinBinding.getSubmitButton().setLoading(false);
                confirmPinBinding.getPasscodeIndicator().setPasscode(((PasscodeState.MismatchedPinCode) passcodeState).readPasscode());
                ConfirmPinScreen.refreshContentDescriptions(confirmPinScreen);
                // The post delay equals the 250 ms passed to shake, so the runnable runs once that
                // span has passed.
                ViewAnimations.shake(confirmPinBinding.getPasscodeContainer(), 250L);
                confirmPinBinding.getPasscodeContainer().postDelayed(new ConfirmPinRunnable(confirmPinScreen, 0), 250L);
            } else if (passcodeState instanceof PasscodeState.Idle) {
                confirmPinBinding.getSubmitButton().setLoading(false);
                ViewAnimations.shake(confirmPinBinding.getPasscodeContainer(), 250L);
                confirmPinBinding.getPasscodeContainer().postDelayed(new ConfirmPinRunnable(confirmPinScreen, 1), 250L);
            }
        }
    }
}
