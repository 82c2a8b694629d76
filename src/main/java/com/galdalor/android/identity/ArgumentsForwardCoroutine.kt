/*
 * Forwards twenty-two untyped arguments, unchanged and in order, to an ActionHolder's action so
 * that the holder can be called like a function; the result is whatever action returns, typed R?,
 * and the call may suspend.
 */
package com.galdalor.android.identity

private suspend operator fun <R> ActionHolder<R>.invoke(
    arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?,
    arg7: Any?, arg8: Any?, arg9: Any?, arg10: Any?, arg11: Any?, arg12: Any?,
    arg13: Any?, arg14: Any?, arg15: Any?, arg16: Any?, arg17: Any?, arg18: Any?,
    arg19: Any?, arg20: Any?, arg21: Any?, arg22: Any?
): R? {
    return action(
        arg1, arg2, arg3, arg4, arg5, arg6,
        arg7, arg8, arg9, arg10, arg11, arg12,
        arg13, arg14, arg15, arg16, arg17, arg18,
        arg19, arg20, arg21, arg22
    )
}
