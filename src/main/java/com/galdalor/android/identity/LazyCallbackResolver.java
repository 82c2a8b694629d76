/*
 * Deferred Koin lookup of a BrandStorage instance from the root scope of the container reached
 * through the given component callbacks. Nothing is resolved until invoke runs. Each invoke
 * performs a fresh get with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyCallbackResolver extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Function0 parameters;
    final Qualifier qualifier;

    public LazyCallbackResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Only the root scope is searched, so definitions that exist only in narrower scopes are
        // not found, and Koin's get throws when no definition matches.
        return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(com.zaldedor.mobile.common.utils.BrandStorage.class), this.qualifier, this.parameters);
    }
}
