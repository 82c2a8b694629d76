package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.oj8;
import com.galdalor.android.identity.pj8;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps oj8.a outcomes for the saved setup item.
 */
public final class ItemCollector implements FlowCollector {
    final SddSetupViewModel owner;

    @Nullable
    public final Object emit(@NotNull oj8.a resultState, @NotNull Continuation continuation) {
        if (resultState instanceof pj8) {
            SddSetupItem sddSetupItem = ((pj8) resultState).a();
            if (sddSetupItem != null) {
                SddSetupViewModel sddSetupViewModel = this.owner;
                // Only an item whose isActive() matches s72.a(true) is shown as the selected
                // single-item list. Any other value sends the user on to own-account selection.
                if (Intrinsics.areEqual(sddSetupItem.isActive(), Boxing.boxBoolean(true))) {
                    SddSetupViewModel.setSelectedItem(sddSetupViewModel, sddSetupItem);
                    SddSetupViewModel.setViewState(sddSetupViewModel, new SetupItemsLoadedState(CollectionsKt.listOf(sddSetupItem)));
                } else {
                    SddSetupViewModel.postNavigation(sddSetupViewModel, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
                    SddSetupViewModel.finishLoading(sddSetupViewModel);
                }
            } else {
                // A pj8 without an item is treated like an inactive one: the screen navigates to
                // own accounts and loading finishes.
                SddSetupViewModel sddSetupViewModel2 = this.owner;
                SddSetupViewModel.postNavigation(sddSetupViewModel2, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
                SddSetupViewModel.finishLoading(sddSetupViewModel2);
            }
        } else if (Intrinsics.areEqual(resultState, oj8.a.c.a)) {
            SddSetupViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(resultState, oj8.a.a_2.a)) {
            SddSetupViewModel sddSetupViewModel3 = this.owner;
            // The a_2 and b outcomes both reset the view state to initialState(). Neither calls
            // finishLoading.
            SddSetupViewModel.setViewState(sddSetupViewModel3, sddSetupViewModel3.initialState());
        } else if (Intrinsics.areEqual(resultState, oj8.a.b.a)) {
            SddSetupViewModel sddSetupViewModel4 = this.owner;
            SddSetupViewModel.setViewState(sddSetupViewModel4, sddSetupViewModel4.initialState());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((oj8.a) o, continuation);
    }

    public ItemCollector(SddSetupViewModel sddSetupViewModel) {
        this.owner = sddSetupViewModel;
    }
}
