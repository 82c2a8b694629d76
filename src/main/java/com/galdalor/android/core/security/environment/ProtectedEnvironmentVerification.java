package com.galdalor.android.core.security.environment;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The {@link EnvironmentVerification} that getInstance hands out: it reports a method hooking framework in the
 * process to its listener when it is created.
 */
public class ProtectedEnvironmentVerification extends EnvironmentVerification {

    private static final String[] HOOK_MARKERS = {"frida", "xposedbridge", "substrate", "libriru"};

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
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            // not loaded
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase();
                for (String marker : HOOK_MARKERS) {
                    if (lower.contains(marker)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
