package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityCollector implements FlowEmitter {
    final ContactsViewModel visibilityHolder;

    public VisibilityCollector(ContactsViewModel contactsViewModel) {
        this.visibilityHolder = contactsViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation1 continuation) {
        // The emitted Boolean is unboxed, so a null emission throws.
        return updateVisibility((Boolean) obj, continuation);
    }

    @Nullable
    public final Object updateVisibility(boolean z, @NotNull Continuation1 continuation) {
        ContactsViewModel.retryFailedLoadFrom(this.visibilityHolder, z);
        // Returns Unit directly, so emitting never suspends.
        return KotlinUnit.INSTANCE;
    }
}
