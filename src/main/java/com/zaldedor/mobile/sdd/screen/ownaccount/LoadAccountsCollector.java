/*
 * Turns each own-account lookup outcome that a flow emits into updates on the OwnAccountViewModel
 * it was built with. A found list either switches the content to the no-accounts state, or it is
 * stored on the view model and published as an AccountsLoadedState. Unauthorized only ends
 * loading. ServerError resets the accounts result to the view model's initialState().
 */
package com.zaldedor.mobile.sdd.screen.ownaccount;

import com.zaldedor.mobile.sdd.domain.model.OwnAccountItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.ownaccount.GetOwnAccountsUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps GetOwnAccountsResult outcomes onto the own-account view model. An OwnAccounts result always ends loading, whether
 * or not any accounts were found.
 */
public final class LoadAccountsCollector implements FlowCollector {
    final OwnAccountViewModel owner;

    @Nullable
    public final Object emit(@NotNull GetOwnAccountsUseCase.GetOwnAccountsResult lookupResult, @NotNull Continuation continuation) {
        if (lookupResult instanceof GetOwnAccountsUseCase.GetOwnAccountsResult.OwnAccounts) {
            GetOwnAccountsUseCase.GetOwnAccountsResult.OwnAccounts accountsLoaded = (GetOwnAccountsUseCase.GetOwnAccountsResult.OwnAccounts) lookupResult;
            OwnAccountViewModel ownAccountViewModel = this.owner;
            // If the loaded list holds no OwnAccountItem, the no-accounts
            // state is shown and the account items are left unchanged.
            if (CollectionsKt.filterIsInstance(accountsLoaded.getOwnAccounts(), OwnAccountItem.class).isEmpty()) {
                OwnAccountViewModel.setContentState(ownAccountViewModel, new NoAccountsState(true));
            } else {
                // The whole list is stored, not just its OwnAccountItem elements. For example, a
                // list of two OwnAccountItem and one other object passes the check above and is
                // stored with all three.
                OwnAccountViewModel.setAccountItems(ownAccountViewModel, accountsLoaded.getOwnAccounts());
                // The published result wraps the account items read from the view model after the
                // set call above, not the outcome's list directly.
                OwnAccountViewModel.updateAccountsResult(ownAccountViewModel, new AccountsLoadedState(OwnAccountViewModel.getAccountItems(ownAccountViewModel)));
            }
            OwnAccountViewModel.finishLoading(ownAccountViewModel);
        } else if (Intrinsics.areEqual(lookupResult, GetOwnAccountsUseCase.GetOwnAccountsResult.Unauthorized.INSTANCE)) {
            OwnAccountViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(lookupResult, GetOwnAccountsUseCase.GetOwnAccountsResult.ServerError.INSTANCE)) {
            OwnAccountViewModel ownAccountViewModel2 = this.owner;
            // Unlike ActionCollector, a server error here resets to initialState() rather than to
            // LoadingResult, and loading is not finished.
            OwnAccountViewModel.setAccountsResult(ownAccountViewModel2, ownAccountViewModel2.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        // An item that is not a GetOwnAccountsResult makes this cast throw ClassCastException.
        return emit((GetOwnAccountsUseCase.GetOwnAccountsResult) o, continuation);
    }

    public LoadAccountsCollector(OwnAccountViewModel ownAccountViewModel) {
        this.owner = ownAccountViewModel;
    }
}
