package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a TravelNoticeViewModel. Some dependencies come from the captured scope and others from
 * the scope passed in at call time.
 */
public final class ViewModelDefinition extends LambdaBase
        implements BinaryFunction {

    final Scope2 $this_viewModel;

    public ViewModelDefinition(Scope2 scope) {
        super(2);
        this.$this_viewModel = scope;
    }

    @NotNull
    public final TravelNoticeViewModel createViewModel(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder parameters) {
        // The first parameter must be the screen's entry params.
        TravelNoticeReviewScreenEntryParams travelNoticeScreenEntryParams = (TravelNoticeReviewScreenEntryParams) ParametersHelper.requireFirst($this$viewModel, "$this$viewModel", parameters, "parameters");
        SuspendingDataSource dataSource = (SuspendingDataSource) this.$this_viewModel.get(Reflection.d(SuspendingDataSource.class), null, null);
        // This is the only optional dependency. When no use case is registered, a loader bound to
        // the current context is created.
        TravelDestinationUseCase locationUseCase = (TravelDestinationUseCase) this.$this_viewModel.getOrNull(Reflection.d(TravelDestinationUseCase.class), null, null);
        if (locationUseCase == null) {
            locationUseCase = new TravelDestinationsLoader(ClientFactory3.getContext($this$viewModel));
        }

        DispatchedScope dispatchedScope = (DispatchedScope) $this$viewModel.get(Reflection.d(DispatchedScope.class), null, null);
        EnabledCheck resultHandler = (EnabledCheck) $this$viewModel.get(Reflection.d(EnabledCheck.class), null, null);
        CardsManagementConfiguration configuration = (CardsManagementConfiguration) this.$this_viewModel.get(Reflection.d(CardsManagementConfiguration.class), null, null);
        ResultHandler3 journeyReadCardManager = (ResultHandler3) $this$viewModel.get(Reflection.d(ResultHandler3.class), null, null);
        // The configuration is fetched a second time to resolve the location flag against the
        // context.
        boolean locationEnabled = ((CardsManagementConfiguration) this.$this_viewModel.get(Reflection.d(CardsManagementConfiguration.class), null, null)).getTravelNoticeReviewScreen().getLocationEnabled().resolve(ClientFactory3.getContext($this$viewModel));
        // The argument order follows the constructor: locationEnabled comes before
        // journeyReadCardManager.
        return new TravelNoticeViewModel(travelNoticeScreenEntryParams, dataSource, locationUseCase, dispatchedScope, resultHandler, configuration, locationEnabled, journeyReadCardManager);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return createViewModel((Scope2) arg1, (ParametersHolder) arg2);
    }
}
