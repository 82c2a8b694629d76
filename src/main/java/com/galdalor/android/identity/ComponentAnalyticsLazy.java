/*
 * A no-argument Kotlin function object that, on each invoke, looks up a BrandStorage instance in
 * the Koin root scope reached through the given ComponentCallbacks owner, passing the stored
 * qualifier and parameter supplier to the lookup. It fits wherever a Function0 initializer is
 * expected, such as a lazy delegate.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentAnalyticsLazy extends Lambda implements Function0 {
    final ComponentCallbacks owner;
    final TextSource qualifier;
    final Function0 parameters;

    public ComponentAnalyticsLazy(ComponentCallbacks owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BrandStorage.class), this.qualifier, this.parameters);
    }
}
