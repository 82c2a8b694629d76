/*
 * Resolves a WorkspaceSwitcherScreenConfiguration from the Koin container on the first getInstance
 * call and caches it. The lazy uses LazyThreadSafetyMode.NONE, so concurrent first reads from
 * several threads may resolve it more than once.
 */
package com.galdalor.android.identity;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyKoinComponent implements KoinAware {

    @NotNull
    private final Lazy instance$delegate;

    public LazyKoinComponent() {
        this.instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinResolver(this, null, null));
    }

    @NotNull
    public final WorkspaceSwitcherScreenConfiguration getInstance() {
        return (WorkspaceSwitcherScreenConfiguration) this.instance$delegate.getValue();
    }

    @Override
    @NotNull
    public KoinContainer getKoin() {
        return KoinAwareDefaults.getKoin(this);
    }
}
