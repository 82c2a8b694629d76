/*
 * Holds one ValueFactory created when the class initializes and returns that same instance on
 * every call.
 */
package com.galdalor.android.identity;

public final class SingletonHolder2 {
    private static final ValueFactory instance = new ValueFactory();

    private SingletonHolder2() {
    }

    public static ValueFactory getInstance() {
        return instance;
    }
}
