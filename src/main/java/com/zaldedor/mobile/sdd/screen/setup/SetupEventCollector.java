/*
 * Turns mandate-deletion outcomes from a flow into updates on the SddSetupViewModel it was built
 * with. Success posts navigation to own-account selection and then finishes loading. Unauthorized
 * only finishes loading. Outcomes are compared by equality with singleton instances rather than by
 * type.
 */
package com.zaldedor.mobile.sdd.screen.setup;

import com.zaldedor.mobile.sdd.domain.usecase.setup.DeleteMandateUseCase;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps DeletionResult outcomes. The final else catches every outcome other than Success and Unauthorized, including any
 * added later, and shows the error dialog.
 */
public final class SetupEventCollector implements FlowCollector {
    final SddSetupViewModel owner;

    @Nullable
    public final Object emit(@NotNull DeleteMandateUseCase.DeletionResult outcome, @NotNull Continuation continuation) {
        if (Intrinsics.areEqual(outcome, DeleteMandateUseCase.DeletionResult.Success.INSTANCE)) {
            SddSetupViewModel sddSetupViewModel = this.owner;
            SddSetupViewModel.postNavigation(sddSetupViewModel, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
            SddSetupViewModel.finishLoading(sddSetupViewModel);
        } else if (Intrinsics.areEqual(outcome, DeleteMandateUseCase.DeletionResult.Unauthorized.INSTANCE)) {
            SddSetupViewModel.finishLoading(this.owner);
        } else {
            // This path sets only the error dialog view state and leaves loading unfinished.
            SddSetupViewModel.setViewState(this.owner, SddSetupViewModel.ViewState.ErrorDialogState.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        // An item that is not a DeletionResult makes this cast throw ClassCastException.
        return emit((DeleteMandateUseCase.DeletionResult) o, continuation);
    }

    public SetupEventCollector(SddSetupViewModel sddSetupViewModel) {
        this.owner = sddSetupViewModel;
    }
}
