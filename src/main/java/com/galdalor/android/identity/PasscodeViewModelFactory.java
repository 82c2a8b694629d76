/*
 * Koin definition lambda that builds a ScreenEntryViewModel for card replacement address
 * confirmation. The configuration, replace reason source and card details come from the scope
 * captured at construction. The dispatcher, feature toggle and result handler come from the scope
 * the definition runs in. The screen arguments come from the first definition parameter.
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

public final class PasscodeViewModelFactory extends Lambda implements Function2 {

    final Scope scope;

    public PasscodeViewModelFactory(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ScreenEntryViewModel createViewModel(@NotNull Scope viewModel, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Parameter 0 must be a ReplaceCardAddressConfirmationParams, otherwise the cast throws
        // ClassCastException.
        ReplaceCardAddressConfirmationParams arguments = (ReplaceCardAddressConfirmationParams) parameters.get(0);

        // Each look-up is keyed only by class, with a null qualifier and no parameters.
        CardsManagementConfiguration cardsManagementConfiguration = (CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        ChoiceSource replaceReason = (ChoiceSource) scope.get(Reflection.getOrCreateKotlinClass(ChoiceSource.class), null, null);
        CardDetailsSource cardDetails = (CardDetailsSource) scope.get(Reflection.getOrCreateKotlinClass(CardDetailsSource.class), null, null);
        // These look-ups use the receiving scope, not the captured one, so they can resolve to
        // different instances when the two scopes differ.
        DispatchedScope dispatcher = (DispatchedScope) viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        EnabledCheck featureToggle = (EnabledCheck) viewModel.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);

        // The configuration is looked up from the captured scope again here to read whether the
        // replacement fee is shown, with the receiving scope's context.
        return new ScreenEntryViewModel(arguments, cardsManagementConfiguration, replaceReason, cardDetails, dispatcher, featureToggle,
                ((CardsManagementConfiguration) scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null))
                        .getReplaceCardAddressConfirmationScreen().isReplacementFeeVisible().isEnabled(ModuleExtKt.androidContext(viewModel)),
                (ResultHandler3) viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
