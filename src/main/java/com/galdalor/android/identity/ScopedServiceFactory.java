/*
 * Koin scoped definition that provides an EnabledCheck. It returns an instance already registered
 * in the captured scope, or creates a NetworkConnectivityChecker3 from the Android context of the
 * scope the definition runs in.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedServiceFactory extends Lambda implements Function2 {
    final Scope scope;

    public ScopedServiceFactory(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final EnabledCheck createScopedService(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup goes to the scope captured in the constructor, while the fallback's context
        // comes from the receiver scope.
        EnabledCheck enabledCheck = (EnabledCheck)this.scope.getOrNull(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null);
        // getOrNull gives null when no EnabledCheck is registered, which triggers the fallback.
        if (enabledCheck == null) {
            enabledCheck = new NetworkConnectivityChecker3(ModuleExtKt.androidContext($this$scoped));
        }
        return enabledCheck;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return this.createScopedService((Scope)o, (DefinitionParameters)o1);
    }
}
