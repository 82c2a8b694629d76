package com.galdalor.android.identity;

/**
 * Zero-argument callback that reloads the owning view model's first page every time it is invoked.
 */
public final class ClearViewModelAction extends LambdaBase implements Function0 {
    final ContactsJourneyViewModel owner;

    public ClearViewModelAction(ContactsJourneyViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return KotlinUnit.UNIT;
    }

    public final void invokeAction() {
        ContactsJourneyViewModel.reloadFirstPageOf(this.owner);
    }
}
