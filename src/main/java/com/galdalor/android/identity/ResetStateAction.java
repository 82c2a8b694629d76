package com.galdalor.android.identity;

public final class ResetStateAction extends LambdaBase implements Function0 {
    final TermsAndConditionsViewModel presenter;


    public ResetStateAction(TermsAndConditionsViewModel presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        doInvoke();
        return KotlinUnit.UNIT;
    }

    /**
     * The state is set to Started first, so onStarted runs with the view model already in that
     * state.
     */
    public final void doInvoke() {
        TermsAndConditionsViewModel.setScreenState(presenter, TermsAndConditionsViewModel.ScreenState.Started.INSTANCE);
        TermsAndConditionsViewModel.listenerOf(presenter).onStarted();
    }
}
