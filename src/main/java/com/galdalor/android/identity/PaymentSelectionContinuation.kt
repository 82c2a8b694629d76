/*
 * Stores ten arguments, each nullable and of any type, and on invoke passes them in constructor
 * order to the run method of the wrapped ActionRunner2, adding no logic of its own.
 */
package com.galdalor.android.identity

internal class PaymentSelectionContinuation(
    private val suspendAction: ActionRunner2,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
    private val eighthArg: Any?,
    private val ninthArg: Any?,
    private val tenthArg: Any?,
) {
    suspend fun invoke() {
        suspendAction.run(
            firstArg,
            secondArg,
            thirdArg,
            fourthArg,
            fifthArg,
            sixthArg,
            seventhArg,
            eighthArg,
            ninthArg,
            tenthArg
        )
    }
}
