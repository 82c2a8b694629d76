/*
 * Koin factory function that builds a NavigationHost for a MainActivity. The NavController,
 * ThemeChangeDispatcher, AppLocaleManager, SuspendRepository and Resettable come from the calling
 * scope. The activity's lifecycle scope is passed as well. The definition parameters are checked
 * for null but otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorFactory5 extends Lambda implements Function2 {
    final MainActivity activity;

    public NavigatorFactory5(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final NavigationHost createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The host gets the activity itself only through a WeakReference. Each dependency is
        // looked up with no qualifier or parameters, so Koin needs an unqualified definition of
        // each type or the get call throws.
        return new NavigationHost(new WeakReference<>(this.activity), (NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.activity), (ThemeChangeDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null), (AppLocaleManager) scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (SuspendRepository) scope.get(Reflection.getOrCreateKotlinClass(SuspendRepository.class), null, null), (Resettable) scope.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Bridges the generic Function2 call to the typed method.
        return createNavigator((Scope) receiver, (DefinitionParameters) parameters);
    }
}
