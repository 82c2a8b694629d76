/*
 * Untyped three-argument function: takes three Objects and returns an Object.
 */
package com.galdalor.android.identity;

public interface TriFunction {
    Object accept(Object first, Object second, Object third);
}
