/*
 * A no-argument Kotlin function object that moves the update password view model to the dismissed
 * state, then emits the captured message through the view model's update password event emitter.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateDispatcher extends Lambda implements Function0 {
    final UpdatePasswordViewModel owner;

    final String message;

    public StateDispatcher(UpdatePasswordViewModel updatePasswordViewModel, String message) {
        super(0);
        this.owner = updatePasswordViewModel;
        this.message = message;
    }

    @Override
    public Object invoke() {
        // invoke returns Unit, so this object fits a Kotlin () -> Unit callback slot.
        this.dispatchState();
        return Unit.INSTANCE;
    }

    public final void dispatchState() {
        UpdatePasswordViewModel.forwardState(this.owner, UpdatePasswordViewModel.UiState.Dismissed.INSTANCE);
        UpdatePasswordViewModel.getUpdatePasswordEventEmitter(this.owner).emit(this.message);
    }
}
