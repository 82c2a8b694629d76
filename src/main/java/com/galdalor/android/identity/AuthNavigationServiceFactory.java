/*
 * Builds the IdentityNavigationRegistrar Single by resolving the NavigationEventRegistry and
 * IdentityJourneyNavigator Singles from the calling scope, so the registrar holds the same
 * navigator instance the view models receive.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthNavigationServiceFactory extends Lambda implements Function2 {
    public static final AuthNavigationServiceFactory INSTANCE = new AuthNavigationServiceFactory();

    public AuthNavigationServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentityNavigationRegistrar create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters. The first request for the registrar
        // also creates the registry and the navigator if they do not exist yet, and fails if
        // either of them cannot be built.
        return new IdentityNavigationRegistrar((NavigationEventRegistry)$this$single.get(Reflection.getOrCreateKotlinClass(NavigationEventRegistry.class), null, null), (IdentityJourneyNavigator)$this$single.get(Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, null));
    }
}
