/*
 * Adapts a one-argument Kotlin function into a draft deletion. Each invocation takes a list of
 * strings, hands it to the draft list view model obtained from the held fragment, and returns
 * Unit.
 */
package com.galdalor.android.identity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountListSubmitter extends Lambda implements Function1
{
    final DraftsFragment contactsViewModel;
    
    public AccountListSubmitter(final DraftsFragment contactsViewModel) {
        super(1);
        this.contactsViewModel = contactsViewModel;
    }
    
    public final void submitList(final List<String> list) {
        final MessageListViewModel viewModel = DraftsFragment.getDraftListViewModel(this.contactsViewModel);
        // The view model is fetched first, and a null list then fails here, so deleteDrafts never
        // receives null.
        Intrinsics.checkNotNullExpressionValue((Object)list, "it");
        viewModel.deleteDrafts(list);
    }
    
    @Override
    public Object invoke(final Object o) {
        this.submitList((List)o);
        return Unit.INSTANCE;
    }
}
