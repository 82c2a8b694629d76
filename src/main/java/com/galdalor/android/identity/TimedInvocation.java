/*
 * Holds an InvocationHook.Invocation together with its Timeout2 and a supplier of description
 * text, exposing each through a getter.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class TimedInvocation {
    private final InvocationHook.Invocation invocation;
    /**
     * A Supplier, so the description text is produced only when get() is called.
     */
    private final Supplier<String> description;
    private final Timeout2 timeout;

    public TimedInvocation(InvocationHook.Invocation invocation, Timeout2 timeout, Supplier<String> supplier) {
        // Each argument goes through Assertions3.notNull with its own message, and what that call
        // returns is what gets stored.
        this.invocation = Assertions3.notNull(invocation, "invocation must not be null");
        this.timeout = Assertions3.notNull(timeout, "timeout must not be null");
        this.description = Assertions3.notNull(supplier, "description supplier must not be null");
    }

    public Supplier<String> getDescription() {
        return this.description;
    }

    public InvocationHook.Invocation getInvocation() {
        return this.invocation;
    }

    public Timeout2 getTimeout() {
        return this.timeout;
    }
}
