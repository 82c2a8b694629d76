/*
 * A no-argument function that resolves an instance from the held Koin scope, using the stored
 * qualifier and parameters, each time it is invoked.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyResolver extends Lambda implements Function0 {

    final Scope scope;
    final TextSource qualifier;
    final Function0 parameters;

    public DependencyResolver(Scope scope2, TextSource textsource, Function0 parameters) {
        super(0);
        this.scope = scope2;
        this.qualifier = textsource;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope scope2 = this.scope;
        TextSource textsource = this.qualifier;
        Function0 function0 = this.parameters;
        // As written, the lookup key is Object's Kotlin class, so the scope is asked for whatever
        // it binds to Object under this qualifier.
        Intrinsics.reifiedOperationMarker(4, "T");
        return scope2.get(Reflection.getOrCreateKotlinClass(Object.class), textsource, function0);
    }
}
