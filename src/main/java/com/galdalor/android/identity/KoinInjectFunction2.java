/*
 * Deferred lookup of BrandStorage through Koin. Each call to invoke gets the Koin instance for the
 * captured component and then resolves BrandStorage with the captured qualifier and parameter
 * supplier, so the dependency is fetched only when the function runs.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectFunction2 extends Lambda implements Function0 {
    final ComponentCallbacks host;
    final TextSource qualifier;
    final Function0 parameters;

    public KoinInjectFunction2(ComponentCallbacks componentCallbacks, TextSource stringSource, Function0 parameters) {
        super(0);
        this.host = componentCallbacks;
        this.qualifier = stringSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Resolution uses the root scope, not a scope tied to the host, and the host serves only
        // to reach the Koin instance.
        return ComponentCallbackExtKt.getKoin(host).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), qualifier, parameters);
    }
}
