package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the scope captured at construction, the same instance on every call.
 */
public final class ScopeProvider extends Lambda implements Function0 {
    final ScopeHandle scope;

    public ScopeProvider(ScopeHandle scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    @NotNull
    public final ScopeHandle invoke() {
        return this.scope;
    }
}
