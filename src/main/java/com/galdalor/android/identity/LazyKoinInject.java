/*
 * Zero-argument function that resolves a BrandStorage from the root scope of the Koin instance
 * tied to the given component callbacks, using the stored qualifier and parameter provider.
 * Nothing is looked up at construction. Each invoke performs the lookup again, so any caching has
 * to come from whatever wraps this function, such as a Lazy.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyKoinInject extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final TextSource qualifier;

    final Function0 parametersProvider;

    public LazyKoinInject(ComponentCallbacks componentCallbacks2, TextSource textSource, Function0 function0) {
        super(0);
        componentCallbacks = componentCallbacks2;
        qualifier = textSource;
        parametersProvider = function0;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The qualifier and parametersProvider are passed to get unchanged.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), qualifier, parametersProvider);
    }
}
