package com.galdalor.android.core.security.environment;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.DangerousAppsHost;

/**
 * The {@link EnvironmentVerification} that getInstance hands out: it reports a method hooking framework in the
 * process to its listener when it is created.
 */
public class ProtectedEnvironmentVerification extends EnvironmentVerification {

    public interface HookingListener {
        void onHookingDetected();
    }

    public ProtectedEnvironmentVerification(@NonNull HookingListener listener) {
        if (hookingFrameworkPresent()) {
            listener.onHookingDetected();
        }
    }

    /** Whether the Xposed bridge is loaded or a hooking library is mapped into this process. */
    public static boolean hookingFrameworkPresent() {
        return DangerousAppsHost.isClassPresent("de.robv.android.xposed.XposedBridge") || DangerousAppsHost.mapsContainHook();
    }
}
