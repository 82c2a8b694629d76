/*
 * Looks up by reflection, once when the class loads, the ThreadMXBean methods for per-thread CPU
 * time and for whether that is supported. Any lookup failure is swallowed, so callers must check
 * the fields for null before invoking them.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

public final class ThreadCpuTimeReflection {
    private static final String FAILURE_MESSAGE = "Unable to access ThreadMXBean";
    static final Method getThreadCpuTimeMethod;
    static final Method isThreadCpuTimeSupportedMethod;

    static {
        Method method2;
        Method method3 = null;
        try {
            Class<?> forName = un3.a("java.lang.management.ThreadMXBean");
            method3 = forName.getMethod("getThreadCpuTime", Long.TYPE);
            method2 = forName.getMethod("isThreadCpuTimeSupported", new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException unused) {
            // After a failure, isThreadCpuTimeSupportedMethod is null. getThreadCpuTimeMethod is
            // null as well unless its own lookup had already succeeded.
            method2 = null;
        }
        getThreadCpuTimeMethod = method3;
        isThreadCpuTimeSupportedMethod = method2;
    }

    private ThreadCpuTimeReflection() {
    }
}
