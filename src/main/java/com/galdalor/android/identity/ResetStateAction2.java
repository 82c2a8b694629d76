/*
 * Dismiss action for the passcode-creation view model: invoking it emits the Dismissed view state
 * and then resets the passcode view event emitter.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction2 extends Lambda implements Function0 {

    final CreatePasscodeViewModel presenter;

    public ResetStateAction2(final CreatePasscodeViewModel presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        resetState();
        return Unit.INSTANCE;
    }

    public final void resetState() {
        // The state is emitted before the reset, so observers see Dismissed first.
        CreatePasscodeViewModel.emitState(this.presenter, CreatePasscodeViewModel.ViewState.Dismissed.INSTANCE);
        CreatePasscodeViewModel.getPasscodeViewEventEmitter(this.presenter).reset();
    }
}
