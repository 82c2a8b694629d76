/*
 * A function type that reports its arity as an int.
 */
package com.galdalor.android.identity;

public interface ArityFunction extends MarkerInterface {
   int getArity();
}
