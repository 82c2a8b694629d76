/*
 * Stores twenty-one arguments and hands them to an ArgumentWriter only when the object is invoked,
 * which lets a call be prepared now and run later from a coroutine. The arguments are fixed at
 * construction and keep their positions, so argument1 always goes first and argument21 last.
 */
package com.galdalor.android.identity

public class LaunchJourneyContinuation(
    private val useCase: ArgumentWriter,
    private val argument1: Any?,
    private val argument2: Any?,
    private val argument3: Any?,
    private val argument4: Any?,
    private val argument5: Any?,
    private val argument6: Any?,
    private val argument7: Any?,
    private val argument8: Any?,
    private val argument9: Any?,
    private val argument10: Any?,
    private val argument11: Any?,
    private val argument12: Any?,
    private val argument13: Any?,
    private val argument14: Any?,
    private val argument15: Any?,
    private val argument16: Any?,
    private val argument17: Any?,
    private val argument18: Any?,
    private val argument19: Any?,
    private val argument20: Any?,
    private val argument21: Any?
) {
    /**
     * Each call passes the same stored values to useCase again and keeps no result, so invoking
     * twice calls useCase twice.
     */
    public suspend operator fun invoke() {
        useCase(argument1, argument2, argument3, argument4, argument5, argument6,
        argument7, argument8, argument9, argument10, argument11, argument12,
        argument13, argument14, argument15, argument16, argument17, argument18,
        argument19, argument20, argument21)
    }
}
