/*
 * Flow collector that passes each emitted Boolean to ContactsViewModel.retryFailedLoadFrom for the
 * held view model, then completes at once with Unit without suspending.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VisibilityCollector implements FlowEmitter {
    final ContactsViewModel visibilityHolder;

    public VisibilityCollector(ContactsViewModel contactsViewModel) {
        this.visibilityHolder = contactsViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The value is unboxed to a primitive, so a null emission throws NullPointerException.
        return updateVisibility((Boolean) obj, continuation);
    }

    @Nullable
    public final Object updateVisibility(boolean z, @NotNull Continuation continuation) {
        ContactsViewModel.retryFailedLoadFrom(this.visibilityHolder, z);
        return Unit.INSTANCE;
    }
}
