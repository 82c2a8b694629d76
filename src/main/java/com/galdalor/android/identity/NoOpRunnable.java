/*
 * A Runnable that does nothing, shared through one instance because the constructor is private.
 */
package com.galdalor.android.identity;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
