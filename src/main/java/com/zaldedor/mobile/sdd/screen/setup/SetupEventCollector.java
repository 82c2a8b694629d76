package com.zaldedor.mobile.sdd.screen.setup;

import com.galdalor.android.identity.b46;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps b46.a outcomes. The final else catches every outcome other than b and c, including any
 * added later, and shows the error dialog.
 */
public final class SetupEventCollector implements FlowCollector {
    final SddSetupViewModel owner;

    @Nullable
    public final Object emit(@NotNull b46.a outcome, @NotNull Continuation continuation) {
        if (Intrinsics.areEqual(outcome, b46.a.b.a)) {
            SddSetupViewModel sddSetupViewModel = this.owner;
            // Navigation is posted before loading finishes, so the next screen is queued by the
            // time loading ends.
            SddSetupViewModel.postNavigation(sddSetupViewModel, SddSetupViewModel.SddSetupNavigation.OpenOwnAccountsNavigation.INSTANCE);
            SddSetupViewModel.finishLoading(sddSetupViewModel);
        } else if (Intrinsics.areEqual(outcome, b46.a.c.a)) {
            SddSetupViewModel.finishLoading(this.owner);
        } else {
            SddSetupViewModel.setViewState(this.owner, SddSetupViewModel.ViewState.ErrorDialogState.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((b46.a) o, continuation);
    }

    public SetupEventCollector(SddSetupViewModel sddSetupViewModel) {
        this.owner = sddSetupViewModel;
    }
}
