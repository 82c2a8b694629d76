/*
 * Creates an object by loading the named class and calling its public constructor that matches
 * parameterTypes with args.
 */
package com.galdalor.android.identity;

public final class ReflectiveInstantiator {

    public Object newInstance(String className, Class<?>[] parameterTypes, Object... args) throws Exception {
        return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
    }
}
