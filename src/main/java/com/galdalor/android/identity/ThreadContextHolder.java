/*
 * Singleton that keeps one ThreadContext per thread in a ThreadLocal. peek reads without creating,
 * getOrCreate creates lazily through ThreadContextFactory and stores the result, set replaces the
 * value, and clear drops it. Each thread sees only its own context.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadContextHolder {
    @NotNull
    public static final ThreadContextHolder instance = new ThreadContextHolder();
    @NotNull
    private static final ThreadLocal<ThreadContext> threadContext = new ThreadLocal<>();

    private ThreadContextHolder() {
    }

    @Nullable
    public final ThreadContext peek() {
        return threadContext.get();
    }

    @NotNull
    public final ThreadContext getOrCreate() {
        ThreadLocal<ThreadContext> threadLocal = threadContext;
        ThreadContext it = threadLocal.get();
        if (it == null) {
            // Runs once per thread until clear or set(null); after that, the next getOrCreate
            // makes a new context.
            it = ThreadContextFactory.create();
            threadLocal.set(it);
        }
        return it;
    }

    public final void clear() {
        threadContext.set(null);
    }

    public final void set(@NotNull ThreadContext context) {
        threadContext.set(context);
    }
}
