/*
 * Process-wide holder that creates each helper on first request and returns that same instance on
 * later calls. Getters that take a Context pass on only its application context, so the cached
 * helpers keep no reference to an activity or other short-lived context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentRegistry {

    private static ComponentRegistry instance;

    private InstalledAppFinder applicationInfoProvider;

    private AppInstallChecker installChecker;

    private ActivityState cache;

    private DebuggerDetector helper;

    private EmulatorDetector recordProvider;

    private DangerousAppsHost storageProvider;

    /**
     * The first call creates the registry; every later call returns that same object.
     */
    public static @NonNull ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }

    /**
     * The finder is created once and reused; the result may be null, as annotated, and comes from
     * a fresh lookup on every call.
     */
    public @Nullable ApplicationInfo getApplicationInfo(@NonNull Context context) {
        if (applicationInfoProvider == null) {
            applicationInfoProvider = new InstalledAppFinder();
        }
        return applicationInfoProvider.findForeignApplication(context.getApplicationContext());
    }

    public boolean isAppInstalled(@NonNull Context context) {
        if (installChecker == null) {
            installChecker = new AppInstallChecker();
        }
        return installChecker.isInstalled(context.getApplicationContext());
    }

    @Deprecated
    public @NonNull ActivityState getCache() {
        if (cache == null) {
            cache = new ActivityState();
        }
        return cache;
    }

    public @NonNull DebuggerDetector getHelper() {
        if (helper == null) {
            helper = new DebuggerDetector();
        }
        return helper;
    }

    /**
     * Only the context from the first call is used; later calls return the detector built then,
     * whatever context they pass.
     */
    public @NonNull EmulatorDetector getRecordProvider(@NonNull Context context) {
        if (recordProvider == null) {
            recordProvider = new EmulatorDetector(context.getApplicationContext());
        }
        return recordProvider;
    }

    /**
     * Like the emulator detector, the host is bound to the application context of the first caller
     * and reused afterwards.
     */
    public @NonNull DangerousAppsHost getStorageProvider(@NonNull Context context) {
        if (storageProvider == null) {
            storageProvider = new DangerousAppsHost(context.getApplicationContext());
        }
        return storageProvider;
    }
}
