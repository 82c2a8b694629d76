/*
 * A Koin scoped definition that builds a PaymentOrderViewModel from the current scope. It resolves
 * a ListingRepository with no qualifier, and a CardLimitService under the default
 * navigation-actions qualifier with a ConstantProvider6 built from the incoming parameters as its
 * parameter source. The captured enabled flag is passed straight to the view model.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedPaymentOrderViewModelFactory extends Lambda implements Function2 {
    final boolean enabled;

    public ScopedPaymentOrderViewModelFactory(boolean enabled) {
        super(2);
        this.enabled = enabled;
    }

    @NotNull
    public final PaymentOrderViewModel create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ListingRepository listingRepository = (ListingRepository) scope.get(Reflection.getOrCreateKotlinClass(ListingRepository.class), null, null);
        // Both lookups use this same scope, so both definitions must be reachable from it, or Koin
        // throws.
        Qualifier qualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
        ConstantProvider6 constantProvider = new ConstantProvider6(parameters);
        CardLimitService cardLimitService = (CardLimitService) scope.get(Reflection.getOrCreateKotlinClass(CardLimitService.class), qualifier, constantProvider);
        boolean enabled = this.enabled;
        return new PaymentOrderViewModel(listingRepository, cardLimitService, enabled, null, 8, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (DefinitionParameters) parameters);
    }
}
