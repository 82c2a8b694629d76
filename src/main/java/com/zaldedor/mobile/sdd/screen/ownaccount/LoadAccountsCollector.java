package com.zaldedor.mobile.sdd.screen.ownaccount;

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.ks3;
import com.galdalor.android.identity.qi8;
import com.galdalor.android.identity.ri8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps qi8.a outcomes onto the own-account view model. An ri8 result always ends loading, whether
 * or not any accounts were found.
 */
public final class LoadAccountsCollector implements FlowCollector {
    final OwnAccountViewModel owner;

    @Nullable
    public final Object emit(@NotNull qi8.a lookupResult, @NotNull Continuation continuation) {
        if (lookupResult instanceof ri8) {
            ri8 accountsLoaded = (ri8) lookupResult;
            OwnAccountViewModel ownAccountViewModel = this.owner;
            // If ks3.a1 over the loaded list and OwnAccountItem.class is empty, the no-accounts
            // state is shown and the account items are left unchanged.
            if (ks3.a1(accountsLoaded.a(), OwnAccountItem.class).isEmpty()) {
                OwnAccountViewModel.setContentState(ownAccountViewModel, new NoAccountsState(true));
            } else {
                // Order matters here: the items must be stored first, because the result below
                // reads them back through getAccountItems.
                OwnAccountViewModel.setAccountItems(ownAccountViewModel, accountsLoaded.a());
                OwnAccountViewModel.updateAccountsResult(ownAccountViewModel, new AccountsLoadedState(OwnAccountViewModel.getAccountItems(ownAccountViewModel)));
            }
            OwnAccountViewModel.finishLoading(ownAccountViewModel);
        } else if (Intrinsics.areEqual(lookupResult, qi8.a.b.a)) {
            OwnAccountViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(lookupResult, qi8.a.a_2.a)) {
            OwnAccountViewModel ownAccountViewModel2 = this.owner;
            // This outcome resets the accounts result to the view model's initial state instead of
            // ending loading.
            OwnAccountViewModel.setAccountsResult(ownAccountViewModel2, ownAccountViewModel2.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((qi8.a) o, continuation);
    }

    public LoadAccountsCollector(OwnAccountViewModel ownAccountViewModel) {
        this.owner = ownAccountViewModel;
    }
}
