/*
 * A single eagerly created instance, reachable only through INSTANCE.
 */
package com.galdalor.android.identity;

public final class SharedInstance2 {
    public static final SharedInstance2 INSTANCE;

    private SharedInstance2() {}

    static {
        INSTANCE = new SharedInstance2();
    }
}
