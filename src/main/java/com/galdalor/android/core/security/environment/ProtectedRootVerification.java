package com.galdalor.android.core.security.environment;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The {@link RootVerification} of {@link EnvironmentVerification}: it reports a hooking framework to its listener
 * when it is created.
 */
public class ProtectedRootVerification extends RootVerification {

    public interface HookingListener {
        void onHookingDetected();
    }

    public ProtectedRootVerification(@NonNull HookingListener listener, @NonNull Context context) {
        super(context);
        if (ProtectedEnvironmentVerification.hookingFrameworkPresent()) {
            listener.onHookingDetected();
        }
    }
}
