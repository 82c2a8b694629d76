/*
 * Action that moves a CreateNewPasscodeViewModel into its Reset state and then emits the new
 * passcode as an Event.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Event;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPasscodeAction extends Lambda implements Function0 {
    final CreateNewPasscodeViewModel viewModel;

    public ResetPasscodeAction(CreateNewPasscodeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.resetPasscode();
        return Unit.INSTANCE;
    }

    public final void resetPasscode() {
        // The state is set first so that observers of the event already see Reset;
        // LiveData.setValue must run on the main thread.
        CreateNewPasscodeViewModel.setState(this.viewModel, CreateNewPasscodeViewModel.CreateNewPasscodeState.Reset.INSTANCE);
        CreateNewPasscodeViewModel.getEventLiveData(this.viewModel).setValue(Event.create(CreateNewPasscodeViewModel.getNewPasscode(this.viewModel)));
    }
}
