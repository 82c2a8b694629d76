/*
 * Builds the IdentityNavigationObserver Single by wrapping the NavigationEventEmitter resolved
 * from the scope. IdentityModule registers it with no qualifier.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.NavigationEventEmitter;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.authentication.IdentityNavigationObserver;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentityNavigationObserverFactory extends Lambda implements Function2 {
    public static final IdentityNavigationObserverFactory INSTANCE = new IdentityNavigationObserverFactory();

    public IdentityNavigationObserverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentityNavigationObserver create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // NavigationEventEmitter comes from the retail journey package and IdentityModule has no
        // definition for it, so get throws unless another module in the same container supplies
        // one. The observer is created once, on first resolution, and reused.
        return new IdentityNavigationObserver((NavigationEventEmitter)$this$single.get(Reflection.getOrCreateKotlinClass(NavigationEventEmitter.class), null, null));
    }
}
