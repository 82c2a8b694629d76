/*
 * Loads and initializes a class by name, preferring the current thread's context class loader and
 * falling back to the loader of a given class when the thread has none.
 */
package com.galdalor.android.identity;

public final class ClassLoaderUtils {
    @java.lang.Deprecated
    public ClassLoaderUtils() {
    }

    public static java.lang.Class<?> forName(java.lang.String className) throws java.lang.ClassNotFoundException {
        return forNameWithLoader(className, ClassLoaderUtils.class);
    }

    public static java.lang.Class<?> forNameWithLoader(java.lang.String className, java.lang.Class<?> fallbackClass) throws java.lang.ClassNotFoundException {
        java.lang.ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            contextClassLoader = fallbackClass.getClassLoader();
        }
        // The true argument runs the class's static initializers as part of loading.
        return java.lang.Class.forName(className, true, contextClassLoader);
    }
}
