/*
 * Koin factory definition that builds the out-of-band authentication router for the main activity.
 * Koin calls invoke with the requesting scope and the definition parameters, and invoke casts them
 * and hands them to create. create looks up eight collaborators in the scope and passes them to
 * the router, together with the activity captured at construction and that activity's lifecycle
 * scope.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DispatcherHandler;
import com.zaldedor.mobile.common.utils.LanguageHandler;
import com.zaldedor.mobile.navigation.AppOutOfBandAuthenticationRouter;
import com.zaldedor.mobile.ooba.router.OutOfBandAuthenticationRouter;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Every create call resolves its dependencies from the given scope and returns a new
 * AppOutOfBandAuthenticationRouter. The activity's lifecycleScope ties the callback's coroutines to the
 * activity's lifetime, so they are cancelled when it is destroyed.
 */
public final class MainActivityDependencyFactory2 extends Lambda implements Function2 {
    /**
     * Passed as the router's first argument and also used to get the lifecycle scope.
     */
    final MainActivity $activity;

    public MainActivityDependencyFactory2(MainActivity mainActivity) {
        super(2);
        this.$activity = mainActivity;
    }

    @NotNull
    public final OutOfBandAuthenticationRouter create(@NotNull Scope scope2, @NotNull DefinitionParameters it) {
        // These are the names Koin's factory lambda gives its receiver scope and its parameters.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup goes by class only, with a null qualifier and null parameters. Koin throws
        // if a type has no definition, so all eight types must be declared in a module reachable
        // from this scope.
        return new AppOutOfBandAuthenticationRouter(this.$activity, (NavController) scope2.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), (PaymentAuthorizationService) scope2.get(Reflection.getOrCreateKotlinClass(PaymentAuthorizationService.class), null, null), (DispatcherHandler) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherHandler.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.$activity), (ThemeChangeDispatcher) scope2.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null), (SuspendRepository) scope2.get(Reflection.getOrCreateKotlinClass(SuspendRepository.class), null, null), (LanguageHandler) scope2.get(Reflection.getOrCreateKotlinClass(LanguageHandler.class), null, null), (OutOfBandAuthManager) scope2.get(Reflection.getOrCreateKotlinClass(OutOfBandAuthManager.class), null, null), (AuthenticationUseCase) scope2.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridges the untyped Function2 signature that Koin calls to the typed create.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
