/*
 * Binds a suspend block to a fixed receiver and argument so it runs as a no-argument suspend call.
 */
package com.galdalor.android.identity

class SuspendInvokeBlock(
    private val block: suspend BlockReceiver.(Any?) -> Unit,
    private val receiver: BlockReceiver,
    private val argument: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(receiver, argument)
    }
}
