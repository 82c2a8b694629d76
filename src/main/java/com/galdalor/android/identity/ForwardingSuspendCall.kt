/*
 * Suspend lambda that captures eighteen arguments and, only when invoked, reads the current value
 * from the ActionHolder, casts it to ForwardingUseCase and passes the arguments to execute in the
 * same order, returning its result. The holder is read again on each call, so each call uses
 * whatever the holder returns at that time.
 */
package com.galdalor.android.identity

class ForwardingSuspendCall(
    private val provider: ActionHolder,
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
    private val argument18: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // If the holder returns another type, the cast throws ClassCastException before execute
        // runs.
        val delegate = provider.current() as ForwardingUseCase
        return delegate.execute(argument1, argument2, argument3, argument4, argument5, argument6, argument7, argument8, argument9, argument10, argument11, argument12, argument13, argument14, argument15, argument16, argument17, argument18)
    }
}
