/*
 * Holds a suspending target and twelve arguments captured at construction, which invoke passes to
 * target.call in declared order.
 */
package com.galdalor.android.identity

class TwelveArgSuspendLambda(
    private val target: TwelveArgSuspendFunction,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val twelfth: Any?
) {

    suspend operator fun invoke() {
        // Arguments go in positional order, first through twelfth, so reordering the constructor
        // parameters changes which value lands in each slot.
        target.call(
            first,
            second,
            third,
            fourth,
            fifth,
            sixth,
            seventh,
            eighth,
            ninth,
            tenth,
            eleventh,
            twelfth
        )
    }
}
