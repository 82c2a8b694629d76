package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps SddSetupResult outcomes for the saved setup item.
 */
public final class ItemCollector implements FlowCollector {
    final SddSetupViewModel owner;

    @Nullable
    public final Object emit(@NotNull GetSddSetupUseCase.SddSetupResult resultState, @NotNull Continuation continuation) {
        if (resultState instanceof GetSddSetupUseCase.SddSetupResult.Success) {
            SddSetupItem sddSetupItem = ((GetSddSetupUseCase.SddSetupResult.Success) resultState).getSetupItem();
            if (sddSetupItem != null) {
                SddSetupViewModel sddSetupViewModel = this.owner;
                // Only an item whose isActive() matches Boxing.boxBoolean(true) is shown as the selected
                // single-item list. Any other value sends the user on to own-account selection.
                if (Intrinsics.areEqual(sddSetupItem.isActive(), Boxing.boxBoolean(true))) {
                    SddSetupViewModel.setSelectedItem(sddSetupViewModel, sddSetupItem);
                    SddSetupViewModel.setViewState(sddSetupViewModel, new SetupItemsLoadedState(CollectionsKt.listOf(sddSetupItem)));
                } else {
                    SddSetupViewModel.postNavigation(sddSetupViewModel, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
                    SddSetupViewModel.finishLoading(sddSetupViewModel);
                }
            } else {
                // A Success without an item is treated like an inactive one: the screen navigates to
                // own accounts and loading finishes.
                SddSetupViewModel sddSetupViewModel2 = this.owner;
                SddSetupViewModel.postNavigation(sddSetupViewModel2, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
                SddSetupViewModel.finishLoading(sddSetupViewModel2);
            }
        } else if (Intrinsics.areEqual(resultState, GetSddSetupUseCase.SddSetupResult.Unauthorized.INSTANCE)) {
            SddSetupViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(resultState, GetSddSetupUseCase.SddSetupResult.NotFound.INSTANCE)) {
            SddSetupViewModel sddSetupViewModel3 = this.owner;
            // The NotFound and ServerError outcomes both reset the view state to initialState(). Neither calls
            // finishLoading.
            SddSetupViewModel.setViewState(sddSetupViewModel3, sddSetupViewModel3.initialState());
        } else if (Intrinsics.areEqual(resultState, GetSddSetupUseCase.SddSetupResult.ServerError.INSTANCE)) {
            SddSetupViewModel sddSetupViewModel4 = this.owner;
            SddSetupViewModel.setViewState(sddSetupViewModel4, sddSetupViewModel4.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((GetSddSetupUseCase.SddSetupResult) o, continuation);
    }

    public ItemCollector(SddSetupViewModel sddSetupViewModel) {
        this.owner = sddSetupViewModel;
    }
}
