/*
 * Builds the AuthenticatorManager for a Koin single definition. Koin calls invoke with the
 * definition scope and parameters, and the factory wraps an androidx BiometricManager taken from
 * the context of the application it was given at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.biometric.BiometricManager;

import com.zaldedor.mobile.ZaldedorApplication;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BiometricManagerFactory extends Lambda implements Function2 {
    final ZaldedorApplication application;

    public BiometricManagerFactory(ZaldedorApplication zaldedorApplication) {
        super(2);
        this.application = zaldedorApplication;
    }

    @NotNull
    public final AuthenticatorManager createBiometricManager(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Scope and parameters are only checked for null. The result depends solely on the stored
        // application's context.
        BiometricManager from = BiometricManager.from(this.application.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(applicationContext)");
        return new AuthenticatorManager(from);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // These casts are unchecked, so a scope or parameters object of another type fails here
        // with ClassCastException.
        return createBiometricManager((Scope) scope, (DefinitionParameters) parameters);
    }
}
