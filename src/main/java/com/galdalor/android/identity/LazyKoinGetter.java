/*
 * Zero-argument function that, each time it is invoked, resolves a PpiConfiguration from the root
 * scope of the Koin container reached through the captured ComponentCallbacks, passing along the
 * captured qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinGetter extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $ppiConfigurationParameters;
    final TextSource $ppiConfigurationQualifier;

    public LazyKoinGetter(ComponentCallbacks componentCallbacks, TextSource qualifier, Function0 ppiConfigurationParameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$ppiConfigurationQualifier = qualifier;
        this.$ppiConfigurationParameters = ppiConfigurationParameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolution happens on each invoke, not at construction, so Koin only has to be set up by
        // the first call; the root scope is used, not a narrower one.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PpiConfiguration.class), this.$ppiConfigurationQualifier, this.$ppiConfigurationParameters);
    }
}
