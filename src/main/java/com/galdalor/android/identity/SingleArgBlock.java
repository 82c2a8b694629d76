/*
 * A one-argument function type that takes and returns plain Object, with no type checks of its
 * own.
 */
package com.galdalor.android.identity;

public abstract interface SingleArgBlock extends MarkerInterface {
    Object invoke(Object p1);
}
