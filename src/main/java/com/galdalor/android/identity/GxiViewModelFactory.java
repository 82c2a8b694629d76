/*
 * Builds a TravelDestinationViewModel from two scopes: the Koin scope captured at construction and
 * the scope passed to each call. The captured scope supplies the optional travel destination use
 * case and the cards configuration. The call scope supplies the dispatcher scope, the enabled
 * check, the result handler and the Android context.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GxiViewModelFactory extends Lambda implements Function2 {
    final Scope scope;

    public GxiViewModelFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final TravelDestinationViewModel createViewModel(@NotNull Scope viewModel, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The caller must pass TravelNoticeVisualizationScreenEntryParams as parameter 0, or this
        // cast fails.
        TravelNoticeVisualizationScreenEntryParams entryParams = (TravelNoticeVisualizationScreenEntryParams) parametersHolder.get(0);
        TravelDestinationUseCase sharedTravelDestinationUseCase = (TravelDestinationUseCase) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(TravelDestinationUseCase.class), null, null);
        // If the captured scope has no use case, a fresh TravelDestinationsLoader is built on the
        // call scope's Android context, so that view model does not share a loader with others.
        if (sharedTravelDestinationUseCase == null) {
            sharedTravelDestinationUseCase = new TravelDestinationsLoader(ModuleExtKt.androidContext(viewModel));
        }
        Object t = viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        Object t2 = viewModel.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);
        Object t3 = this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        Object t4 = viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null);
        // The toggle is evaluated once here and passed as a plain boolean, so later toggle changes
        // do not reach this view model. The configuration is resolved a second time for this
        // instead of reusing t3.
        boolean b = ((CardsManagementConfiguration) this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null)).getSection().getToggle().isEnabled(ModuleExtKt.androidContext(viewModel));
        return new TravelDestinationViewModel(entryParams, sharedTravelDestinationUseCase, (DispatchedScope) t, (EnabledCheck) t2, (CardsManagementConfiguration) t3, b, (ResultHandler3) t4);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts to Scope and DefinitionParameters, and throws ClassCastException for other types.
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
