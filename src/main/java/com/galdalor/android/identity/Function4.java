/*
 * Untyped callback that takes four arguments and returns one result.
 */
package com.galdalor.android.identity;

public interface Function4 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
