/*
 * Two-argument Koin factory function that builds a SessionLaunchHandler for the captured
 * MainActivity. It takes the navigation controller, theme dispatcher, locale manager, suspend
 * repository and resettable dependency from the scope it is called on.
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

public final class MainActivityFactory2 extends Lambda implements Function2 {
    final MainActivity activity;

    public MainActivityFactory2(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final SessionLaunchHandler createMainViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SessionLaunchHandler(new WeakReference<>(this.activity), (NavController) scope2.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.activity), (ThemeChangeDispatcher) scope2.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null), (AppLocaleManager) scope2.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (SuspendRepository) scope2.get(Reflection.getOrCreateKotlinClass(SuspendRepository.class), null, null), (Resettable) scope2.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the raw arguments to the receiver scope and the definition parameters that Koin
        // passes in.
        return createMainViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
