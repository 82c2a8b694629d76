package com.galdalor.android.identity;

public final class ViewModelClearAction extends x0a implements v88 {
    final DraftsFragment owner;

    public ViewModelClearAction(DraftsFragment draftsFragment) {
        super(0);
        this.owner = draftsFragment;
    }

    @Override
    public Object invoke() {
        // Clears the owner's draft list view model through t(); the result is always ogj.a.
        clearViewModel();
        return ogj.a;
    }

    public final void clearViewModel() {
        DraftsFragment.getDraftListViewModel(this.owner).t();
    }
}
