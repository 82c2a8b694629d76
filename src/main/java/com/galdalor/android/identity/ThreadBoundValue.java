package com.galdalor.android.identity;

/**
 * Holds a value that only the creating thread can read. Every other thread sees no value, and
 * getValue throws there.
 */
public final class ThreadBoundValue {
    private final Object value;
    private final Thread thread;

    public ThreadBoundValue(Object value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }

    /**
     * @return value if {@link #hasValue()}
     * @throws IllegalStateException if there is not value in this thread
     */
    public Object getValue() {
        if (hasValue()) {
            return value;
        }

        throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
    }

    public boolean hasValue() {
        return thread == Thread.currentThread();
    }
}
