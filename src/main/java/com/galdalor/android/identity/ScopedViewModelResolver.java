/*
 * Defers a Koin lookup. It stores a scope, a Java class, a qualifier and a parameter supplier, and
 * resolves an instance only when invoked, converting the class to a Kotlin class on each call.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelResolver extends Lambda implements Function0 {

    final Scope scope;

    final TextSource qualifier ;

    final Function0 function0;

    final Class type;

    /**
     * The qualifier and supplier are stored as given and passed on unchanged, so a null for either
     * reaches Scope.get as is.
     */
    public ScopedViewModelResolver(Scope scope,
                             Class type,
                             TextSource qualifier ,
                             Function0 function0) {
        super(0);

        this.scope = scope;
        this.type = type;
        this.qualifier = qualifier;
        this.function0 = function0;
    }

    /**
     * Asks the scope for the stored type with the stored qualifier and parameter supplier. The lookup
     * happens on every call.
     */
    @Override
    @Nullable
    public final Object invoke() {
        Scope $this$scopeViewModel = this.scope;
        TextSource qualifier = this.qualifier;
        Function0 functionor = this.function0;
        Class type = this.type;
        // Nothing is cached here, so a factory definition yields a new object on each call, while
        // a single or scoped definition returns the same one.
        return $this$scopeViewModel.get(Reflection.getOrCreateKotlinClass(type), qualifier, functionor);
    }
}
