/*
 * Passes both arguments of every set call unchanged to PairSetters.set.
 */
package com.galdalor.android.identity;

public final class PairSetterAdapter extends PairSetter {
    @Override
    public void set(Object obj, Object obj2) {
        PairSetters.set(obj, obj2);
    }
}
