/*
 * Lock2 whose lock and unlock do nothing, offered as the single shared NO_OP instance; the private
 * constructor prevents other instances.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpLock implements Lock2 {

    @NotNull
    public static final NoOpLock NO_OP = new NoOpLock();

    private NoOpLock() {
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }
}
