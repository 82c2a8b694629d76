/*
 * Koin definition that creates a PaymentNavigator around the NavController obtained from the held
 * provider. The provider runs inside createNavigator on every resolution, so no controller is
 * cached here. invoke casts Koin's scope and parameters and delegates to createNavigator.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentNavigator;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentNavFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public PaymentNavFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final PaymentNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the provider throws, the exception reaches Koin's caller. No fallback is tried here,
        // unlike NavControllerFallbackFactory.
        return new PaymentNavigator((NavController) this.navControllerProvider.invoke());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
