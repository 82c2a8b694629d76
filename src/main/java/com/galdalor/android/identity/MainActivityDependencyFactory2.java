package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;

import org.jetbrains.annotations.NotNull;

/**
 * Every create call resolves its dependencies from the given scope and returns a new
 * ActionCallbackImpl. The activity's lifecycleScope ties the callback's coroutines to the
 * activity's lifetime, so they are cancelled when it is destroyed.
 */
public final class MainActivityDependencyFactory2 extends x0a implements l98 {
    final MainActivity $activity;

    public MainActivityDependencyFactory2(MainActivity mainActivity) {
        super(2);
        this.$activity = mainActivity;
    }

    @NotNull
    public final ActionCallback2 create(@NotNull dhf scope2, @NotNull v26 it) {
        qa9.p(scope2, "$this$factory");
        qa9.p(it, "it");
        return new ActionCallbackImpl(this.$activity, (NavController) scope2.t(aqe.d(NavController.class), null, null), (PaymentAuthorizationService) scope2.t(aqe.d(PaymentAuthorizationService.class), null, null), (ConfigRepository) scope2.t(aqe.d(ConfigRepository.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.$activity), (ThemeChangeDispatcher) scope2.t(aqe.d(ThemeChangeDispatcher.class), null, null), (BackbaseInitializer) scope2.t(aqe.d(BackbaseInitializer.class), null, null), (AppLocaleManager) scope2.t(aqe.d(AppLocaleManager.class), null, null), (AuthStateController) scope2.t(aqe.d(AuthStateController.class), null, null), (AuthenticationUseCase) scope2.t(aqe.d(AuthenticationUseCase.class), null, null), (AdvertisingPreferences) scope2.t(aqe.d(AdvertisingPreferences.class), null, null), (ReferralProvider) scope2.t(aqe.d(ReferralProvider.class), null, null), (ConsentHelper) scope2.t(aqe.d(ConsentHelper.class), null, null), (Resettable) scope2.t(aqe.d(Resettable.class), null, null));
    }

    /**
     * The untyped arguments are cast here, so wrong types throw ClassCastException. Keep the
     * argument order in line with create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }
}
