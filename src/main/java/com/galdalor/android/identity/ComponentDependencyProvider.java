/*
 * Zero-argument function that resolves a BrandStorage from the Koin root scope. It reaches that
 * scope through the stored ComponentCallbacks and forwards the stored qualifier and parameter
 * supplier unchanged.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentDependencyProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;

    final TextSource qualifier;

    final Function0 parameters;

    public ComponentDependencyProvider(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    @Override
    public final @NotNull Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        TextSource aqualifier = qualifier;
        Function0 parameters = this.parameters;
        // Each call does a new lookup in the root scope. Whether the same BrandStorage comes back
        // depends on how it is declared to Koin, not on this class.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), aqualifier, parameters);
    }
}
