/*
 * Captures an ActionHolder and ten argument values so a call can run later. Invoking it reads the
 * holder's action at that moment, not at construction, casts the action to ActionRunner2 and
 * executes it with the ten arguments in order, returning its result.
 */
package com.galdalor.android.identity

class ProviderInvokeLambda {
    private val holder: ActionHolder
    private val arg1: Any?
    private val arg2: Any?
    private val arg3: Any?
    private val arg4: Any?
    private val arg5: Any?
    private val arg6: Any?
    private val arg7: Any?
    private val arg8: Any?
    private val arg9: Any?
    private val arg10: Any?
    public constructor(
        holder: ActionHolder,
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
    ) {
        this.holder = holder
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
        this.arg8 = arg8
        this.arg9 = arg9
        this.arg10 = arg10
    }

    public suspend operator fun invoke(): Any? {
        // If the action is not an ActionRunner2, the cast throws ClassCastException.
        return (holder.action() as ActionRunner2).execute(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10)
    }
}
