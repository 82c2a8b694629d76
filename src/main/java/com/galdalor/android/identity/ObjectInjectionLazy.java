/*
 * Deferred Koin lookup for injection. Invoking it resolves DashboardJourneyConfiguration from the
 * root scope of the Koin instance tied to the captured component, using the captured qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObjectInjectionLazy extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ObjectInjectionLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Each invoke performs a new lookup, and whether the same object comes back depends on how
        // the definition is declared.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), this.$qualifier, this.$parameters);
    }
}
