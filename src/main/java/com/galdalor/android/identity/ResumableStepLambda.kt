package com.galdalor.android.identity

/**
 * -- Interface Summary  --
 *
 *
 * - Executes PaymentCoordinator.execute with all 16 captured args.
 * - Collaborators: PaymentCoordinator.
 * - Inputs: scope; arg1..arg16 passthrough.
 * - Side effects: delegates suspending invoke to scope.execute(...).
 * - Error paths: propagates underlying exceptions.
 */
internal class ResumableStepLambda(
    private val scope: PaymentCoordinator,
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
    private val arg16: Any?
) {

    /**
     * -- Method Summary  --
     *
     *
     * - Executes **PaymentCoordinator.execute(...)** using captured 16 args; no extra logic.
     * - Collaborators: PaymentCoordinator (execute).
     * - Error paths: propagates any exceptions from execute(...).
     */
    suspend fun invoke() {
        // Arguments are passed in the same order as the constructor, with no checks, so reordering
        // either list changes which value reaches each parameter of execute. Nothing is caught, so
        // exceptions and cancellation reach the caller. Every invoke runs execute again with the
        // same captured values.
        scope.execute(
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
            arg16
        )
    }
}
