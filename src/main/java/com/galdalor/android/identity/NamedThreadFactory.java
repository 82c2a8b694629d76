/*
 * Creates threads through the platform default thread factory, wrapping each task in a
 * ThreadRunnable and giving every thread the fixed name passed to the constructor.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @KeepForSdk
    public NamedThreadFactory(@NonNull String name) {
        RemoteWrappers.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    @NonNull
    public final Thread newThread(@NonNull Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new ThreadRunnable(runnable, 0));
        // All threads from one factory share this name, so the name alone does not tell them
        // apart.
        newThread.setName(this.name);
        return newThread;
    }
}
