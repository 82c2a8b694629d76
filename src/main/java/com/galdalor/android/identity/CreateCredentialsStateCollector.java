/*
 * Passes each credentials state emitted by a flow to the create credentials view model's result
 * handler.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CreateCredentialsStateCollector implements ValueCollector {
    final com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsViewModel owner;

    public CreateCredentialsStateCollector(com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsViewModel owner) {
        this.owner = owner;
    }

    @Nullable
    public final Object emit(@NotNull CredentialsState state, @NotNull Continuation cont) {
        // Handles the state synchronously and returns Unit, so collection never suspends in this
        // collector.
        com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsViewModel.handleCreateResultBridge(this.owner, state);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point from the collector interface. A value that is not a CredentialsState
        // fails the cast here.
        return emit((CredentialsState) obj, continuation);
    }
}
