package com.galdalor.android.identity;

import kotlin.jvm.JvmStatic;

import kotlinx.coroutines.DelicateCoroutinesApi;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared dispatchers. Its reset methods do nothing.
 */
public final class GlobalCoroutines {
    @NotNull
    public static final GlobalCoroutines INSTANCE = new GlobalCoroutines();
    @NotNull
    private static final TaskDispatcher defaultScope = DefaultPoolDispatcher.INSTANCE;
    @NotNull
    private static final TaskDispatcher mainScope = MainScopeDispatcher.INSTANCE;
    @NotNull
    private static final TaskDispatcher ioScope = IoPoolDispatcher.INSTANCE;

    private GlobalCoroutines() {
    }

    @NotNull
    public static final MainTaskDispatcher getDispatcher() {
        return DispatcherHolder.dispatcher;
    }

    @JvmStatic
    public static void resetDispatcher() {
    }

    @NotNull
    public static final TaskDispatcher getDefaultScope() {
        return defaultScope;
    }

    @JvmStatic
    public static void resetDefault() {
    }

    @NotNull
    public static final TaskDispatcher getIoScope() {
        return ioScope;
    }

    @JvmStatic
    public static void resetIo() {
    }

    @NotNull
    public static final TaskDispatcher getMainScope() {
        return mainScope;
    }

    @JvmStatic
    public static void resetMain() {
    }

    /**
     * Stops the background executor and the default pool for every user of these shared instances.
     */
    @DelicateCoroutinesApi
    public final void shutdown() {
        BackgroundExecutor.INSTANCE.shutdown();
        DefaultPoolDispatcher.INSTANCE.shutdownPool();
    }
}
