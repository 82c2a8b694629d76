package com.galdalor.android.identity;

/**
 * Represents a {@link Runnable} that can run code that throws a {@link Throwable}.
 */
public interface ThrowingRunnable2 {
    /**
     * Runs the code, and is allowed to throw a {@link Throwable}.
     *
     * @throws Throwable if an error occurs when running the body of this Runnable.
     */
    void run() throws Throwable;
}
