package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelClearAction extends Lambda implements Function0 {
    final DraftsFragment owner;

    public ViewModelClearAction(DraftsFragment draftsFragment) {
        super(0);
        this.owner = draftsFragment;
    }

    @Override
    public Object invoke() {
        // Clears the owner's draft list view model through t(); the result is always Unit.INSTANCE.
        clearViewModel();
        return Unit.INSTANCE;
    }

    public final void clearViewModel() {
        DraftsFragment.getDraftListViewModel(this.owner).t();
    }
}
