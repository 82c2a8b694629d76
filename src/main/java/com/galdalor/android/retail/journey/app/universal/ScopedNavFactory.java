/*
 * Koin definition that builds a PushNotificationRouter from two values. One is the NavController
 * fetched from the provider at resolution time; the other is the lifecycle coroutine scope passed
 * in at construction. The Koin Scope argument is named koinScope to keep it apart from that
 * coroutine scope. invoke casts Koin's arguments and delegates to createScopedNavigator.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PushNotificationRouter;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedNavFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;
    /**
     * A lifecycle-bound coroutine scope, given unchanged to each router built here. Work launched
     * in it is cancelled when that lifecycle is destroyed.
     */
    final LifecycleCoroutineScope scope;

    public ScopedNavFactory(Function0 navControllerProvider, LifecycleCoroutineScope lifecycleCoroutineScope) {
        super(2);
        this.navControllerProvider = navControllerProvider;
        this.scope = lifecycleCoroutineScope;
    }

    @NotNull
    public final PushNotificationRouter createScopedNavigator(@NotNull Scope koinScope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushNotificationRouter((NavController) this.navControllerProvider.invoke(), this.scope);
    }

    @Override
    public Object invoke(Object koinScope, Object parameters) {
        return createScopedNavigator((Scope) koinScope, (DefinitionParameters) parameters);
    }
}
