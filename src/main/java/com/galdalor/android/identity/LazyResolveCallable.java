/*
 * Deferred optional dependency lookup. On each invoke it asks the captured scope, through
 * getOrNull, for an instance under the captured qualifier, passes the parameters factory along,
 * and returns the result, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class LazyResolveCallable extends LambdaBase implements NoArgFunction {

    final Scope2 scope;
    final ScopeQualifier qualifier;
    final NoArgFunction parametersFactory;

    public LazyResolveCallable(final Scope2 scope, final ScopeQualifier qualifier, final NoArgFunction parametersFactory) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parametersFactory = parametersFactory;
    }

    @Override
    @Nullable
    public final Object invoke() {
        final Scope2 targetScope = this.scope;
        final ScopeQualifier targetQualifier = this.qualifier;
        final NoArgFunction parameters = this.parametersFactory;
        // Marks the reified type spot; the lookup below passes Object as the requested class.
        RuntimeChecks.markReified(4, "T?");
        return targetScope.getOrNull(ClassRefs.of(Object.class), targetQualifier, parameters);
    }
}
