/*
 * Koin definition lambda that builds a DashboardViewModel. The untyped invoke casts its two
 * arguments and hands them to create. create takes the card data from the first definition
 * parameter and resolves every other constructor argument from a scope. Some of those dependencies
 * come from the scope captured at construction, and the rest come from the scope passed in as the
 * receiver.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelFactory2 extends Lambda implements Function2 {
    final Scope scope;

    public CardsManagementViewModelFactory2(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final DashboardViewModel create(@NotNull Scope scope2, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Object cardData = parameters.get(0);
        // The integer is resolved under the cards-management journey qualifier, so an unqualified
        // Integer binding does not match here.
        int intValue = ((Number) scope2.get(Reflection.getOrCreateKotlinClass(Integer.class), CardsManagementJourneyViewModel.Companion.getQualifier(), null)).intValue();
        // ChoiceSource and the configuration below come from the captured scope, not from the
        // receiver scope.
        Object choiceSource = this.scope.get(Reflection.getOrCreateKotlinClass(ChoiceSource.class), null, null);
        Object dispatchedScope = scope2.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null);
        Object enabledCheck = scope2.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);
        Object configuration = this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
        return new DashboardViewModel((CardData) cardData, intValue, (ChoiceSource) choiceSource, (DispatchedScope) dispatchedScope, (EnabledCheck) enabledCheck, (CardsManagementConfiguration) configuration, (ResultHandler3) scope2.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null), (CardImagesProvider) scope2.get(Reflection.getOrCreateKotlinClass(CardImagesProvider.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
