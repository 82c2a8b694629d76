package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContextExtKt;

/**
 * Holds a second module, created in updateScope, so that onCleared can hand it back to
 * ModuleLoaderKt.h.
 */
public final class ScopedViewModel4 extends ScopedViewModel implements CardSelectionMarker {

    @Nullable
    private Module scope2;

    public ScopedViewModel4() {
        super(org.koin.dsl.ModuleKt.module(false, false, new KoinModuleInit()));
    }

    /**
     * Calling this again replaces scope2 without handing over the earlier module. Only the last
     * one reaches onCleared.
     */
    public final void updateScope(boolean test) {
        Module moduleBuilderB = org.koin.dsl.ModuleKt.module(false, false, new ModuleDefinition(test));
        GlobalContextExtKt.loadKoinModules(moduleBuilderB);
        this.scope2 = moduleBuilderB;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // The null check skips the call when updateScope never ran.
        super.onCleared();
        Module moduleBuilder = this.scope2;
        if (moduleBuilder != null) {
            GlobalContextExtKt.unloadKoinModules(moduleBuilder);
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
        public final PaymentsScopeState create(@NotNull Scope scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // A new PaymentsScopeState with default contents is created on every call.
            return new PaymentsScopeState(null, 1, null);
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }

    public static final class SelectedPaymentViewModelDefinition extends Lambda implements Function2 {
        public static final SelectedPaymentViewModelDefinition INSTANCE = new SelectedPaymentViewModelDefinition();

        public SelectedPaymentViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final SelectedPaymentViewModel create(@NotNull Scope viewModel, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // The value from parameters.get(1) must be a PaymentOrderViewData, or the cast throws.
            // The provider and navigator are resolved from the same scope.
            return new SelectedPaymentViewModel((UpcomingPaymentsProvider) viewModel.get(Reflection.getOrCreateKotlinClass(UpcomingPaymentsProvider.class), null, null), (PaymentOrderViewData) parameters.get(1), (PaymentOrderNavigator) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentOrderNavigator.class), UpcomingPaymentsNavigation.getDefaultNavActions(), new NavigatorParametersSupplier(parameters)));
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }

    public static final class UpcomingPaymentsProviderDefinition extends Lambda implements Function2 {
        public static final UpcomingPaymentsProviderDefinition INSTANCE = new UpcomingPaymentsProviderDefinition();

        public UpcomingPaymentsProviderDefinition() {
            super(2);
        }

        @NotNull
        public final UpcomingPaymentsProvider create(@NotNull Scope scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // The provider wraps the app configuration resolved from this scope.
            return new ConfiguredUpcomingPaymentsProvider((UpcomingPaymentsAppConfiguration) scoped.get(Reflection.getOrCreateKotlinClass(UpcomingPaymentsAppConfiguration.class), null, null));
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }

    public static final class PaymentOrderViewModelDefinition extends Lambda implements Function2 {
        public static final PaymentOrderViewModelDefinition INSTANCE = new PaymentOrderViewModelDefinition();

        public PaymentOrderViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final PaymentOrderViewModel create(@NotNull Scope scoped, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            // Mask 12 (4 + 8) marks the third and fourth arguments as omitted. The false and null
            // here are placeholders, and the constructor's defaults apply.
            return new PaymentOrderViewModel((ListingRepository) scoped.get(Reflection.getOrCreateKotlinClass(ListingRepository.class), null, null), (CardLimitService) scoped.get(Reflection.getOrCreateKotlinClass(CardLimitService.class), UpcomingPaymentsNavigation.getDefaultNavActions(), new CardLimitParametersSupplier(parameters)), false, null, 12, null);
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }

    public static final class CardLimitServiceFactory extends Lambda implements Function2 {
        public static final CardLimitServiceFactory INSTANCE = new CardLimitServiceFactory();

        public CardLimitServiceFactory() {
            super(2);
        }

        @NotNull
        public final CardLimitService create(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            EntryParamsSupplier entryParamsSupplier = new EntryParamsSupplier(parameters);
            // A null result from the scope falls back to FallbackCardLimitService. For that
            // fallback, parameters.get(0) must hold a Function0.
            CardLimitService cardLimitService = (CardLimitService) factory.getOrNull(Reflection.getOrCreateKotlinClass(CardLimitService.class), null, entryParamsSupplier);
            return cardLimitService == null ? new FallbackCardLimitService((Function0) parameters.get(0)) : cardLimitService;
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }

    public static final class PaymentOrderNavigatorFactory extends Lambda implements Function2 {
        public static final PaymentOrderNavigatorFactory INSTANCE = new PaymentOrderNavigatorFactory();

        public PaymentOrderNavigatorFactory() {
            super(2);
        }

        @NotNull
        public final PaymentOrderNavigator create(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            NavigatorEntryParamsSupplier entryParamsSupplier = new NavigatorEntryParamsSupplier(parameters);
            PaymentOrderNavigator navigator = (PaymentOrderNavigator) factory.getOrNull(Reflection.getOrCreateKotlinClass(PaymentOrderNavigator.class), null, entryParamsSupplier);
            // Same fallback rule as CardLimitServiceFactory: with no navigator from the scope,
            // parameters.get(0) must hold a Function0 for the NavController-based navigator.
            return navigator == null ? new NavControllerPaymentOrderNavigator((Function0) parameters.get(0)) : navigator;
        }

        @Override // com.galdalor.android.identity.Function2
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (DefinitionParameters) o1);
        }
    }
}
