/*
 * Stores an action with its payload and value and runs it later.
 */
package com.galdalor.android.identity

class SuspendInvocation(
    private val action: AmountFormatter,
    private val payload: Payload?,
    private val value: Any?,
) {
    suspend operator fun invoke() {
        action.invoke(payload, value)
    }
}
