/*
 * Koin definition function that builds a CardPinViewModel from screen arguments passed as the
 * first definition parameter, plus dependencies from two scopes. The receiver scope supplies the
 * qualified pin length, the enabled check, the dispatched scope, the result handler and the card
 * images. The captured scope supplies the session timer and the cards-management configuration.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardsManagementViewModelFactory extends Lambda implements Function2 {
    final Scope $scope;

    public CardsManagementViewModelFactory(Scope dependencyScope) {
        this.$scope = dependencyScope;
        super(2);
    }

    @NotNull
    public final CardPinViewModel create(@NotNull Scope viewModel, @NotNull DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "params");
        // The caller must pass ConfirmPinScreenArgs as the first parameter; any other type throws
        // ClassCastException.
        ConfirmPinScreenArgs confirmPinScreenArgs = (ConfirmPinScreenArgs) params.get(0);
        int iIntValue = ((Number) viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), CardsManagementJourneyViewModel.INSTANCE.getPinLengthQualifier(), null)).intValue();
        // The session timer is optional. When the captured scope has none registered, a new
        // DefaultSessionTimer is created just for this view model.
        SessionTimer sessionTimer = (SessionTimer) this.$scope.getOrNull(Reflection.getOrCreateKotlinClass(SessionTimer.class), null, null);
        if (sessionTimer == null) {
            sessionTimer = new DefaultSessionTimer();
        }
        // The configuration is fetched with get rather than getOrNull, so it must be registered in
        // the captured scope or creation fails.
        return new CardPinViewModel(confirmPinScreenArgs, iIntValue, sessionTimer, (EnabledCheck) viewModel.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null), (DispatchedScope) viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null), (CardsManagementConfiguration) this.$scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null), (ResultHandler3) viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null), (CardImagesProvider) viewModel.get(Reflection.getOrCreateKotlinClass(CardImagesProvider.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
