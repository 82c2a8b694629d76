/*
 * Zero-argument function that returns the CoroutineScope captured at construction, the same
 * instance on every invoke, so code expecting a provider receives a fixed scope.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeProvider extends Lambda implements Function0 {
    final CoroutineScope scope;

    public ScopeProvider(CoroutineScope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    @NotNull
    public final CoroutineScope invoke() {
        return this.scope;
    }
}
