package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.Nullable;

public final class LazyResolveCallable extends Lambda implements Function0 {

    final Scope scope;
    final ScopeQualifier qualifier;
    final Function0 parametersFactory;

    public LazyResolveCallable(final Scope scope, final ScopeQualifier qualifier, final Function0 parametersFactory) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parametersFactory = parametersFactory;
    }

    @Override
    @Nullable
    public final Object invoke() {
        final Scope targetScope = this.scope;
        final ScopeQualifier targetQualifier = this.qualifier;
        final Function0 parameters = this.parametersFactory;
        RuntimeChecks.markReified(4, "T?");
        // Resolves on every call with the stored qualifier and parameters factory. Through
        // getOrNull, a missing definition yields null.
        return targetScope.getOrNull(ClassRefs.of(Object.class), targetQualifier, parameters);
    }
}
