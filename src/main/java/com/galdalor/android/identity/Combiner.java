package com.galdalor.android.identity;

/**
 * Inputs and result are untyped Object, so callers cast the combined value.
 */
public interface Combiner {

    /**
     * Combines two elements.
     *
     * @param a the first input parameter
     * @param b the second input parameter
     * @return the combined result
     */
    Object combine(Object a, Object b);


}
