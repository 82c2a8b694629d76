/*
 * Koin view-model factory for TravelNoticeViewModel. invoke casts its two arguments to a Scope and
 * DefinitionParameters, and createViewModel gathers the eight constructor arguments. They come
 * from the scope captured at construction, from the scope passed in, from the parameters and from
 * the Android context.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition extends Lambda
        implements Function2 {

    final Scope $this_viewModel;

    public ViewModelDefinition(Scope scope) {
        super(2);
        this.$this_viewModel = scope;
    }

    @NotNull
    public final TravelNoticeViewModel createViewModel(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters parameters) {
        // The entry params come from ParametersHelper.requireFirst over the call scope and the
        // parameters, cast to TravelNoticeReviewScreenEntryParams.
        TravelNoticeReviewScreenEntryParams travelNoticeScreenEntryParams = (TravelNoticeReviewScreenEntryParams) ParametersHelper.requireFirst($this$viewModel, "$this$viewModel", parameters, "parameters");
        // The data source, the configuration and the optional use case come from the captured
        // scope. The dispatched scope, the result handler and journeyReadCardManager come from the
        // call scope, and the two scopes can differ.
        SuspendingDataSource dataSource = (SuspendingDataSource) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(SuspendingDataSource.class), null, null);
        TravelDestinationUseCase locationUseCase = (TravelDestinationUseCase) this.$this_viewModel.getOrNull(Reflection.getOrCreateKotlinClass(TravelDestinationUseCase.class), null, null);
        // getOrNull gives null when no TravelDestinationUseCase is registered, so a
        // TravelDestinationsLoader built on the call scope's Android context takes its place.
        if (locationUseCase == null) {
            locationUseCase = new TravelDestinationsLoader(ModuleExtKt.androidContext($this$viewModel));
        }

        DispatchedScope dispatchedScope = (DispatchedScope) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        EnabledCheck resultHandler = (EnabledCheck) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);
        CardsManagementConfiguration configuration = (CardsManagementConfiguration) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        ResultHandler3 journeyReadCardManager = (ResultHandler3) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null);
        // The configuration is fetched again and its location flag resolved against the Android
        // context, so the view model receives a plain boolean.
        boolean locationEnabled = ((CardsManagementConfiguration) this.$this_viewModel.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null)).getTravelNoticeReviewScreen().getLocationEnabled().resolve(ModuleExtKt.androidContext($this$viewModel));
        return new TravelNoticeViewModel(travelNoticeScreenEntryParams, dataSource, locationUseCase, dispatchedScope, resultHandler, configuration, locationEnabled, journeyReadCardManager);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return createViewModel((Scope) arg1, (DefinitionParameters) arg2);
    }
}
