/*
 * Holds a function and twenty-two captured values, and on invoke calls that function once with all
 * of them, so a deferred call can be carried as one object and run later.
 */
package com.galdalor.android.identity

// Passes all captured arguments to the block in a single call
private class BatchInvokeSuspendLambda(
    private val block: VarargFunction,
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
    private val arg19: Any?,
    private val arg20: Any?,
    private val arg21: Any?,
    private val arg22: Any?,
) {

    /**
     * Suspending, so it runs only inside a coroutine or another suspend function, and it takes no
     * arguments because every value was fixed at construction.
     */
    suspend operator fun invoke() {
        // Values go in order arg1 through arg22, so reordering this list would shift which value
        // reaches each parameter of block.
        return block(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            arg8,
            arg9,
            arg10,
            arg11,
            arg12,
            arg13,
            arg14,
            arg15,
            arg16,
            arg17,
            arg18,
            arg19,
            arg20,
            arg21,
            arg22,
        )
    }
}
