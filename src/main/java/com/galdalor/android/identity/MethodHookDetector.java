/*
 * Keeps a class name and the time of its last scan. checkForHooking compares the elapsed-realtime
 * clock with that time, scans the declared methods only once enough time has passed, and records
 * the new time afterwards.
 */
package com.galdalor.android.identity;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Treats every native method declared by the named class as a hooking sign and reports it through
 * ExternalLibraries notifier.
 */
public final class MethodHookDetector {
    private final String className;
    private long lastCheckTime;

    public MethodHookDetector(@NonNull String className) {
        this.className = className;
        // Setting the time 5000 ms in the past makes the first checkForHooking call run a scan at
        // once.
        this.lastCheckTime = SystemClock.elapsedRealtime() - 5000L;
    }

    public void checkForHooking() {
        // Runs at most once every five seconds.
        long elapsed = SystemClock.elapsedRealtime() - this.lastCheckTime;
        if (elapsed >= 5000L) {
            try {
                Class clazz = Class.forName(this.className);
                Method[] methods = clazz.getDeclaredMethods();
                int count = methods.length;

                for(int index = 0; index < count; ++index) {
                    Method method = methods[index];
                    if (Modifier.isNative(method.getModifiers())) {
                        // One report goes out for each native method, so a class with three native
                        // methods sends three notifications in a single pass.
                        Response errorResponse = new Response("Method hooking detected on class " + this.className, ErrorCodes.SECURITY_BREACH_METHOD_HOOKING);
                        ExternalLibraries.getInstance().notifySecurityViolation(errorResponse);
                    }
                }
            } catch (ClassNotFoundException classNotFoundException) {
            }

            // The timestamp updates even when the class was not found, so an unknown name is
            // retried only after the next five-second window.
            this.lastCheckTime = SystemClock.elapsedRealtime();
        }

    }
}
