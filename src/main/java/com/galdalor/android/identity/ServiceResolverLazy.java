/*
 * Zero-argument function that fetches a JourneyConfiguration2 from Koin, using the captured
 * qualifier and parameters. It passes the fetched object through toInterface and returns that
 * function's output, so callers get whatever view of the configuration toInterface produces.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolverLazy extends Lambda<Object> implements Function0<Object> {
    final ComponentCallbacks $this_resolveService;
    final Function1 $toInterface;
    final Qualifier $type;
    final Function0 $vmParams;

    public ServiceResolverLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 vmParams, Function1 toInterface) {
        super(0);
        this.$this_resolveService = componentCallbacks;
        this.$type = qualifier;
        this.$vmParams = vmParams;
        this.$toInterface = toInterface;
    }

    @Override
    public final Object invoke() {
        // Koin is reached through the ComponentCallbacks, but the lookup always goes to the root
        // scope, not to any scope of that component.
        Scope scopeFor = ComponentCallbackExtKt.getKoin(this.$this_resolveService).getScopeRegistry().getRootScope();
        Object service = scopeFor.get(Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), this.$type, this.$vmParams);
        Function1 toInterface = this.$toInterface;
        // The conversion runs on every invoke, after a fresh scope lookup.
        return toInterface.invoke(service);
    }
}
