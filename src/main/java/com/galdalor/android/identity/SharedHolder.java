/*
 * Holds one ProvidesFactory created when the class loads; every getInstance call returns that same
 * object.
 */
package com.galdalor.android.identity;

public final class SharedHolder {
    private static final ProvidesFactory instance = new ProvidesFactory();

    private SharedHolder() {}

    public static ProvidesFactory getInstance() {
        return instance;
    }
}
