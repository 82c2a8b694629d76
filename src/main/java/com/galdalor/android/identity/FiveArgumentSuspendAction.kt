/*
 * Holds five arguments and, when invoked, passes them in order to the held action's transform, so
 * the call can be stored and run later as a suspend block.
 */
package com.galdalor.android.identity

/**
 * Five-argument entry suspension for [CombineTransform]
 */
internal class FiveArgumentSuspendAction(
    private val action: CombineTransform,
    private val firstArgument: Any?,
    private val secondArgument: Any?,
    private val thirdArgument: Any?,
    private val fourthArgument: Any?,
    private val fifthArgument: Any?
) {
    suspend operator fun invoke() {
        action.transform(firstArgument, secondArgument, thirdArgument, fourthArgument, fifthArgument)
    }
}
