/*
 * Implements ApplicationVerifier: each lookup first checks for a hooking framework and tells the
 * listener, then returns what the InstalledAppFinder finds for the context, so the report never
 * changes or stops the result.
 */
package com.galdalor.android.core.security.environment.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.security.environment.ProtectedEnvironmentVerification;
import com.galdalor.android.identity.InstalledAppFinder;

/**
 * Looks the foreground application up with the {@link InstalledAppFinder}, after reporting a hooking framework
 * to its listener.
 */
public class DefaultApplicationVerifier implements ApplicationVerifier {

    public interface HookingListener {
        void onHookingDetected();
    }

    private final HookingListener listener;
    /**
     * One finder per verifier, reused by each lookup.
     */
    private final InstalledAppFinder finder = new InstalledAppFinder();

    public DefaultApplicationVerifier(@NonNull HookingListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public ApplicationInfo getApplicationInfo(@NonNull Context context) {
        // Runs on every call, so one listener may be told several times.
        if (ProtectedEnvironmentVerification.hookingFrameworkPresent()) {
            listener.onHookingDetected();
        }
        return finder.findForeignApplication(context);
    }
}
