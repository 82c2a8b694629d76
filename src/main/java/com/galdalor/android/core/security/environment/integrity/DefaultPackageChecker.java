package com.galdalor.android.core.security.environment.integrity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.security.environment.ProtectedEnvironmentVerification;
import com.galdalor.android.identity.AppInstallChecker;

/**
 * Checks with the {@link AppInstallChecker} that the package manager knows the context's package, after
 * reporting a hooking framework to its listener.
 */
public class DefaultPackageChecker implements PackageChecker {

    public interface HookingListener {
        void onHookingDetected();
    }

    private final HookingListener listener;

    public DefaultPackageChecker(@NonNull HookingListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean check(@NonNull Context context) {
        if (ProtectedEnvironmentVerification.hookingFrameworkPresent()) {
            listener.onHookingDetected();
        }
        return new AppInstallChecker().isInstalled(context);
    }
}
