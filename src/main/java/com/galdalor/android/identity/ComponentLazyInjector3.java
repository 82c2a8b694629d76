/*
 * A zero-argument lambda that looks up an InjectedType instance each time it is invoked. The
 * lookup goes to the root scope of the Koin container reached from the captured
 * ComponentCallbacks, with the captured qualifier and parameters supplier. The lambda caches
 * nothing, so each call repeats the lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentLazyInjector3 extends Lambda implements Function0 {
    final ComponentCallbacks $this_payloadScope;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ComponentLazyInjector3(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_payloadScope = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup goes to the root scope rather than a narrower one, so only definitions
        // visible there can answer it.
        return ComponentCallbackExtKt.getKoin(this.$this_payloadScope).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedType.class), this.$qualifier, this.$parameters);
    }
}
