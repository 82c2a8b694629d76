/*
 * Singleton giving static access to the kotlinx Default, Main and IO dispatchers, plus a shutdown
 * hook for the built-in dispatchers.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmStatic;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class GlobalCoroutines {
    @NotNull
    public static final GlobalCoroutines INSTANCE = new GlobalCoroutines();
    /**
     * The three dispatchers are captured once at class initialization and returned as stored.
     */
    @NotNull
    private static final CoroutineDispatcher defaultScope = Dispatchers.getDefault();
    @NotNull
    private static final CoroutineDispatcher mainScope = Dispatchers.getMain();
    @NotNull
    private static final CoroutineDispatcher ioScope = Dispatchers.getIO();

    private GlobalCoroutines() {
    }

    @NotNull
    public static final MainCoroutineDispatcher getDispatcher() {
        // Unlike getMainScope, this reads Dispatchers.getMain() on every call instead of using the
        // cached field.
        return Dispatchers.getMain();
    }

    @JvmStatic
    public static void resetDispatcher() {
    }

    @NotNull
    public static final CoroutineDispatcher getDefaultScope() {
        return defaultScope;
    }

    @JvmStatic
    public static void resetDefault() {
    }

    @NotNull
    public static final CoroutineDispatcher getIoScope() {
        return ioScope;
    }

    @JvmStatic
    public static void resetIo() {
    }

    @NotNull
    public static final CoroutineDispatcher getMainScope() {
        return mainScope;
    }

    @JvmStatic
    public static void resetMain() {
    }

    @DelicateCoroutinesApi
    public final void shutdown() {
        // Delegates to Dispatchers.shutdown, which also affects the dispatchers cached in this
        // class.
        Dispatchers.INSTANCE.shutdown();
    }
}
