package com.zaldedor.mobile.sdd.screen.configuration;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;
import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

/**
 * Specialized flow collector that will be able to collect latest amount limit information
 *
 * @property item the latest [LocalSddConfigurationItem] from the internal state machine
 */
public final class AmountLimitCollector implements FlowCollector {
    final SddConfigurationViewModel viewModel;
    /**
     * Fixed when the collector is created. Every amount event pushes against this item, even after
     * a newer item exists.
     */
    final LocalSddConfigurationItem item;

    public AmountLimitCollector(SddConfigurationViewModel sddConfigurationViewModel, LocalSddConfigurationItem localSddConfigurationItem) {
        this.viewModel = sddConfigurationViewModel;
        this.item = localSddConfigurationItem;
    }

    @Nullable
    public final Object handleAmountEvent(@NotNull AccountOverviewUseCase.GetArrangementResult arrangementBase, @NotNull Continuation continuation) {
        if (arrangementBase instanceof AccountOverviewUseCase.GetArrangementResult.Success) {
            // A missing amount is pushed as zero, so a null credit limit becomes BigDecimal.ZERO and the
            // default amount is still passed along.
            BigDecimal t0 = ((AccountOverviewUseCase.GetArrangementResult.Success) arrangementBase).getArrangement().getCreditLimit();
            Object obj = SddConfigurationViewModel.pushConfigurationWith(viewModel, item, t0 == null ? BigDecimal.ZERO : t0, SddConfigurationViewModel.getDefaultAmount(viewModel), continuation);
            // If the push returns COROUTINE_SUSPENDED, it goes straight back to the caller in place
            // of Unit.
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        } else if (!(arrangementBase instanceof AccountOverviewUseCase.GetArrangementResult.Unauthorized)) {
            SddConfigurationViewModel.postEffect(viewModel, SddConfigurationViewModel.Effect.Initial.instance);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleAmountEvent((AccountOverviewUseCase.GetArrangementResult) value, continuation);
    }
}
