/*
 * A no-argument callback that gets the draft list view model from the held fragment each time it
 * runs, calls refresh on it, and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelRefreshAction extends Lambda implements Function0 {
    final DraftsFragment viewModel;

    public ViewModelRefreshAction(DraftsFragment draftsFragment) {
        super(0);
        this.viewModel = draftsFragment;
    }

    @Override // com.galdalor.android.identity.Function0
    public Object invoke() {
        refreshDraftList();
        return Unit.INSTANCE;
    }

    public final void refreshDraftList() {
        // The view model is looked up on every call and not kept here.
        DraftsFragment.getDraftListViewModel(this.viewModel).refresh();
    }
}
