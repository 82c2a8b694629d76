package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DispatcherHandler;
import com.zaldedor.mobile.navigation.AppTransactionCodeRouter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for the app's transaction code router (AppTransactionCodeRouter), bound to one
 * MainActivity. The parameters argument is ignored.
 */
public final class ActivityRouterFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public ActivityRouterFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final AppTransactionCodeRouter create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity is held through a WeakReference, so the router does not keep MainActivity
        // alive.
        return new AppTransactionCodeRouter((DispatcherHandler) scope.get(Reflection.getOrCreateKotlinClass(DispatcherHandler.class), null, null), (NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), new WeakReference<>(this.activity));
    }
}
