/*
 * Koin factory block that builds a PaymentAuthorizationCoordinator to serve as the
 * PaymentAuthorizationListener. It resolves the NavController and six service dependencies from
 * the calling scope, takes a coroutine scope from the captured activity's lifecycle, and ignores
 * the definition parameters. Each invocation creates a new coordinator.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainActivityFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public MainActivityFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final PaymentAuthorizationListener create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each scope.get resolves by Kotlin class with no qualifier or parameters, so every one of
        // these types needs a definition reachable from this scope, or resolution fails.
        NavController controller = (NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        PaymentAuthorizationService authorizationService = (PaymentAuthorizationService) scope.get(Reflection.getOrCreateKotlinClass(PaymentAuthorizationService.class), null, null);
        TransactionNotificationPublisher pendingAuthorizationUseCase = (TransactionNotificationPublisher) scope.get(Reflection.getOrCreateKotlinClass(TransactionNotificationPublisher.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        // The lifecycle scope belongs to the activity, so coroutines launched in it are cancelled
        // when the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        ReferralProvider referralProvider = (ReferralProvider) scope.get(Reflection.getOrCreateKotlinClass(ReferralProvider.class), null, null);
        ReferralActions deleteReferralUseCase = (ReferralActions) scope.get(Reflection.getOrCreateKotlinClass(ReferralActions.class), null, null);
        AdvertisingPreferences advertisingPreferences = (AdvertisingPreferences) scope.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        // The constructor order differs from the lookup order: advertising preferences come before
        // the two referral dependencies.
        return new PaymentAuthorizationCoordinator(controller, authorizationService, pendingAuthorizationUseCase, configRepository, lifecycleScope, advertisingPreferences, referralProvider, deleteReferralUseCase);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (DefinitionParameters) parametersHolder);
    }
}
