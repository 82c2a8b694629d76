/*
 * Callback that takes seven untyped arguments and returns one untyped result.
 */
package com.galdalor.android.identity;

public interface SevenArgFunction {

    Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);

}
