/*
 * Looks up the RuntimeMXBean.getInputArguments method by reflection once, during class
 * initialisation, and hands out that cached Method afterwards.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

public final class JvmInputArguments {
    private static final Method inputArgumentsMethod;

    private JvmInputArguments() {
    }

    static {
        Method method;
        try {
            method = ClassLoaderUtils.forName("java.lang.management.RuntimeMXBean").getMethod("getInputArguments", new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException unused) {
            method = null;
        }
        inputArgumentsMethod = method;
    }

    public static Method getInputArgumentsMethod() {
        return inputArgumentsMethod;
    }
}
