/*
 * Installs a single process-wide listener for background-state changes and forwards each change to
 * every enabled RegisteredApp. initialize registers only when BuildVersionChecks.isAtLeastApi14
 * passes and the application context is an Application. A compare-and-set on the static reference
 * ensures that at most one observer is installed, even when calls run concurrently.
 */
package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundObserver implements BackgroundStateMonitor.Listener {
    private static AtomicReference<ForegroundObserver> instance = new AtomicReference<>();

    private ForegroundObserver() {
    }

    public static void initialize(Context context) {
        registerIfEligible(context);
    }

    private static void registerIfEligible(Context context) {
        if (BuildVersionChecks.isAtLeastApi14() && (context.getApplicationContext() instanceof Application)) {
            final Application application = (Application) context.getApplicationContext();
            if (instance.get() == null) {
                ForegroundObserver observer = new ForegroundObserver();
                // Only the caller that installs the instance registers the listener.
                boolean quickSuccess = false;
                do {
                    if (instance.compareAndSet(null, observer)) {
                        quickSuccess = true;
                        break;
                    }
                } while (instance.get() == null);
                if (quickSuccess) {
                    BackgroundStateMonitor.initialize(application);
                    BackgroundStateMonitor.getInstance().addListener(observer);
                }
            }
        }
    }

    @Override
    public void onBackgroundStateChanged(boolean isForeground) {
        // Notifies from a copy of the registry taken under its lock, so a notified app that
        // changes the registry does not disturb the loop.
        synchronized (RegisteredApp.getLock()) {
            for (RegisteredApp app : new ArrayList<>(RegisteredApp.INSTANCES.values())) {
                if (RegisteredApp.getEnabledFlag(app).get()) {
                    RegisteredApp.notifyBackgroundStateChanged(app, isForeground);
                }
            }
        }
    }
}
