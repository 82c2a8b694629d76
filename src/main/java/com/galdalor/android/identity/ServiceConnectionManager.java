/*
 * Keeps one process-wide binding manager and chooses the thread it runs on. getInstance lazily
 * creates a ServiceConnectionManagerImpl from the application context, on the main looper, or on a
 * shared handler thread's looper once release has set the started flag. All static state is read
 * and written under LOCK. The bind and unbind helpers wrap their arguments in a
 * ServiceBindingConfig and pass it to the abstract bindImpl and unbindImpl.
 */
package com.galdalor.android.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionManager {

    /**
     * This value goes into every config built by the bind and unbind helpers that use getFlags();
     * nothing in this class reassigns it.
     */
    private static int flags = 4225;
    @Nullable
    private static ServiceConnectionManagerImpl instance;
    @Nullable
    @VisibleForTesting
    static HandlerThread handlerThread;
    /**
     * Set by release and never cleared here, so the switch to the handler thread happens at most
     * once.
     */
    private static boolean started;
    private static final Object LOCK = new Object();

    @NonNull
    @KeepForSdk
    public static ServiceConnectionManager getInstance(@NonNull Context context) {
        ServiceConnectionManager serviceConnectionManager;
        synchronized (LOCK) {
            if (instance == null) {
                // Only the first call creates the instance; later callers get the same one
                // regardless of the context they pass. getHandlerThread takes LOCK again, which
                // works because Java monitors are reentrant.
                instance = new ServiceConnectionManagerImpl(context.getApplicationContext(), started ? getHandlerThread().getLooper() : context.getMainLooper());
            }
            serviceConnectionManager = instance;
        }
        return serviceConnectionManager;
    }

    @NonNull
    @KeepForSdk
    public static HandlerThread getHandlerThread() {
        synchronized (LOCK) {
            HandlerThread handlerThread2 = handlerThread;
            if (handlerThread2 != null) {
                return handlerThread2;
            }
            // The thread is created and started once, on first demand; the second argument is the
            // thread priority.
            HandlerThread handlerThread3 = new HandlerThread("GoogleApiHandler", 9);
            handlerThread = handlerThread3;
            handlerThread3.start();
            return handlerThread;
        }
    }

    @KeepForSdk
    public static int getFlags() {
        return flags;
    }

    @KeepForSdk
    public static void release() {
        synchronized (LOCK) {
            ServiceConnectionManagerImpl current = instance;
            // Trace of the possible orders. If getInstance runs first, a later release moves the
            // existing instance to the handler looper. If release runs first, there is nothing to
            // move, and a later getInstance picks that looper itself. A second release does
            // nothing.
            if (!(current == null || started)) {
                current.setLooper(getHandlerThread().getLooper());
            }
            started = true;
        }
    }

    public abstract boolean bindImpl(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag, @Nullable Executor executor);

    public abstract void unbindImpl(ServiceBindingConfig config, ServiceConnection serviceConnection, String tag);

    @KeepForSdk
    public boolean bindComponent(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        // No executor is passed, which leaves the choice to bindImpl.
        return bindImpl(new ServiceBindingConfig(componentName, getFlags()), serviceConnection, tag, null);
    }

    @KeepForSdk
    public boolean bindPackage(@NonNull String action, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        return bindImpl(new ServiceBindingConfig(action, getFlags(), false), serviceConnection, tag, null);
    }

    @KeepForSdk
    public void unbindComponent(@NonNull ComponentName componentName, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        unbindImpl(new ServiceBindingConfig(componentName, getFlags()), serviceConnection, tag);
    }

    @KeepForSdk
    public void unbindPackage(@NonNull String action, @NonNull ServiceConnection serviceConnection, @NonNull String tag) {
        unbindImpl(new ServiceBindingConfig(action, getFlags(), false), serviceConnection, tag);
    }

    public final void unbindNamed(@NonNull String action, @NonNull String packageName, int i, @NonNull ServiceConnection serviceConnection, @NonNull String tag, boolean isDynamic) {
        // Unlike the other helpers, this one puts the caller's int into the config in place of
        // getFlags().
        unbindImpl(new ServiceBindingConfig(action, packageName, i, isDynamic), serviceConnection, tag);
    }
}
