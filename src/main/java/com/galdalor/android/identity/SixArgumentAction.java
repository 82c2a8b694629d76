/*
 * Declares a function that takes six untyped arguments and returns an untyped result.
 */
package com.galdalor.android.identity;

public interface SixArgumentAction {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
