/*
 * Koin definition that builds a SessionErrorResponseResolver each time it is invoked. It passes
 * the activity itself, the activity's lifecycle scope, and eight collaborators resolved by class
 * from the calling scope.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.common.utils.DialogPresenter;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single resolver for HTTP 400 session errors, bound to the activity's navigation and lifecycle.
 */
public final class SessionErrorResponseResolverFactory extends Lambda<SessionErrorResponseResolver> implements Function2<Scope, DefinitionParameters, SessionErrorResponseResolver> {
    /**
     * Kept by the definition, so each resolver it builds is tied to this activity instance.
     */
    final MainActivity activity;

    public SessionErrorResponseResolverFactory(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    @Override
    public SessionErrorResponseResolver invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Each scope.get runs only when invoke runs, so every collaborator must be defined in the
        // scope by then. The coroutine scope is the activity's lifecycleScope, which is cancelled
        // when the activity is destroyed.
        return new SessionErrorResponseResolver(activity, scope.get(AdvertisingPreferences.class), scope.get(NavController.class),
                LifecycleOwnerKt.getLifecycleScope(activity), scope.get(ConfigRepository.class), scope.get(ThemeChangeDispatcher.class),
                scope.get(DialogPresenter.class), scope.get(ResultCallback12.class), scope.get(Resettable.class),
                scope.get(SessionExpiryChecker.class));
    }
}
