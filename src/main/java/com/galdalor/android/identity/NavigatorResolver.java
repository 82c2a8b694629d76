package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavigatorResolver extends LambdaBase implements BinaryFunction {

    final DependencyScope $this_scoped;

    public NavigatorResolver(DependencyScope dependencyScope) {
        super(2);
        this.$this_scoped = dependencyScope;
    }

    @NotNull
    public final Navigable resolveNavigator(@NotNull DependencyScope dependencyScope, @NotNull InjectionParameters injectionParameters) {
        KotlinIntrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        KotlinIntrinsics.checkNotNullParameter(injectionParameters, "parameters");
        // A Navigable already available in the scope takes precedence. NavControllerNavigator is
        // only the fallback.
        Navigable navigable = (Navigable) this.$this_scoped.getOrNull(KotlinReflection.getOrCreateKotlinClass(Navigable.class), null, new NavigatorParametersProvider(injectionParameters));
        // The first parameter must be a NavController. It is read and cast even when a scoped
        // navigable is returned.
        NavController navController = (NavController) injectionParameters.first();
        return navigable == null ? new NavControllerNavigator(navController) : navigable;
    }

    @Override
    public Object invoke(Object m1, Object m2) {
        return resolveNavigator((DependencyScope)m1, (InjectionParameters)m2);
    }
}
