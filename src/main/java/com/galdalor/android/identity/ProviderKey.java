/*
 * A keyed entry built from an integer and a class that exposes a KeyedProvider.
 */
package com.galdalor.android.identity;

public abstract class ProviderKey extends IntegerSortedMultisetBase {
    public ProviderKey(Integer num, Class<?> cls) {
        super(num, cls);
    }

    public abstract KeyedProvider getProvider();
}
