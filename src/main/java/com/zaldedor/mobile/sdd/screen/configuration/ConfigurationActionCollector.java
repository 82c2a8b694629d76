package com.zaldedor.mobile.sdd.screen.configuration;

import kotlinx.coroutines.flow.FlowCollector;
import com.galdalor.android.identity.xde;
import com.galdalor.android.identity.yde;
import com.galdalor.android.identity.zde;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Specialized collector that reacts on the outcomes of the configuration flow
 *
 * @property viewModel a reference to the view model that will trigger a new action
 */
public final class ConfigurationActionCollector implements FlowCollector {
    final SddConfigurationViewModel viewModel;

    public ConfigurationActionCollector(SddConfigurationViewModel sddConfigurationViewModel) {
        this.viewModel = sddConfigurationViewModel;
    }

    @Nullable
    public final Object handleActionEvent(@NotNull xde.a sddOutcome, @NotNull Continuation continuation) {
        if (sddOutcome instanceof yde) {
            SddConfigurationViewModel.postNavigation(viewModel, new ConfigurationItemLoaded(((yde) sddOutcome).a()));
            SddConfigurationViewModel.refresh(viewModel);
        } else if (sddOutcome instanceof zde) {
            SddConfigurationViewModel.postNavigation(viewModel, new ConfigurationItemReady(((zde) sddOutcome).a()));
            SddConfigurationViewModel.refresh(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, xde.a.b.a)) {
            // Outcome b refreshes without navigating.
            SddConfigurationViewModel.refresh(viewModel);
        } else if (Intrinsics.areEqual(sddOutcome, xde.a.a_2.a)) {
            SddConfigurationViewModel.postEffect(viewModel, SddConfigurationViewModel.Effect.Initial.instance);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleActionEvent((xde.a) value, continuation);
    }
}
