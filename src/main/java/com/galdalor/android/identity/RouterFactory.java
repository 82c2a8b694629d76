package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory definition for a NavigationCallback. It asks the captured scope for one, passing on
 * the incoming parameters, and falls back to a NavigateUpAction6 built from the first parameter
 * when the scope returns none.
 */
public final class RouterFactory extends Lambda implements Function2 {
    final Scope scope;

    public RouterFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NavigationCallback createRouter(@NotNull Scope factory, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "parameters");

        // The lookup uses the scope captured at construction, not the factory receiver, which is
        // only null-checked.
        Scope scope = this.scope;
        ConstantProviderLambda provider = new ConstantProviderLambda(parameters);
        // getOrNull returns null instead of throwing when no NavigationCallback can be resolved;
        // the provider is built from the same parameters.
        NavigationCallback router = (NavigationCallback) scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationCallback.class), null, provider);
        // The first parameter is read and cast on every call, even when the lookup succeeded, so
        // it must be a NavController.
        NavController controller = (NavController) parameters.get(0);
        return router == null ? new NavigateUpAction6(controller) : router;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createRouter((Scope) o, (DefinitionParameters) o1);
    }
}
