package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Every create call resolves its dependencies from the given scope and returns a new
 * ActionCallbackImpl. The activity's lifecycleScope ties the callback's coroutines to the
 * activity's lifetime, so they are cancelled when it is destroyed.
 */
public final class MainActivityDependencyFactory2 extends Lambda implements Function2 {
    final MainActivity $activity;

    public MainActivityDependencyFactory2(MainActivity mainActivity) {
        super(2);
        this.$activity = mainActivity;
    }

    @NotNull
    public final ActionCallback2 create(@NotNull Scope scope2, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ActionCallbackImpl(this.$activity, (NavController) scope2.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), (PaymentAuthorizationService) scope2.get(Reflection.getOrCreateKotlinClass(PaymentAuthorizationService.class), null, null), (ConfigRepository) scope2.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.$activity), (ThemeChangeDispatcher) scope2.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null), (BackbaseInitializer) scope2.get(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (AppLocaleManager) scope2.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (AuthStateController) scope2.get(Reflection.getOrCreateKotlinClass(AuthStateController.class), null, null), (AuthenticationUseCase) scope2.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (AdvertisingPreferences) scope2.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null), (ReferralProvider) scope2.get(Reflection.getOrCreateKotlinClass(ReferralProvider.class), null, null), (ConsentHelper) scope2.get(Reflection.getOrCreateKotlinClass(ConsentHelper.class), null, null), (Resettable) scope2.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null));
    }

    /**
     * The untyped arguments are cast here, so wrong types throw ClassCastException. Keep the
     * argument order in line with create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
