/*
 * Binds three fixed arguments to a suspending function so it can later be invoked with none.
 */
package com.galdalor.android.identity

class ThreeArgSuspendLambda(
    private val target: ThreeArgSuspendFunction,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {
    suspend operator fun invoke() {
        target(firstArg, secondArg, thirdArg)
    }
}
