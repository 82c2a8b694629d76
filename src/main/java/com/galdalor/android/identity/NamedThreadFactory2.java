/*
 * Creates threads from the JDK default factory, naming each with a fixed prefix plus a running
 * counter, giving name[0], name[1] and so on. Each runnable is wrapped in a PriorityRunnable with
 * argument 0 first.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls still get distinct suffixes.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    @Override
    @NonNull
    public final Thread newThread(@NonNull final Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        thread.setName(this.name + "[" + this.threadCount.getAndIncrement() + "]");
        return thread;
    }

    @KeepForSdk
    public NamedThreadFactory2(@NonNull String name) {
        RemoteWrappers.checkNotNull(name, "Name must not be null");
        this.name = name;
    }
}
