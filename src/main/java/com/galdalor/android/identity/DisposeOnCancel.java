/*
 * Handler that disposes the held jg6 handle whenever a is called, whatever throwable it is given,
 * null included. The generic invoke routes through a and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisposeOnCancel extends ij2 {

    @NotNull
    private final jg6 handle;

    public DisposeOnCancel(@NotNull jg6 disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public void a(@Nullable Throwable th) {
        this.handle.dispose();
    }

    /**
     * Function form of a; returns Unit.INSTANCE after disposing.
     */
    @Override
    public Object invoke(Object o) {
        a((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        // Example: a handle whose toString is H prints as DisposeOnCancel[H].
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
