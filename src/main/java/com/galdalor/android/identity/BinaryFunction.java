package com.galdalor.android.identity;

/**
 * Arguments and result are untyped Objects, so callers cast them to the expected types.
 */
public interface BinaryFunction extends MarkerInterface {
    /**
     * Invokes the function with the two arguments <code>first</code> and <code>second</code>.
     */
    Object invoke(Object first, Object second);
}
