package com.galdalor.android.identity;

/**
 * A function that takes five arguments.
 */
public interface FivePartFunction {

    /**
     * @param a the first argument
     * @param b the second argument
     * @param c the third argument
     * @param d the fourth argument
     * @param e the fifth argument
     * @return the computed result
     */
    Object invoke(Object a, Object b, Object c, Object d, Object e);
}
