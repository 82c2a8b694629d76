package com.galdalor.android.identity;

import java.util.List;

public final class AccountListSubmitter extends LambdaBase implements SingleArgBlock
{
    final DraftsFragment contactsViewModel;
    
    public AccountListSubmitter(final DraftsFragment contactsViewModel) {
        super(1);
        this.contactsViewModel = contactsViewModel;
    }
    
    public final void submitList(final List<String> list) {
        // The view model is fetched from the fragment on every call rather than held.
        final MessageListViewModel viewModel = DraftsFragment.getDraftListViewModel(this.contactsViewModel);
        // A null list fails here, reported as "it", before any draft is deleted.
        Intrinsics.checkNotNullExpressionValue((Object)list, "it");
        viewModel.deleteDrafts(list);
    }
    
    @Override
    public Object invoke(final Object o) {
        this.submitList((List)o);
        return KotlinUnit.UNIT;
    }
}
