/*
 * Calls the provider's action on each invoke, as a suspend extension on Any?, with the stored
 * input as receiver.
 */
package com.galdalor.android.identity

internal class SuspendInvokeWithInput(
    private val provider: ActionHolder,
    private val input: Any?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val action = provider.getAction() as suspend Any?.() -> Any?
        return action(input)
    }
}
