/*
 * Zero-argument callback that calls ContactsJourneyViewModel.reloadFirstPageOf on the captured
 * view model. invoke returns Unit to Kotlin callers.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearViewModelAction extends Lambda implements Function0 {
    final ContactsJourneyViewModel owner;

    public ClearViewModelAction(ContactsJourneyViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        ContactsJourneyViewModel.reloadFirstPageOf(this.owner);
    }
}
