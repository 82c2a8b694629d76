/*
 * Forwards fourteen nullable arguments, in order, to provider.invoker().execute and returns its
 * result unchanged; invoker() is called again on every call.
 */
package com.galdalor.android.identity

private suspend fun MultiArgSuspend(
    provider: ActionHolder,
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
    arg6: Any?,
    arg7: Any?,
    arg8: Any?,
    arg9: Any?,
    arg10: Any?,
    arg11: Any?,
    arg12: Any?,
    arg13: Any?,
    arg14: Any?,
): Any? {
    return provider.invoker().execute(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14)
}
