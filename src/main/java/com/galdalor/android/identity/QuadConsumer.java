/*
 * Callback taking four untyped arguments and returning nothing.
 */
package com.galdalor.android.identity;

public interface QuadConsumer {
    void accept(Object first, Object second, Object third, Object fourth);
}
