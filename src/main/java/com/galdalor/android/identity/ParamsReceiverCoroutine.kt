/*
 * Holds nineteen nullable arguments captured at construction and, when invoked as a suspend
 * function, passes them to owner.l in the same order. Nothing is checked or converted, so each
 * value arrives exactly as stored. The instance can be invoked repeatedly with the same arguments.
 */
package com.galdalor.android.identity

internal class ParamsReceiverCoroutine(
    private val owner: ParamsReceiver,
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
    private val argument19: Any?
) {
    /**
     * Runs in the caller's coroutine, and anything owner.l throws propagates to the caller.
     */
    suspend operator fun invoke() {
        owner.l(
            argument1,
            argument2,
            argument3,
            argument4,
            argument5,
            argument6,
            argument7,
            argument8,
            argument9,
            argument10,
            argument11,
            argument12,
            argument13,
            argument14,
            argument15,
            argument16,
            argument17,
            argument18,
            argument19
        )
    }
}
