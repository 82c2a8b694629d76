/*
 * No-argument lambda that marks the passcode view model as dismissed and then posts its current
 * passcode, wrapped in an event, to the passcode view event emitter.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateAction extends Lambda implements Function0 {
    final CreatePasscodeViewModel viewModel;

    public LoadingStateAction(CreatePasscodeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The Dismissed state is emitted before the passcode event is posted.
        CreatePasscodeViewModel.emitState(this.viewModel, CreatePasscodeViewModel.ViewState.Dismissed.INSTANCE);
        CreatePasscodeViewModel.getPasscodeViewEventEmitter(this.viewModel).post(EventWrapper.wrap(CreatePasscodeViewModel.getCurrentPasscode(this.viewModel)));
    }
}
