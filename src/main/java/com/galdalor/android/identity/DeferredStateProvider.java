/*
 * Each invocation supplies a new DeferredState wrapping the host presenter's current state, so the
 * state is read when the lambda runs, not when it is created.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredStateProvider extends Lambda implements Function0 {
    final Presenter host;

    public DeferredStateProvider(Presenter host) {
        super(0);
        this.host = host;
    }

    @Override
    @NotNull
    public final DeferredState invoke() {
        return new DeferredState(host.getState());
    }
}
