/*
 * Captures an action and fourteen nullable arguments at construction and, when invoked, calls the
 * action's execute with them in constructor order, so the call can be handed around and run later
 * as a suspending block.
 */
package com.galdalor.android.identity

/**
 * Suspend block that forwards fourteen captured arguments to [ParameterizedAction.execute].
 */
internal class ParameterizedSuspendAction(
    private val action: ParameterizedAction,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val thirdArgument: Any?,
    private val fourthArgument: Any?,
    private val fifthArgument: Any?,
    private val sixthArgument: Any?,
    private val seventhArgument: Any?,
    private val eighthArgument: Any?,
    private val ninthArgument: Any?,
    private val tenthArgument: Any?,
    private val eleventhArgument: Any?,
    private val twelfthArgument: Any?,
    private val thirteenthArgument: Any?,
    private val fourteenthArgument: Any?,
) {

    suspend operator fun invoke() {
        // Arguments are passed by position, so reordering the constructor parameters changes which
        // value each parameter of execute receives.
        action.execute(
            firstArgument,
            secondArgument,
            thirdArgument,
            fourthArgument,
            fifthArgument,
            sixthArgument,
            seventhArgument,
            eighthArgument,
            ninthArgument,
            tenthArgument,
            eleventhArgument,
            twelfthArgument,
            thirteenthArgument,
            fourteenthArgument,
        )
    }
}
