/*
 * Two-argument callback that takes a pair of objects and returns nothing.
 */
package com.galdalor.android.identity;

public interface BiConsumerCallback {
    void accept(Object obj, Object obj2);
}
