package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory called with a scope and a parameter holder. It builds a new
 * PaymentOrderViewModel on every call, using the enabled flag fixed at construction.
 */
public final class ScopedPaymentOrderViewModelFactory extends Lambda implements BinaryFunction {
    final boolean enabled;

    public ScopedPaymentOrderViewModelFactory(boolean enabled) {
        super(2);
        this.enabled = enabled;
    }

    @NotNull
    public final PaymentOrderViewModel create(@NotNull Scope2 scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$scoped");
        Intrinsics.p(parameters, "parameters");
        ListingRepository listingRepository = (ListingRepository) scope.get(Reflection.d(ListingRepository.class), null, null);
        Qualifier qualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
        // The caller's parameters go only to the CardLimitService lookup. The view model never
        // receives them directly.
        ConstantProvider6 constantProvider = new ConstantProvider6(parameters);
        CardLimitService cardLimitService = (CardLimitService) scope.get(Reflection.d(CardLimitService.class), qualifier, constantProvider);
        boolean enabled = this.enabled;
        return new PaymentOrderViewModel(listingRepository, cardLimitService, enabled, null, 8, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope2) scope, (ParametersHolder) parameters);
    }
}
