package com.zaldedor.mobile.sdd.screen.ownaccount;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.kw4;
import com.galdalor.android.identity.lw4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps kw4.a outcomes onto the own-account view model. Outcomes that match none of the branches
 * are ignored.
 */
public final class ActionCollector implements FlowCollector {
    final OwnAccountViewModel owner;

    @Nullable
    public final Object emit(@NotNull kw4.a outcome, @NotNull Continuation continuation) {
        if (outcome instanceof lw4) {
            OwnAccountViewModel ownAccountViewModel = this.owner;
            lw4 localSddConfigurationState = (lw4) outcome;
            // The content state is set before loading finishes, so the configuration is in place
            // when the loading flag clears.
            OwnAccountViewModel.setContentState(ownAccountViewModel, new ConfigurationState(localSddConfigurationState.a()));
            OwnAccountViewModel.finishLoading(ownAccountViewModel);
        } else if (Intrinsics.areEqual(outcome, kw4.a.b.a)) {
            OwnAccountViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(outcome, kw4.a.a_2.a)) {
            OwnAccountViewModel.setAccountsResult(this.owner, OwnAccountViewModel.AccountsResult.LoadingResult.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((kw4.a) o, continuation);
    }

    public ActionCollector(OwnAccountViewModel ownAccountViewModel) {
        this.owner = ownAccountViewModel;
    }
}
