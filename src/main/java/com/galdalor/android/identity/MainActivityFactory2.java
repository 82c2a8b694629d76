package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * A two-argument factory that builds a SessionLaunchHandler for the activity from the given scope.
 */
public final class MainActivityFactory2 extends LambdaBase implements BinaryFunction {
    final MainActivity activity;

    public MainActivityFactory2(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final SessionLaunchHandler createMainViewModel(@NotNull Scope2 scope2, @NotNull ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // The activity is held through a WeakReference, while the coroutine scope follows the
        // activity's lifecycle. The parameters are unused, and every other dependency comes from
        // the scope without a qualifier.
        return new SessionLaunchHandler(new WeakReference<>(this.activity), (NavController) scope2.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), LifecycleOwnerKt.getLifecycleScope(this.activity), (ThemeChangeDispatcher) scope2.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null), (AppLocaleManager) scope2.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (BackbaseInitializer) scope2.get(Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, null), (Resettable) scope2.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createMainViewModel((Scope2) obj, (ParametersHolder) obj2);
    }
}
