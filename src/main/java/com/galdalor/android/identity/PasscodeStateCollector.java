/*
 * Renders each CreateNewPasscodeState emitted to it onto a NewPasscodeScreen. Every state first
 * sets the visibility of the loading and content views; then Idle refreshes the inputs,
 * confirmation status and messages, Failure and UnexpectedErrorState show their error, and Closed
 * pops the screen off the navigation back stack. It finishes without suspending and returns Unit.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.Idle;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.UnexpectedErrorState;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PasscodeStateCollector implements FlowEmitter {
    final NewPasscodeScreen screen;

    public PasscodeStateCollector(NewPasscodeScreen screen) {
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Object emit(Object object, @NotNull Continuation continuation1) {
        CreateNewPasscodeViewModel.CreateNewPasscodeState createNewPasscodeState = (CreateNewPasscodeViewModel.CreateNewPasscodeState)object;
        int n = 0;
        // Either view may be null, in which case its visibility is left as it was.
        View loadingView = NewPasscodeScreen.getLoadingView(this.screen);
        if (loadingView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE: the loading view shows only while the state is
            // Loading.
            int n2 = createNewPasscodeState instanceof CreateNewPasscodeViewModel.CreateNewPasscodeState.Loading ? 0 : 8;
            loadingView.setVisibility(n2);
        }
        View contentView = NewPasscodeScreen.getContentView(this.screen);
        if (contentView != null) {
            // n stays 0 (VISIBLE) unless the state is Loading, when it becomes 4 (INVISIBLE),
            // which hides the content but keeps its layout space.
            n = createNewPasscodeState instanceof CreateNewPasscodeViewModel.CreateNewPasscodeState.Loading ? 4 : n;
            contentView.setVisibility(n);
        }
        if (createNewPasscodeState instanceof Idle) {
            Idle idle = (Idle)createNewPasscodeState;
            NewPasscodeScreen.updateInputs(this.screen, idle.getPasscode(), idle.getPasscodeConfirmation());
            NewPasscodeScreen.updateConfirmation(this.screen, idle.getStatus());
            List<DeferredText> messages = idle.getMessages();
            // A null message list leaves whatever messages are shown untouched rather than
            // clearing them.
            if (messages != null) {
                NewPasscodeScreen.showMessages(this.screen, true, messages);
            }
        } else {
            if (createNewPasscodeState instanceof CreateNewPasscodeViewModel.CreateNewPasscodeState.Failure) {
                NewPasscodeScreen.showError(this.screen, ((CreateNewPasscodeViewModel.CreateNewPasscodeState.Failure)createNewPasscodeState).getError());
                return Unit.INSTANCE;
            }
            if (createNewPasscodeState instanceof UnexpectedErrorState) {
                NewPasscodeScreen.showError(this.screen, ((UnexpectedErrorState)createNewPasscodeState).getError());
                return Unit.INSTANCE;
            }
            if (createNewPasscodeState instanceof CreateNewPasscodeViewModel.CreateNewPasscodeState.Closed) {
                FragmentKt.findNavController(this.screen).popBackStack();
            }
        }
        // States matched by no branch, Loading among them, only change the two views' visibility.
        return Unit.INSTANCE;
    }
}
