/*
 * Pool contract: acquire an object, test ownership, release it back.
 */
package com.galdalor.android.identity;

public interface ObjectPool4 {
    Object acquire();

    boolean owns(Object instance);

    void release(Object instance);
}
