/*
 * Deferred lookup that, on invoke, resolves an AppLocaleManager from Koin's root scope, using the
 * Koin instance reached from the stored ComponentCallbacks together with the stored qualifier and
 * parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver3 extends Lambda implements Function0 {
    final TextSource qualifier;
    final ComponentCallbacks callbacks;
    final Function0 parameters;

    public KoinResolver3(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Only the root scope is searched, so scoped AppLocaleManager definitions are not seen;
        // the lookup runs on every invoke.
        Scope scope = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope();
        return scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), qualifier, parameters);
    }
}
