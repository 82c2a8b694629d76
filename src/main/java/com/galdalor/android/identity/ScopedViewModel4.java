package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a second module, created in updateScope, so that onCleared can hand it back to
 * ModuleLoaderKt.h.
 */
public final class ScopedViewModel4 extends ScopedViewModel implements CardSelectionMarker {

    @Nullable
    private ModuleBuilder scope2;

    public ScopedViewModel4() {
        super(ModuleFactoryHelper.b(false, false, new KoinModuleInit(), 3, null));
    }

    /**
     * Calling this again replaces scope2 without handing over the earlier module. Only the last
     * one reaches onCleared.
     */
    public final void updateScope(boolean test) {
        ModuleBuilder moduleBuilderB = ModuleFactoryHelper.b(false, false, new ModuleDefinition(test), 3, null);
        ModuleLoaderKt.a(moduleBuilderB);
        this.scope2 = moduleBuilderB;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // The null check skips the call when updateScope never ran.
        super.onCleared();
        ModuleBuilder moduleBuilder = this.scope2;
        if (moduleBuilder != null) {
            ModuleLoaderKt.h(moduleBuilder);
        }
    }

    /**
     * Each definition is a stateless singleton reused through INSTANCE. Its create method runs
     * once per request the scope makes.
     */
    public static final class PaymentsScopeStateDefinition extends Lambda implements Function2 {
        public static final PaymentsScopeStateDefinition INSTANCE = new PaymentsScopeStateDefinition();

        public PaymentsScopeStateDefinition() {
            super(2);
        }

        @NotNull
        public final PaymentsScopeState create(@NotNull Scope2 scoped, @NotNull ParametersHolder it) {
            Intrinsics.p(scoped, "$this$scoped");
            Intrinsics.p(it, "it");
            // A new PaymentsScopeState with default contents is created on every call.
            return new PaymentsScopeState(null, 1, null);
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }

    public static final class SelectedPaymentViewModelDefinition extends Lambda implements Function2 {
        public static final SelectedPaymentViewModelDefinition INSTANCE = new SelectedPaymentViewModelDefinition();

        public SelectedPaymentViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final SelectedPaymentViewModel create(@NotNull Scope2 viewModel, @NotNull ParametersHolder parameters) {
            Intrinsics.p(viewModel, "$this$viewModel");
            Intrinsics.p(parameters, "parameters");
            // The value from parameters.b() must be a PaymentOrderViewData, or the cast throws.
            // The provider and navigator are resolved from the same scope.
            return new SelectedPaymentViewModel((UpcomingPaymentsProvider) viewModel.t(Reflection.d(UpcomingPaymentsProvider.class), null, null), (PaymentOrderViewData) parameters.b(), (PaymentOrderNavigator) viewModel.t(Reflection.d(PaymentOrderNavigator.class), UpcomingPaymentsNavigation.getDefaultNavActions(), new NavigatorParametersSupplier(parameters)));
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }

    public static final class UpcomingPaymentsProviderDefinition extends Lambda implements Function2 {
        public static final UpcomingPaymentsProviderDefinition INSTANCE = new UpcomingPaymentsProviderDefinition();

        public UpcomingPaymentsProviderDefinition() {
            super(2);
        }

        @NotNull
        public final UpcomingPaymentsProvider create(@NotNull Scope2 scoped, @NotNull ParametersHolder it) {
            Intrinsics.p(scoped, "$this$scoped");
            Intrinsics.p(it, "it");
            // The provider wraps the app configuration resolved from this scope.
            return new ConfiguredUpcomingPaymentsProvider((UpcomingPaymentsAppConfiguration) scoped.t(Reflection.d(UpcomingPaymentsAppConfiguration.class), null, null));
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }

    public static final class PaymentOrderViewModelDefinition extends Lambda implements Function2 {
        public static final PaymentOrderViewModelDefinition INSTANCE = new PaymentOrderViewModelDefinition();

        public PaymentOrderViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final PaymentOrderViewModel create(@NotNull Scope2 scoped, @NotNull ParametersHolder parameters) {
            Intrinsics.p(scoped, "$this$scoped");
            Intrinsics.p(parameters, "parameters");
            // Mask 12 (4 + 8) marks the third and fourth arguments as omitted. The false and null
            // here are placeholders, and the constructor's defaults apply.
            return new PaymentOrderViewModel((ListingRepository) scoped.t(Reflection.d(ListingRepository.class), null, null), (CardLimitService) scoped.t(Reflection.d(CardLimitService.class), UpcomingPaymentsNavigation.getDefaultNavActions(), new CardLimitParametersSupplier(parameters)), false, null, 12, null);
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }

    public static final class CardLimitServiceFactory extends Lambda implements Function2 {
        public static final CardLimitServiceFactory INSTANCE = new CardLimitServiceFactory();

        public CardLimitServiceFactory() {
            super(2);
        }

        @NotNull
        public final CardLimitService create(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
            Intrinsics.p(factory, "$this$factory");
            Intrinsics.p(parameters, "parameters");
            EntryParamsSupplier entryParamsSupplier = new EntryParamsSupplier(parameters);
            // A null result from the scope falls back to FallbackCardLimitService. For that
            // fallback, parameters.a() must hold a Function0.
            CardLimitService cardLimitService = (CardLimitService) factory.L(Reflection.d(CardLimitService.class), null, entryParamsSupplier);
            return cardLimitService == null ? new FallbackCardLimitService((Function0) parameters.a()) : cardLimitService;
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }

    public static final class PaymentOrderNavigatorFactory extends Lambda implements Function2 {
        public static final PaymentOrderNavigatorFactory INSTANCE = new PaymentOrderNavigatorFactory();

        public PaymentOrderNavigatorFactory() {
            super(2);
        }

        @NotNull
        public final PaymentOrderNavigator create(@NotNull Scope2 factory, @NotNull ParametersHolder parameters) {
            Intrinsics.p(factory, "$this$factory");
            Intrinsics.p(parameters, "parameters");
            NavigatorEntryParamsSupplier entryParamsSupplier = new NavigatorEntryParamsSupplier(parameters);
            PaymentOrderNavigator navigator = (PaymentOrderNavigator) factory.L(Reflection.d(PaymentOrderNavigator.class), null, entryParamsSupplier);
            // Same fallback rule as CardLimitServiceFactory: with no navigator from the scope,
            // parameters.a() must hold a Function0 for the NavController-based navigator.
            return navigator == null ? new NavControllerPaymentOrderNavigator((Function0) parameters.a()) : navigator;
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope2) o, (ParametersHolder) o1);
        }
    }
}
