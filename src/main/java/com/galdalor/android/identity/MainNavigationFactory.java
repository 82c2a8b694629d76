/*
 * A two-argument function used as a Koin definition. Given a Scope and its DefinitionParameters,
 * it builds an AppPaymentRouter from the NavController and DispatcherHandler resolved in that
 * scope, plus the MainActivity captured at construction. The untyped invoke casts its arguments,
 * so the Scope must come first and the parameters second.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DispatcherHandler;
import com.zaldedor.mobile.navigation.AppPaymentRouter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for the app's payment router (AppPaymentRouter). The parameters argument is ignored.
 */
public final class MainNavigationFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public MainNavigationFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    @NotNull
    public final AppPaymentRouter create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder2) {
        Intrinsics.checkNotNullParameter(scope2, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The activity reaches the router only through a fresh WeakReference, so the router does
        // not keep the activity alive. Both lookups pass no qualifier and no parameters, so each
        // needs an unqualified definition for its type in the scope.
        return new AppPaymentRouter((NavController) scope2.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null), (DispatcherHandler) scope2.get(Reflection.getOrCreateKotlinClass(DispatcherHandler.class), null, null), new WeakReference<>(this.activity));
    }
}
