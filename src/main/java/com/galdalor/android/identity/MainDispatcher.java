/*
 * Coroutine dispatcher singleton that hands every block to Scheduler.INSTANCE at default priority.
 * dispatch passes false as the last flag and dispatchYield passes true.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcher extends CoroutineDispatcher {
    @NotNull
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
    }

    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        Scheduler.INSTANCE.submit(runnable, TaskPriority.DEFAULT, false);
    }

    @InternalCoroutinesApi
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        Scheduler.INSTANCE.submit(runnable, TaskPriority.DEFAULT, true);
    }
}
