package com.galdalor.android.identity;

public final class LoadingStateAction extends LambdaBase implements Function0 {
    final CreatePasscodeViewModel viewModel;

    public LoadingStateAction(CreatePasscodeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return KotlinUnit.UNIT;
    }

    /**
     * The state becomes Dismissed before the current passcode is posted as a wrapped event, in
     * that order.
     */
    public final void invoke_2() {
        CreatePasscodeViewModel.emitState(this.viewModel, CreatePasscodeViewModel.ViewState.Dismissed.INSTANCE);
        CreatePasscodeViewModel.getPasscodeViewEventEmitter(this.viewModel).post(EventWrapper.wrap(CreatePasscodeViewModel.getCurrentPasscode(this.viewModel)));
    }
}
