/*
 * Koin definition that builds a BottomMenuNavigator2 around the NavController the held provider
 * returns. invoke receives Koin's scope and definition parameters as Objects, casts them and calls
 * createNavigator. createNavigator null-checks both, then asks the provider for a controller each
 * time it runs.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.BottomMenuNavigator2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileNavFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public ProfileNavFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final BottomMenuNavigator2 createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // A provider that returns anything other than a NavController fails with
        // ClassCastException at this cast.
        return new BottomMenuNavigator2((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
