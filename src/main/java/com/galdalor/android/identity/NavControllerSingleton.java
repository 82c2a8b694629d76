/*
 * Supplies the ErrorResponseHandler single: it resolves NavController, DialogPresenter,
 * AdvertisingPreferences and ResultCallback12 and builds a SetupIdentityFlowHandler from them.
 * Because the module registers it as a single, it runs on the first lookup, and the cached handler
 * keeps the NavController obtained then, even though NavController itself is a factory.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.DialogPresenter;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerSingleton extends Lambda implements Function2 {
    public static final NavControllerSingleton INSTANCE = new NavControllerSingleton();

    public NavControllerSingleton() {
        super(2);
    }

    /**
     * The lookups match AuthPathHandlerSingleton's, except that NavController takes the first
     * argument slot where that one uses InitialBrandStorage.
     */
    @NotNull
    public final ErrorResponseHandler invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Object navController = $this$single.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);
        Object dialogPresenter = $this$single.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null);
        Object preferences = $this$single.get(Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, null);
        Object resultCallback = $this$single.get(Reflection.getOrCreateKotlinClass(ResultCallback12.class), null, null);
        return new SetupIdentityFlowHandler((NavController) navController, (DialogPresenter) dialogPresenter,
                (AdvertisingPreferences) preferences, (ResultCallback12) resultCallback);
    }

    /**
     * Untyped Function2 form invoked by Koin.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
