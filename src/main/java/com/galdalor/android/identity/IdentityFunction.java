/*
 * Singleton ValueCallback whose call returns its argument unchanged, null included.
 */
package com.galdalor.android.identity;

public enum IdentityFunction implements ValueCallback {
    INSTANCE;

    @Override
    public Object call(Object value) {
        return value;
    }
}
