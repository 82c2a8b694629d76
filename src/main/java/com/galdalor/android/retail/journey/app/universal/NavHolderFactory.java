/*
 * Koin definition that wraps the NavController from the held provider in a new NavHolderNavigator
 * on each resolution. The provider is invoked inside createNavigator, so the controller is
 * whichever one it returns at resolution time. invoke casts Koin's scope and parameters and
 * delegates to createNavigator.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.NavHolderNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavHolderFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public NavHolderFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final NavHolderNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // Fails fast if Koin passes null; the values are not read otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NavHolderNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
