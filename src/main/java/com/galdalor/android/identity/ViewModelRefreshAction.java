package com.galdalor.android.identity;

/**
 * Refreshes the draft list on every invocation. The field named viewModel holds the fragment.
 */
public final class ViewModelRefreshAction extends LambdaBase implements Function0 {
    final DraftsFragment viewModel;

    public ViewModelRefreshAction(DraftsFragment draftsFragment) {
        super(0);
        this.viewModel = draftsFragment;
    }

    @Override // com.galdalor.android.identity.Function0
    public Object invoke() {
        refreshDraftList();
        return KotlinUnit.UNIT;
    }

    public final void refreshDraftList() {
        DraftsFragment.getDraftListViewModel(this.viewModel).refresh();
    }
}
