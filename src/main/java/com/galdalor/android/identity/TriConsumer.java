/*
 * A callback that takes three untyped arguments and returns nothing.
 */
package com.galdalor.android.identity;

public interface TriConsumer {

    void accept(Object first, Object second, Object third);

}
