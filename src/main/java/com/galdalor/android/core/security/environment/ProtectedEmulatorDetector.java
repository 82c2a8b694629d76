package com.galdalor.android.core.security.environment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.EmulatorDetector;

/**
 * The {@link EmulatorDetector} of {@link EnvironmentVerification}: it reports a hooking framework to its listener
 * when it is created.
 */
public class ProtectedEmulatorDetector extends EmulatorDetector {

    public interface HookingListener {
        void onHookingDetected();
    }

    public ProtectedEmulatorDetector(@NonNull HookingListener listener, @NonNull Context context) {
        super(context);
        if (ProtectedEnvironmentVerification.hookingFrameworkPresent()) {
            listener.onHookingDetected();
        }
    }
}
