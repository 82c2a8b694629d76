package com.galdalor.android.identity

/**
 * -- Interface Summary  --
 *
 *
 * - Executes PaymentProcessor with 7 captured arguments.
 * - Delegates suspend execution to PaymentProcessor.execute().
 * - No extra logic or error handling in lambda.
 */
internal class ResumableTransferLambda(
    private val scope: PaymentProcessor,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?
) {

    /**
     * -- Method Summary  --
     *
     *
     * - Forwards invocation to PaymentProcessor.execute(...7 args...).
     * - Delegates: scope(PaymentProcessor).
     * - Error paths: exceptions from execute() propagate.
     */
    suspend fun invoke() {
        // Arguments keep constructor order, so reordering either list changes which value execute
        // receives at each position. Nothing is caught, so exceptions propagate. Every invoke runs
        // execute again.
        this.scope.execute(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7
        )
    }
}
