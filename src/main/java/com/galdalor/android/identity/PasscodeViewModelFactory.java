package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory for the screen-entry view model. Some dependencies come from the captured
 * scope and the rest from the scope it is called on.
 */
public final class PasscodeViewModelFactory extends LambdaBase implements BinaryFunction {

    final Scope2 scope;

    public PasscodeViewModelFactory(Scope2 scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ScreenEntryViewModel createViewModel(@NotNull Scope2 viewModel, @NotNull ParametersHolder parameters) {
        Intrinsics.p(viewModel, "$this$viewModel");
        Intrinsics.p(parameters, "parameters");
        // The first parameter must be the screen-entry arguments, or this cast fails.
        ScreenEntryArguments arguments = (ScreenEntryArguments) parameters.a();

        CardsManagementConfiguration cardsManagementConfiguration = (CardsManagementConfiguration) scope.get(Reflection.d(CardsManagementConfiguration.class), null, null);
        ChoiceSource replaceReason = (ChoiceSource) scope.get(Reflection.d(ChoiceSource.class), null, null);
        CardDetailsSource cardDetails = (CardDetailsSource) scope.get(Reflection.d(CardDetailsSource.class), null, null);
        DispatchedScope dispatcher = (DispatchedScope) viewModel.get(Reflection.d(DispatchedScope.class), null, null);
        EnabledCheck featureToggle = (EnabledCheck) viewModel.get(Reflection.d(EnabledCheck.class), null, null);

        // The configuration is looked up from the captured scope again here to build the
        // address-confirmation factory, which is bound to the receiving scope.
        return new ScreenEntryViewModel(arguments, cardsManagementConfiguration, replaceReason, cardDetails, dispatcher, featureToggle,
                ((CardsManagementConfiguration) scope.get(Reflection.d(CardsManagementConfiguration.class), null, null))
                        .getReplaceCardAddressConfirmationScreen().getFactory().create(ClientFactory3.create(viewModel)),
                (ResultHandler3) viewModel.get(Reflection.d(ResultHandler3.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createViewModel((Scope2) obj, (ParametersHolder) obj2);
    }
}
