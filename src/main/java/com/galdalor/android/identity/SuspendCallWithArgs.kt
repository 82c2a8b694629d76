/*
 * Captures nineteen arguments at construction. When invoked, it resolves a ParamsReceiver from the
 * holder and passes them to receive in the same order, returning whatever receive returns.
 */
package com.galdalor.android.identity

class SuspendCallWithArgs(
    private val holder: ActionHolder,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val arg9: Any?,
    private val arg10: Any?,
    private val arg11: Any?,
    private val arg12: Any?,
    private val arg13: Any?,
    private val arg14: Any?,
    private val arg15: Any?,
    private val arg16: Any?,
    private val arg17: Any?,
    private val arg18: Any?,
    private val arg19: Any?
) {

    suspend operator fun invoke(): Any? {
        // The receiver is looked up on each invocation, not when the object is built, so each call
        // uses whatever the holder returns at that time.
        return holder.get<ParamsReceiver>().receive(
            arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11,
            arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19
        )
    }
}
