/*
 * A Koin factory lambda. Invoke runs on every lookup and builds the navigator from twenty scope
 * lookups plus the activity's lifecycle scope. The definition parameters are not used.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase;
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase;
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory Refreshable: a new PaymentAuthorizationNavigator on every lookup, its dependencies
 * resolved from the scope. The activity's lifecycleScope ties the navigator's coroutines to the
 * activity, so they are cancelled when it is destroyed.
 */
public final class RefreshableFactory extends Lambda<PaymentAuthorizationNavigator> implements Function2<Scope, DefinitionParameters, PaymentAuthorizationNavigator> {
    /**
     * The activity stays referenced for as long as this lambda lives; its lifecycleScope is
     * fetched on each creation.
     */
    final AppCompatActivity activity;

    public RefreshableFactory(AppCompatActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    @Override
    public PaymentAuthorizationNavigator invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The arguments are positional and must keep the navigator constructor's order. The
        // lifecycle scope is fourth, between the payment authorization service and the dialog
        // presenter. If any of these types has no definition reachable from the scope, scope.get
        // throws and no navigator is created. The lookups run in argument order, so an earlier
        // failure stops the later ones.
        return new PaymentAuthorizationNavigator(scope.get(NavController.class), scope.get(AdvertisingPreferences.class),
                scope.get(PaymentAuthorizationService.class), LifecycleOwnerKt.getLifecycleScope(this.activity),
                scope.get(DialogPresenter.class), scope.get(ThemeChangeDispatcher.class), scope.get(BrandStorage.class),
                scope.get(DispatcherHandler.class), scope.get(AuthDataHolder.class), scope.get(GetOptionsUseCase.class),
                scope.get(BenefitsSource.class), scope.get(TransactionNotificationPublisher.class),
                scope.get(UsercentricsSdkInitializer.class), scope.get(SuspendRepository.class),
                scope.get(PushDeviceRegistrationUseCase.class), scope.get(StringPredicate.class),
                scope.get(ReferralProvider.class), scope.get(ReferralActions.class),
                scope.get(CommonRepositoryCleaner.class), scope.get(ResultCallback12.class),
                scope.get(RemoveAllFriendsUseCase.class));
    }
}
