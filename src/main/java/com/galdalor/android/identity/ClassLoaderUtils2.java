/*
 * Builds a DelegateLastClassLoader, which searches the given dex path ahead of the parent loader;
 * warmUp does nothing.
 */
package com.galdalor.android.identity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils2 {

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void warmUp() {
        // Intentionally empty.
    }
}
