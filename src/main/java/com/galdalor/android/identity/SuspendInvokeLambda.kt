/*
 * Casts the holder's action to a three-argument suspend function and calls it with the stored
 * arguments.
 */
package com.galdalor.android.identity

internal class SuspendInvokeLambda(
    private val holder: ActionHolder,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : SuspendFunction {

    override suspend fun invoke(): Any? = (holder.getAction() as ThreeArgSuspendFunction).invoke(arg1, arg2, arg3)
}
