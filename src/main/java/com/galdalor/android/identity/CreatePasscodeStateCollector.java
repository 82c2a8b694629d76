/*
 * Renders each CreatePasscodeViewModel view state emitted by a flow onto a CreatePasscodeScreen.
 * Every emission first sets the progress indicator, keyboard and controls from one test, whether
 * the state is Dismissed. After that, passcode-update states refresh the entry display and error
 * messages, and error states show their error. It works synchronously and returns Unit, so the
 * collector never suspends.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.CreatePasscodeViewModel.ViewState;
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CreatePasscodeStateCollector implements FlowEmitter {

    final CreatePasscodeScreen screen;

    public CreatePasscodeStateCollector(CreatePasscodeScreen screen) {
        this.screen = screen;
    }

    @Nullable
    @Override
    public final Object emit(Object obj, @NotNull Continuation continuation) {
        ViewState viewState = (ViewState) obj;
        View progressIndicator = CreatePasscodeScreen.p1(screen);
        if (progressIndicator != null) {
            // The values are the View constants: 0 is VISIBLE and 8 is GONE, so the progress
            // indicator shows only while dismissed.
            progressIndicator.setVisibility(viewState instanceof ViewState.Dismissed ? 0 : 8);
        }
        View passcodeKeyboardView = CreatePasscodeScreen.o1(screen);
        if (passcodeKeyboardView != null) {
            // 4 is INVISIBLE, so while dismissed the keyboard is hidden but keeps its layout
            // space; otherwise it is visible.
            passcodeKeyboardView.setVisibility(viewState instanceof ViewState.Dismissed ? 4 : 0);
        }
        View backButton = CreatePasscodeScreen.r1(screen);
        if (backButton != null) {
            // The same test disables the back button, the logo view, the next button and the m1
            // view while dismissed, so none of them takes input in that state.
            backButton.setEnabled(!(viewState instanceof ViewState.Dismissed));
        }
        View logoImageView = CreatePasscodeScreen.n1(screen);
        if (logoImageView != null) {
            logoImageView.setEnabled(!(viewState instanceof ViewState.Dismissed));
        }
        View nextButton = CreatePasscodeScreen.q1(screen);
        if (nextButton != null) {
            nextButton.setEnabled(!(viewState instanceof ViewState.Dismissed));
        }
        CreatePasscodeScreen.m1(screen).setEnabled(!(viewState instanceof ViewState.Dismissed));
        // A passcode-update state passes its length and accessibility flag to t1 and its passcode
        // to u1. Errors go to v1 only when the list is non-null, so with a null list v1 is not
        // called.
        if (viewState instanceof PasscodeUpdateScreen) {
            CreatePasscodeScreen createPasscodeScreen = screen;
            PasscodeUpdateScreen passcodeUpdateScreen = (PasscodeUpdateScreen) viewState;
            CreatePasscodeScreen.t1(createPasscodeScreen, passcodeUpdateScreen.getPasscodeLength(),
                    passcodeUpdateScreen.isAnnounceForAccessibility());
            CreatePasscodeScreen.u1(screen, passcodeUpdateScreen.getPasscode());
            List<DeferredText> passcodeErrors = passcodeUpdateScreen.getPasscodeErrors();
            if (passcodeErrors != null) {
                CreatePasscodeScreen.v1(screen, true, passcodeErrors);
            }
        } else {
            // Dismissed states skip error handling. Any state that is not an error state gets only
            // the enabled and visibility updates above.
            if (!(viewState instanceof ViewState.Dismissed)) {

                if (viewState instanceof ErrorViewState) {
                    CreatePasscodeScreen.w1(screen, ((ErrorViewState) viewState).getErrorDataModel());
                } else if (viewState instanceof ViewState.NetworkError) {
                    CreatePasscodeScreen.w1(screen, ((ViewState.NetworkError) viewState).getErrorDataModel());
                } else if (viewState instanceof FidoRegistrationError) {
                    BaseErrorDialogFragment.showErrorDialog(
                            screen,
                            ((FidoRegistrationError) viewState).getErrorDataModel(),
                            false,
                            new ErrorDialogCallback(screen, viewState),
                            null, null,
                            24, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
