/*
 * Action that puts the terms and conditions view model into the Started state and then calls its
 * listener's onStarted.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    final TermsAndConditionsViewModel presenter;


    public ResetStateAction(TermsAndConditionsViewModel presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // State is set before the listener runs, so a listener that reads the state sees Started.
        TermsAndConditionsViewModel.setScreenState(presenter, TermsAndConditionsViewModel.ScreenState.Started.INSTANCE);
        TermsAndConditionsViewModel.listenerOf(presenter).onStarted();
    }
}
