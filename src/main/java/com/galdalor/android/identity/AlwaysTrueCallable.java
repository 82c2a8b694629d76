/*
 * Single shared ValueCallback whose call returns true for any argument, null included.
 */
package com.galdalor.android.identity;

public enum AlwaysTrueCallable implements ValueCallback {
    INSTANCE;

    @Override
    public Boolean call(Object it) {
        return true;
    }
}
