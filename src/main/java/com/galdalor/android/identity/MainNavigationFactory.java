package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for MainNavigator. The parameters argument is ignored.
 */
public final class MainNavigationFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public MainNavigationFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder2) obj2);
    }

    @NotNull
    public final MainNavigator create(@NotNull Scope2 scope2, @NotNull ParametersHolder2 parametersHolder2) {
        Intrinsics.p(scope2, "$this$null");
        Intrinsics.p(parametersHolder2, "it");
        // The activity is held through a WeakReference, so the navigator does not keep
        // MainActivity alive. The NavController and DispatcherHandler are fetched from the scope
        // on every create.
        return new MainNavigator((NavController) scope2.get(Reflection.d(NavController.class), null, null), (DispatcherHandler) scope2.get(Reflection.d(DispatcherHandler.class), null, null), new WeakReference<>(this.activity));
    }
}
