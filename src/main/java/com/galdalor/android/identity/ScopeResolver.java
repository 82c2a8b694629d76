/*
 * Defers resolution: each invocation passes the stored scope and annotations to
 * LazyResolution.resolve and returns its result, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ScopeResolver extends LambdaBase implements NoArgFunction {
    final LazyResolverContext scope;
    final Annotations parameters;
    public ScopeResolver(LazyResolverContext dIScope, Annotations annotations) {
        super(0);
        this.scope = dIScope;
        this.parameters = annotations;
    }

    @Override
    @Nullable
    public final ResolvedValue invoke() {
        return LazyResolution.resolve(this.scope, this.parameters);
    }
}
