package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class KoinInjector2 extends Lambda implements Function0 {

    public KoinInjector2(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    final ComponentCallbacks owner;
    final ScopeQualifier qualifier;
    final Function0 parameters;

    /**
     * Resolves AnalyticsDefinition from the owner's component scope on each call, with the given
     * qualifier and parameter supplier. Nothing is cached in this class.
     */
    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks cts = this.owner;
        ScopeQualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return ComponentScopes.scopeOf(cts).get(KotlinClassLookup.classOf(AnalyticsDefinition.class), qualifier, function0);
    }
}
