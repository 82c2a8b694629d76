/*
 * Turns each mandate-creation outcome that a flow emits into updates on the OwnAccountViewModel
 * given to the constructor. The flow calls the untyped emit, which casts the item and hands it to
 * the typed emit. The typed emit checks Created first, then compares the outcome against the
 * Unauthorized and ServerError singletons. It returns Unit.INSTANCE in every case.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount;

import kotlinx.coroutines.flow.FlowCollector;
import com.zaldedor.mobile.sdd.domain.usecase.mandate.CreateMandateUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Maps CreateMandateResult outcomes onto the own-account view model. Outcomes that match none of the branches
 * are ignored.
 */
public final class ActionCollector implements FlowCollector {
    final OwnAccountViewModel owner;

    @Nullable
    public final Object emit(@NotNull CreateMandateUseCase.CreateMandateResult outcome, @NotNull Continuation continuation) {
        // Created is matched by type because it carries the configuration item. The other two
        // outcomes are singletons and are compared with areEqual.
        if (outcome instanceof CreateMandateUseCase.CreateMandateResult.Created) {
            OwnAccountViewModel ownAccountViewModel = this.owner;
            CreateMandateUseCase.CreateMandateResult.Created localSddConfigurationState = (CreateMandateUseCase.CreateMandateResult.Created) outcome;
            // The content state is set to the new configuration before loading is finished, so the
            // content is in place when loading ends.
            OwnAccountViewModel.setContentState(ownAccountViewModel, new ConfigurationState(localSddConfigurationState.getLocalSddConfigurationItem()));
            OwnAccountViewModel.finishLoading(ownAccountViewModel);
        } else if (Intrinsics.areEqual(outcome, CreateMandateUseCase.CreateMandateResult.Unauthorized.INSTANCE)) {
            OwnAccountViewModel.finishLoading(this.owner);
        } else if (Intrinsics.areEqual(outcome, CreateMandateUseCase.CreateMandateResult.ServerError.INSTANCE)) {
            // A server error only resets the accounts result to LoadingResult. finishLoading is
            // not called on this path.
            OwnAccountViewModel.setAccountsResult(this.owner, OwnAccountViewModel.AccountsResult.LoadingResult.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object o, Continuation continuation) {
        return emit((CreateMandateUseCase.CreateMandateResult) o, continuation);
    }

    public ActionCollector(OwnAccountViewModel ownAccountViewModel) {
        this.owner = ownAccountViewModel;
    }
}
