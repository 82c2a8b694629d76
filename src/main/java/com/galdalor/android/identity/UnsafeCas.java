/*
 * Compare-and-set on an object field at a raw offset through sun.misc.Unsafe.
 */
package com.galdalor.android.identity;

import sun.misc.Unsafe;

public abstract class UnsafeCas {

    public static boolean compareAndSetField(Unsafe unsafe, Object object,
            long offset, Expected expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(object, offset,
                    expected, update)) {
                return true;
            }
        } while (unsafe.getObject(object, offset) == expected);
        return false;
    }
}
